package share

/** Whether the selected result can be saved now, is being saved, or can't be saved. */
enum class ShareStatus { READY_TO_SAVE, DISABLED, IN_PROGRESS }
