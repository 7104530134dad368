package photogrid

import app.face.result.UserPhoto

/** A selected photo's key in the grid: its uri. */
object PhotoKeyLambda : (Any?) -> Any? {
    override fun invoke(photo: Any?): Any? = (photo as UserPhoto).uri
}
