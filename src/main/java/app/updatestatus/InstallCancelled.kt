/*
 * The install state for an in-progress update whose Play status is CANCELED.
 */
package app.updatestatus

data object InstallCancelled : InstallState
