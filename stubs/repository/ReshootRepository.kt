// Stand-in for the app's backend of veltenixes: the same one as veltenix.VeltenixRepository, under its other name.
package repository

typealias ReshootRepository = veltenix.VeltenixRepository
