/*
 * A marker interface that adds nothing beyond ItemType's integer itemType property.
 */
package app.adapter.entity

interface MultiItem : ItemType
