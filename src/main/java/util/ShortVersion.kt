package util

import android.content.Context

/** The app's version name without its build suffix, e.g. "2.4.1" for "2.4.1-release". */
fun Context.getShortVersion(): String =
    packageManager.getPackageInfo(packageName, 0).versionName.orEmpty().substringBefore('-')
