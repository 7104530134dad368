package reshootresult

/** The content key of the result cross-fade: the result's kind (success, failed, processing); [kind] is the shrinker's class number. */
class ResultContentKey(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? = result?.javaClass
}
