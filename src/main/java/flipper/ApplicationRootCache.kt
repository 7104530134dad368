/*
 * An empty class; it has no members, state or behaviour.
 */
package flipper

class ApplicationRootCache
