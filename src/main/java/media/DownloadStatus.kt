package media

/** Where saving a result stands: still downloading, or ready to save. */
enum class DownloadStatus { IN_PROGRESS, READY }
