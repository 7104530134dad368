/*
 * Holds a Repository that is assigned after construction; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package holders

import repository.Repository

class SettingsRepoHolder {
    lateinit var repository: Repository
}
