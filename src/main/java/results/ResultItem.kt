package results

/** What an activity launched for a result hands back. */
typealias ResultItem = androidx.activity.result.ActivityResult
