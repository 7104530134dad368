// Stand-in for the app's backend of veltenixes (the reshot generations; its server can't be reached here).
package repository

/** Keeps the profiles a veltenix was started for; the generation itself is not done here. */
class ReshootRepository {
    val startedProfileIds = mutableListOf<String>()

    suspend fun startVeltenix(profileId: String): Result<Unit> = runCatching {
        synchronized(startedProfileIds) { startedProfileIds += profileId }
        Unit
    }
}
