package filestore

import java.io.File

/** A store kept in [file], made when it is first needed. */
data class FileStore(val file: File)
