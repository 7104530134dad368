package supplier

typealias Supplier = com.google.common.base.Supplier<Any?>
