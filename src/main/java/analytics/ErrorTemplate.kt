package analytics

/** Which button closed an error dialog. */
enum class Cta { CHANGE_PHOTO, CANCEL }

/** What went wrong. */
enum class ErrorContext { NO_PEOPLE_DETECTED }

enum class TemplateType { BAD_PHOTO_FIX }

/** The error screen or dialog the user was shown. */
data class ErrorTemplate(val type: TemplateType)
