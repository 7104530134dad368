package shape

/** How a shape's corner is drawn (Material's corner treatment). */
abstract class CornerTreatment
