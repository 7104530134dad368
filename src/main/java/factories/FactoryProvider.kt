/*
 * Gives the Factories class the name FactoryProvider.
 */
package factories

/**
 * An alias, so its static create method is shared by both names.
 */
typealias FactoryProvider = Factories
