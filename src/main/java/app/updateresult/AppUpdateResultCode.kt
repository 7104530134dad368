/*
 * Lets app.updateresult code name the backend's OK, ILLINOIS and UNSPECIFIED result enum.
 */
package app.updateresult

typealias AppUpdateResultCode = appupdate.AppUpdateResultCode
