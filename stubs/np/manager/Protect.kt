// Stand-in for the code protector's loader (NP Manager): registers no native bodies and decodes
// nothing, so the protected `external` methods stay without an implementation.
package np.manager

object Protect {
    @JvmStatic
    fun classesInit0(index: Int) {
    }
}
