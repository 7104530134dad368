package events

/** An event that reports progress. */
interface ProgressEvent
