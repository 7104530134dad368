/*
 * Declares the empty interface that the item classes implement as their common type.
 */
package items

interface Item
