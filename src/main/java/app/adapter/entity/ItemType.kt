/*
 * Declares a read-only integer itemType that implementing entries must provide.
 */
package app.adapter.entity

interface ItemType {
    val itemType: Int
}
