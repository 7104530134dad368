/*
 * Declares an empty interface that carries no methods and only names a type.
 */
package holders

interface DispatchTag
