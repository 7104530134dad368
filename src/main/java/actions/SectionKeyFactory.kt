package actions

/** The content key of the profiles section: its state's kind (loading, error, content), so a new list doesn't cross-fade. */
class SectionKeyFactory(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = state?.javaClass
}
