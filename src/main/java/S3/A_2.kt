package S3

import androidx.work.Logger

object A_2 {
    fun a(): Logger = Logger.get()
}
