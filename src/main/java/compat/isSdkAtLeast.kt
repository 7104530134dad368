/*
 * Answers whether the device runs at least SDK level sdk, via AppHelpers.
 */
package compat

import helpers.AppHelpers

fun isSdkAtLeast(sdk: Int): Boolean = AppHelpers.isAtLeastSdk(sdk)
