/*
 * The state for Play's FAILED install status, holding Play's install error code.
 */
package app.updatestatus

data class InstallFailed(val errorCode: Int) : InstallState
