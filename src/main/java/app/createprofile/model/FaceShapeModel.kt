package app.createprofile.model

import androidx.annotation.DrawableRes
import veltenix.app.R

/** The face shapes the face-shape screen offers: a row icon and a pager image each. */
enum class FaceShapeModel(@DrawableRes val iconRes: Int, @DrawableRes val imageRes: Int) {
    OVAL(R.drawable.ic_face_shape_oval, R.drawable.face_shape_oval),
    SQUARE(R.drawable.ic_face_shape_square, R.drawable.face_shape_square),
    DIAMOND(R.drawable.ic_face_shape_diamond, R.drawable.face_shape_diamond),
    ROUND(R.drawable.ic_face_shape_round, R.drawable.face_shape_round),
    HEART(R.drawable.ic_face_shape_heart, R.drawable.face_shape_heart),
    OBLONG(R.drawable.ic_face_shape_oblong, R.drawable.face_shape_oblong),
}
