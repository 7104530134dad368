/*
 * Declares an empty class that holds no configuration extras.
 */
package extras

/**
 * It has no members; only its type can be used.
 */
class ConfigExtras
