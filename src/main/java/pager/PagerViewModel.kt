/*
 * Short name in package pager for app.pager.ui.PagerViewModel.
 */
package pager

typealias PagerViewModel = app.pager.ui.PagerViewModel
