/*
 * A corner treatment that adds nothing of its own to CornerTreatment.
 */
package shape

class CutCornerTreatment : CornerTreatment()
