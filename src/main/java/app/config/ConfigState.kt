/*
 * Configuration state that holds only whether it is still loading.
 */
package app.config

data class ConfigState(val isLoading: Boolean)
