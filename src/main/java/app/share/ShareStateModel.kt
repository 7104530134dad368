/*
 * Names share.ShareState and share.ShareStatus from app.share; both aliases are the same types.
 */
package app.share

typealias ShareStateModel = share.ShareState

typealias ShareStatus = share.ShareStatus
