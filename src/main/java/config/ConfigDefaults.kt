package config

/**
 * The config's in-app defaults (Remote Config's setDefaults): each key's value until a fetched or locally set one
 * replaces it. A paywall placement's key names the paywall type it shows.
 */
val configDefaults: Map<String, String> = mapOf(
    "first_profile_paywall" to "paywall01",
    "reshoots_paywall" to "paywall01",
)
