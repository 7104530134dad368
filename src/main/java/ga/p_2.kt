/*
 * An empty class; it has no members, fields or behaviour.
 */
package ga

class p_2
