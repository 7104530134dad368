/*
 * Keeps a single VeltenixRepository reachable through one holder object.
 */
package reshootstatus

import veltenix.VeltenixRepository

class VeltenixRepositoryHolder(val veltenixRepository: VeltenixRepository) {
    companion object
}
