/*
 * Carries the DOWNLOADING status's progress: bytes received so far and total bytes.
 */
package app.updatestatus

data class InstallDownloading(val bytesDownloaded: Long, val totalBytesToDownload: Long) : InstallState
