/*
 * An empty class with no members, fields or behaviour of its own.
 */
package ga

class x_2
