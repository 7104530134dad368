package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import androidx.compose.ui.platform.LocalContext
import app.util2.MiscUtils
import app.purchase.findActivity
import veltenix.app.ui.MainActivity
import navigationhost.NavigationModel
import reshootsmodel.BackClicked
import reshootsmodel.BralalinAction
import reshootsmodel.BralalinState
import reshootsmodel.NewVeltenixClicked
import reshootsmodel.PremiumClicked
import reshootsmodel.RetryClicked
import reshootsmodel.SettingsClicked
import velsazo.SandTimerMode
import app.models.Gender
import app.onboarding.flow.OnboardingAction
import app.onboarding.flow.OnboardingIntention
import app.onboarding.flow.OnboardingViewModel
import app.onboarding.flow.PaywallNavigatorBinding
import app.onboarding.flow.handlePhotoSuccessResultEffect
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.layout.ContentScale
import app.billing.PurchaseResult
import app.paywall.Purchased
import coil.compose.AsyncImage
import com.ramcosta.composedestinations.result.NavResult
import components.TopBar
import screen.navigation.PaywallDestinationHolder
import theme.AppColors
import veltenix.app.R

object ScreenContents {

    /**
     * The gender screen of the onboarding flow: a pager whose first page is the first chosen photo (swiping to it goes back
     * to the photos) and whose second is the top bar over one card per gender; a pick, the page and the paywall's answer
     * go to the view model.
     */
    @JvmStatic
    @JvmName("OnboardingScreen")
    @Composable
    internal fun OnboardingScreen(viewModel: OnboardingViewModel, navigator: PaywallNavigatorBinding) {
        val state by viewModel.readOnlyState.collectAsStateWithLifecycle()
        // A purchase, or the paywall left without one
        (navigator as PaywallDestinationHolder).paywallNavigator.resultRecipients.forEach { recipient ->
            recipient.onNavResult { result ->
                val purchase = if (result is NavResult.Value && result.value is Purchased) PurchaseResult.Success else PurchaseResult.Cancelled
                viewModel.handleAction(OnboardingIntention.Result(purchase))
            }
        }
        val pagerState = rememberPagerState(initialPage = 1) { 2 }
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.settledPage }.collect { viewModel.handleAction(OnboardingIntention.PageSelected(it)) }
        }
        val lifecycleOwner = LocalLifecycleOwner.current
        LaunchedEffect(Unit) {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect {
                    // The route's binding is the holder of the three navigators the effects need
                    val holder = navigator as PaywallDestinationHolder
                    handlePhotoSuccessResultEffect(holder.activityNavigator, holder.paywallNavigator, holder.destinationsNavigator, it as OnboardingAction)
                }
            }
        }

        HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
            if (page == 0) {
                AsyncImage(state.photo, null, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
            } else {
                Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                    TopBar(TopBarStyle(state.topBar.showBack)) { viewModel.handleAction(OnboardingIntention.Close) }
                    Spacer(Modifier.height(40.dp))
                    Gender.entries.forEach { gender ->
                        Text(
                            text = stringResource(if (gender == Gender.MALE) R.string.create_profile_screen_i_m_man else R.string.create_profile_screen_i_m_woman),
                            modifier = Modifier.width(311.dp).clip(RoundedCornerShape(16.dp)).background(Color(AppColors.surface.toULong()))
                                .clickable { viewModel.handleAction(OnboardingIntention.Gender(gender)) }.padding(24.dp),
                            color = Color(AppColors.textPrimary.toULong()),
                            fontSize = 18.sp,
                        )
                        Spacer(Modifier.height(12.dp))
                    }
                }
            }
        }
    }

    /** The app's navigation host (MainActivity's) on [navController]. */
    @JvmStatic
    @Composable
    fun NavigationScreen(model: NavigationModel, navController: NavHostController) {
        MainActivity.AppNavHost(navController, MiscUtils.findActivity(LocalContext.current)!!)
    }

    /** The bralalin screen's content: back, settings and Pro for a free user; loading, the retry on an error, one row per veltenix, and the new-veltenix button. */
    @JvmStatic
    @Composable
    fun BralalinContent(state: BralalinState, onAction: (BralalinAction) -> Unit) {
        Column(Modifier.fillMaxSize()) {
            Row {
                IconButton(onClick = { onAction(BackClicked) }) { Icon(painterResource(R.drawable.ic_back), contentDescription = stringResource(R.string.back)) }
                IconButton(onClick = { onAction(SettingsClicked) }) { Icon(painterResource(R.drawable.ic_menu), contentDescription = "settings") }
                if (!state.isPremium) {
                    TextButton(onClick = { onAction(PremiumClicked) }) { Text(stringResource(R.string.pro_banner_button)) }
                }
            }
            if (state.isLoading) CircularProgressIndicator()
            if (state.hasError) {
                TextButton(onClick = { onAction(RetryClicked) }) { Text(stringResource(R.string.dialog_try_again)) }
            }
            state.hands.forEach { Text(it.id, Modifier.fillMaxWidth().padding(16.dp)) }
            Button(onClick = { onAction(NewVeltenixClicked) }, enabled = state.sandTimerMode == SandTimerMode.READY) {
                Icon(painterResource(R.drawable.ic_plus), contentDescription = "new veltenix")
            }
        }
    }
}
