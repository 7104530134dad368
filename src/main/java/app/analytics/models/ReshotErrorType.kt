/*
 * Reuses the error reasons enum as the type of a reshot's error.
 */
package app.analytics.models

public typealias ReshotErrorType = ErrorReason
