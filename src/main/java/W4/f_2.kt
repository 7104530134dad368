/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package W4

class f_2
