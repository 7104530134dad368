/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package Fa

class a_2
