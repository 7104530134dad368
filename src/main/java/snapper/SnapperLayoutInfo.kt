@file:Suppress("OPT_IN_USAGE_ERROR")

package snapper

typealias SnapperLayoutInfo = dev.chrisbanes.snapper.SnapperLayoutInfo
