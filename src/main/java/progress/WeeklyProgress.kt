package progress

/** How many days of the week the user has kept up. */
data class WeeklyProgress(val days: Int)
