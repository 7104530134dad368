@file:Suppress("OPT_IN_USAGE_ERROR")

package snapper

typealias SnapperFlingBehavior = dev.chrisbanes.snapper.SnapperFlingBehavior
