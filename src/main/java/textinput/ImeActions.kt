package textinput

import androidx.compose.ui.text.input.ImeAction

/** ImeAction(value); its constructor is private, so the value is boxed by reflection. */
fun imeAction(value: Int) = ImeAction::class.java.getDeclaredMethod("box-impl", Int::class.javaPrimitiveType).invoke(null, value) as ImeAction
