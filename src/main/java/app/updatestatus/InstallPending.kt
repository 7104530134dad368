/*
 * The install state for an in-progress update whose Play status is PENDING.
 */
package app.updatestatus

data object InstallPending : InstallState
