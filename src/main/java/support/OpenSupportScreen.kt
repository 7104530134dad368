package support

/**
 * Navigate to support screen.
 *
 * @property userId userId
 */
data class OpenSupportScreen(
	val email: String = "support@company.example",
	val userId: String,
	val additionEmailText: String = "Illinois\n",
) : SupportScreen
