package holders

import com.amplitude.core.events.IngestionMetadata

/** The ingestion metadata of an analytics event. */
typealias TaggedValues = IngestionMetadata

/** IngestionMetadata(sourceName, sourceVersion) as its callers build it ([kind] 13). */
fun TaggedValues(kind: Int, sourceName: String?, sourceVersion: String?): IngestionMetadata =
    IngestionMetadata(sourceName, sourceVersion)
