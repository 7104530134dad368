package app.navoptions

import androidx.navigation.PopUpToBuilder
import app.ui.screens.MultiActionLambda

/** The popUpTo options of MultiActionLambda's PopUpToBuilder [kind]. */
fun PopUpOptions(kind: Int): PopUpToBuilder.() -> Unit = { MultiActionLambda(kind)(this) }
