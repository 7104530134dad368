/*
 * Re-exports lambdas.ComposableBlock in this package as an alias of the same type.
 */
package lambdaruntime

typealias ComposableBlock = lambdas.ComposableBlock
