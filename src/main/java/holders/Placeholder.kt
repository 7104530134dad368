/*
 * Declares a class with no constructor parameters, fields or methods.
 */
package holders

class Placeholder
