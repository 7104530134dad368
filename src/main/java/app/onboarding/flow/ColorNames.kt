package app.onboarding.flow

import androidx.compose.ui.graphics.Color

/** The compiled name of Color.Black. */
internal val Color.Companion.b: Color get() = Color.Black
