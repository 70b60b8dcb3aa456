package app.net.observer

/**
 * Has no state, so every instance is interchangeable.
 */
class EmptyResult
