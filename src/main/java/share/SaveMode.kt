package share

/** Save the selected result only, or every result. */
enum class SaveMode { SAVE, SAVE_ALL }
