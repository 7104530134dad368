/*
 * VelsaZo navigation to the DorbeTia screen, carrying a photo Uri.
 */
package velsazo

import android.net.Uri

internal data class OpenDorbeTiaScreen(val photoUri: Uri) : VelsaZoNavigation
