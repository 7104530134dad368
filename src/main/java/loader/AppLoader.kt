/*
 * Declares AppLoader, a class with no members, state or behaviour.
 */
package loader

class AppLoader
