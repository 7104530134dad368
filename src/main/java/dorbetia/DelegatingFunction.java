package dorbetia;

import beautyui.BeautyScreens;

import app.biometric.consent.BiometricConsentViewModel;
import app.biometric.consent.ConsentResultChannel;

import app.photo.ui.DalneBexState;

import dalnebex.viewmodel.BiometricConsentContract;
import dalnebex.viewmodel.DalneBexViewModel;

import app.obrivo.ChooseFacesState;
import app.obrivo.ReminderScheduler;

import app.media.BiometricDialogBinding;
import app.media.ChoosePhotosViewModel;

import choosephotos.intent.ChoosePhotosState;

import app.chooseprofile.ChooseProfileState;
import app.chooseprofile.ChooseProfileViewModel;

import app.createprofile.CreateProfileViewModel;
import app.createprofile.DialogResultBinding;

import dialogui.DialogScreens;

import createprofile.EyesViewModel;
import createprofile.NavigatorBinding;

import app.createprofile.state.FaceShapeViewModel;
import app.createprofile.state.NavigatorRouting;

import app.createprofile2.FaceZonesViewModel;
import app.createprofile2.PaywallRouting;

import featureui.FeatureScreens;

import filters.FiltersNavigator;
import filters.FiltersViewModel;

import hairstyle.HairStyleViewModel;
import hairstyle.NavigatorCommands;

import icons.AppIcons;
import icons.IconModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import listui.ListScreens;

import app.makeup.MakeupViewModel;
import app.makeup.NavigatorActions;

import navigationhost.NavigationModel;

import app.onboarding.flow.OnboardingViewModel;
import app.onboarding.flow.PaywallNavigatorBinding;

import p3.J_2;

import photoui.PhotoScreens;

import presets.PresetsNavigator;
import presets.PresetsScreens;
import presets.PresetsViewModel;

import profileui.ProfileScreens;

import bralalin.BralalinState;
import bralalin.BralalinViewModel;

import velsazo.Content;
import reshootsui.BralalinUiState;

import app.pager.ui.NavigatorEvents;
import results.ResultsScreens;
import results.ResultsViewModel;

import retouch.RetouchNavigator;
import app.retouch.RetouchViewModel;

import sync.SyncNavigator;
import sync.SyncWorker;

import syncui.SyncScreens;

import text.TextResource;

import ui.ScreenContents;

import widgets.Widgets;

/**
 * Two-argument function that renders one composable chosen by selector. Target and argument are
 * passed through, the first call argument is used as the composer, and the second call argument is
 * never read. Every branch returns Unit.INSTANCE.
 */
public final class DelegatingFunction implements Function2 {
   public final int selector;
   public final Object target;
   public final int flags;
   public final Object argument;

   /**
    * The second int is never stored, and argument is kept as a plain Object even though it is
    * typed here.
    */
   public DelegatingFunction(int flags, int unusedPlaceholder, int selector, f0.q_2 argument, Object target) {
      this.selector = selector;
      this.target = target;
      this.flags = flags;
      this.argument = argument;
   }

   /**
    * Selector is fixed at 22, so invoking it always draws IconView with this target and argument.
    */
   public DelegatingFunction(IconModel target, f0.q_2 argument, int flags) {
      this.selector = 22;
      b0.n_2 icon = AppIcons.icon;
      this.target = target;
      this.argument = argument;
      this.flags = flags;
   }

   /**
    * Flags comes before selector here but after it in the first constructor, so a caller that
    * swaps them picks a different screen.
    */
   public DelegatingFunction(Object target, int flags, int selector, Object argument) {
      this.selector = selector;
      this.target = target;
      this.argument = argument;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Object argument = this.argument;
      Object target = this.target;
      int flags = this.flags;
      int selector = this.selector;
      T.o_2 composerInstance = (T.o_2) composer;
      switch(selector) {
         case 0:
            {
               // Setting bit 0 before T.d_2.O is the pattern for every case except 5 and 16; for
               // example, flags 6 becomes 7.
               int updatedFlags = T.d_2.O(flags | 1);
               ScreenContents.DorbeTiaScreen((DorbeTiaViewModel) target, (ScreenCallbacks) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 1:
            {
               int updatedFlags = T.d_2.O(flags | 1);
               android.support.v4.media.session.b_2.h((ChoosePhotosViewModel) target, (BiometricDialogBinding) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 2:
            {
               int updatedFlags = T.d_2.O(flags | 1);
               PhotoScreens.DalneBexContent((DalneBexState) target, (Function1) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 3:
            {
               int updatedFlags = T.d_2.O(flags | 1);
               PhotoScreens.DalneBexScreen((DalneBexViewModel) target, (BiometricConsentContract) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 4:
            {
               int updatedFlags = T.d_2.O(flags | 1);
               FeatureScreens.ChoosePhotosContent((ChoosePhotosState) target, (Function1) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 5:
            {
               // Here flags goes to PhotoGrid as its own int argument, and the final value comes
               // from a fixed constant instead of from flags.
               int updatedFlags = T.d_2.O(196609);
               f0.q_2 modifier = (f0.q_2) argument;
               Widgets.PhotoGrid((List) target, flags, modifier, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 6:
            {
               int updatedFlags = T.d_2.O(flags | 1);
               ListScreens.ItemList((List) target, (f0.n_2) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 7:
            {
               int updatedFlags = T.d_2.O(flags | 1);
               PhotoScreens.ChooseFacesScreen((ReminderScheduler) target, (ChooseFacesState) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 8:
            {
               int updatedFlags = T.d_2.O(flags | 1);
               android.support.v4.media.session.b_2.i((CreateProfileViewModel) target, (DialogResultBinding) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 9:
            {
               int updatedFlags = T.d_2.O(flags | 1);
               ScreenContents.NavigationScreen((NavigationModel) target, (J_2) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 10:
            {
               int updatedFlags = T.d_2.O(flags | 1);
               ProfileScreens.ChooseProfileScreen((ChooseProfileViewModel) target, (ChooseProfileState) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 11:
            {
               int updatedFlags = T.d_2.O(flags | 1);
               com.google.common.util.concurrent.r_2.h((EyesViewModel) target, (NavigatorBinding) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 12:
            {
               int updatedFlags = T.d_2.O(flags | 1);
               BeautyScreens.FaceShapeScreen((FaceShapeViewModel) target, (NavigatorRouting) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 13:
            {
               int updatedFlags = T.d_2.O(flags | 1);
               FeatureScreens.FaceZonesScreen((FaceZonesViewModel) target, (PaywallRouting) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 14:
            {
               int updatedFlags = T.d_2.O(flags | 1);
               ScreenContents.BralalinScreen((BralalinViewModel) target, (BralalinState) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 15:
            {
               int updatedFlags = T.d_2.O(flags | 1);
               ScreenContents.BralalinContent((BralalinUiState) target, (Function1) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 16:
            {
               // Same shape as case 5: flags is passed to TextLabel directly, and the final value
               // comes from a fixed constant.
               int updatedFlags = T.d_2.O(9);
               Widgets.TextLabel((TextResource) target, flags, (f0.q_2) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 17:
            {
               int updatedFlags = T.d_2.O(flags | 1);
               DialogScreens.BralalinDialogs((Content) target, (Function1) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 18:
            {
               int updatedFlags = T.d_2.O(flags | 1);
               Widgets.ActionButton((Function0) target, (f0.q_2) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 19:
            {
               int updatedFlags = T.d_2.O(flags | 1);
               ListScreens.ListButton((Function0) target, (f0.n_2) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 20:
            {
               int updatedFlags = T.d_2.O(flags | 1);
               ScreenContents.OnboardingScreen((OnboardingViewModel) target, (PaywallNavigatorBinding) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 21:
            {
               int updatedFlags = T.d_2.O(flags | 1);
               Widgets.BiometricConsentScreen((BiometricConsentViewModel) target, (ConsentResultChannel) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 22:
            {
               int updatedFlags = T.d_2.O(flags | 1);
               b0.n_2 icon = AppIcons.icon;
               BeautyScreens.IconView((IconModel) target, (f0.q_2) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 23:
            {
               int updatedFlags = T.d_2.O(flags | 1);
               DialogScreens.HairStyleScreen((HairStyleViewModel) target, (NavigatorCommands) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 24:
            {
               int updatedFlags = T.d_2.O(flags | 1);
               Widgets.MakeupScreen((MakeupViewModel) target, (NavigatorActions) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 25:
            {
               int updatedFlags = T.d_2.O(flags | 1);
               FeatureScreens.RetouchScreen((RetouchViewModel) target, (RetouchNavigator) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 26:
            {
               int updatedFlags = T.d_2.O(flags | 1);
               SyncScreens.SyncScreen((SyncWorker) target, (SyncNavigator) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 27:
            {
               int updatedFlags = T.d_2.O(flags | 1);
               BeautyScreens.FiltersScreen((FiltersViewModel) target, (FiltersNavigator) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 28:
            {
               int updatedFlags = T.d_2.O(flags | 1);
               PresetsScreens.PresetsScreen((PresetsViewModel) target, (PresetsNavigator) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         // Selector 29 and any unlisted value, including negatives, render ResultsScreen.
         default:
            {
               int updatedFlags = T.d_2.O(flags | 1);
               ResultsScreens.ResultsScreen((ResultsViewModel) target, (NavigatorEvents) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
      }
   }
}
