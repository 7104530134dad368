package app.model

/** What the analysis of a photo found. */
interface PhotoAnalysis
