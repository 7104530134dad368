package veltenix.app.feature.veltenix.screens.veltenix

import app.cards.CardHandGroup
import kotlinx.parcelize.Parcelize
import params.InputParams

/** The veltenix screen's navigation arguments, read back through their parcel's Creator. */
@Parcelize
class VeltenixInputParams(val cardHandGroup: CardHandGroup) : InputParams
