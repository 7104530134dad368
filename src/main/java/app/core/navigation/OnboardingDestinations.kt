package app.core.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.navigation.resolve
import app.pager.ui.NavigationRoute
import app.pager.ui.NavigatorEvents
import app.shared.AppUtils
import app.ui.Screens
import app.viewmodel.hiltViewModel
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import design.OptionItem
import navspec.NavTypes
import onboarding.OnboardingViewModel
import question.QuestionNavigator
import screen.navigation.DialogNavigatorHolder

/** An argument-less screen of the root graph: its route is its name. */
abstract class ScreenDestination(final override val routeName: String) : CoreDestination<Unit> {
    final override val route: String get() = routeName
    override val navType: DestinationStyle get() = NavTypes.Default
    override val deepLinks get() = emptyList<Nothing>()
    override val arguments get() = emptyList<Nothing>()

    override fun argsFrom(bundle: Bundle?) = Unit
}

/** The get-started screen: sign-in, legal documents, then on past the onboarding. */
object GetStartedDestination : ScreenDestination("get_started_screen") {
    @Composable
    override fun DestinationScope<*>.Content() {
        val navigator = buildDependencies().resolve(DialogNavigatorHolder::class)
        Screens.OnboardingScreen(hiltViewModel<OnboardingViewModel>(), navigator, navigator.resultRecipient)
    }
}

/** The intro pager: its pages, then on to choosing a bad photo. */
object IntroPagerDestination : ScreenDestination("intro_pager_screen") {
    @Composable
    override fun DestinationScope<*>.Content() {
        NavigationRoute(buildDependencies().resolve(NavigatorEvents::class), currentComposer, 0)
    }
}

/** The notification permission screen of the onboarding. */
object NotificationDestination : ScreenDestination("notification_screen") {
    @Composable
    override fun DestinationScope<*>.Content() {
        Screens.NotificationRoute(buildDependencies().resolve(DialogNavigatorHolder::class))
    }
}

/** The confirmation dialog screen. */
object ConfirmationDestination : ScreenDestination("confirmation_screen") {
    @Composable
    override fun DestinationScope<*>.Content() {
        Screens.ViewModelDialogScreen()
    }
}

/** The question screen: back goes back, and so does a picked option once the screen has marked it. */
object QuestionDestination : ScreenDestination("question_screen") {
    @Composable
    override fun DestinationScope<*>.Content() {
        val navigator = destinationsNavigator
        val questions = remember(navigator) {
            object : QuestionNavigator {
                override fun back() {
                    navigator.popBackStack()
                }

                override fun onPicked(option: OptionItem) {
                    navigator.popBackStack()
                }
            }
        }
        AppUtils.QuestionScreen(questions, currentComposer, 0)
    }
}
