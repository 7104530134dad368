/*
 * Gives the media package's download status a name in share.
 */
package share

typealias DownloadStatus = media.DownloadStatus
