package datastore

import androidx.datastore.core.DataMigration

/**
 * The data transform of DataStore's migrations: each migration that should run migrates the data in turn,
 * and its clean-up is collected into [cleanUps] to run after the data is written.
 */
@Suppress("UNCHECKED_CAST")
fun MigrationBlock(migrations: List<*>, cleanUps: MutableList<Any?>, completion: Any?): suspend (Any?) -> Any? = { startingData ->
    var data = startingData
    for (migration in migrations as List<DataMigration<Any?>>) {
        if (migration.shouldMigrate(data)) {
            cleanUps.add(suspend { migration.cleanUp() })
            data = migration.migrate(data)
        }
    }
    data
}
