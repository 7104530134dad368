package workdb

object WorkDatabasePaths {
    /** The side files SQLite keeps beside the work database. */
    @JvmField val databaseSuffixes = arrayOf("-journal", "-shm", "-wal")
}
