/*
 * Declares an empty open class with no members, which subclasses may extend.
 */
package app.constant

open class AppConstants
