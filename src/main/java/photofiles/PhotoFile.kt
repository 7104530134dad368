package photofiles

import java.io.File

/** A photo kept as a file, with its name. */
data class PhotoFile(val name: String, val file: File)
