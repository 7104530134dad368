/*
 * Wraps an iterable of Item values in one read-only property.
 */
package items

class ItemGroup(val items: Iterable<Item>)
