package optionkeys

import design.OptionItem

/** An option's key in the grid: its text's hash, which a pick (copy with selected) keeps. */
object OptionKeyLambda : (Any?) -> Any? {
    override fun invoke(option: Any?): Any? = (option as OptionItem).text.hashCode()
}
