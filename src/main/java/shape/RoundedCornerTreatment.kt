/*
 * A second CornerTreatment subclass; it declares no members of its own.
 */
package shape

class RoundedCornerTreatment : CornerTreatment()
