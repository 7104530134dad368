/*
 * Any in-progress status other than pending, downloading, failed or cancelled becomes this.
 */
package app.updatestatus

data object InstallIdle : InstallState
