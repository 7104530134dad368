/*
 * Gives the profiles package's Profile a name in domain.
 */
package domain

/**
 * An alias, so instances of either name are interchangeable.
 */
typealias Profile = profiles.Profile
