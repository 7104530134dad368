package screen.navigation

import app.biometric.consent.ConsentResultChannel
import results.ResultNavigator

/**
 * Exposes the result navigator as a consent result channel and declares no members of its own.
 */
class ResultNavigatorHolder(val resultNavigator: ResultNavigator) : ConsentResultChannel
