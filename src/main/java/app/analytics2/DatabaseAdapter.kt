/*
 * Holds a WorkManager database implementation alongside an integer kind.
 */
package app.analytics2

import androidx.work.impl.WorkDatabase_Impl

class DatabaseAdapter(val database: WorkDatabase_Impl, val kind: Int)
