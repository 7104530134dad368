package onboarding

import dialog.DialogResult

/**
 * [LoginFailed][DialogResult] processor.
 * Loads the onboarding data again when the login-failed dialog is confirmed.
 */
internal class LoginFailedHandler(
	private val state: DialogResult,
	private val viewModel: OnboardingViewModel,
) {

	suspend fun handle() {
		// Only a confirmed dialog from the login-failed screen reloads; other results are ignored.
		if (state.dialogId == "OnboardingGetStartedLoginFailed" && state.positive) {
			viewModel.runOnIo()
		}
	}
}
