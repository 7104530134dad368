/*
 * Re-invokes one composable screen or widget, chosen by a selector, with values captured at
 * construction, matching the (Composer, changed) shape of a Compose function. Three constructors
 * fill the same four fields in different parameter orders; the icon constructor fixes the selector
 * at 22. On invoke, the stored target and argument are cast to the types the selected composable
 * takes, and changed flags are produced with RecomposeScopeImplKt.updateChangedFlags before the
 * call. Every branch returns Unit, and selector 29 or any unmatched value reaches the pager
 * navigation host in the default branch.
 */
package dorbetia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import beautyui.BeautyScreens;

import app.biometric.consent.BiometricConsentViewModel;
import app.biometric.consent.ConsentResultChannel;

import app.photo.ui.DalneBexState;

import dalnebex.viewmodel.BiometricConsentContract;
import dalnebex.viewmodel.DalneBexViewModel;

import app.obrivo.ChooseFacesState;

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

import androidx.navigation.NavHostController;

import photoui.PhotoScreens;

import presets.PresetsNavigator;
import presets.PresetsScreens;
import presets.PresetsViewModel;

import bralalin.BralalinState;
import bralalin.BralalinViewModel;

import velsazo.Content;

import app.pager.ui.NavigatorEvents;
import app.pager.ui.PagerViewModel;

import retouch.RetouchNavigator;
import app.retouch.RetouchViewModel;

import sync.SyncNavigator;
import sync.SyncViewModel;

import syncui.SyncScreens;

import uitext.TextResource;

import ui.ScreenContents;

import widgets.Widgets;

public final class DelegatingFunction implements Function2 {
   /**
    * Picks the branch of invoke; 0 to 28 name specific composables and any other value goes to the
    * default.
    */
   public final int selector;
   /**
    * First captured value, passed to the composables that take two inputs (a state, view model,
    * list, text or callback); branches that take a single input do not pass it on.
    */
   public final Object target;
   /**
    * Base for the changed flags in most branches; in selectors 5 and 16 it is instead forwarded to
    * the composable as an ordinary int argument.
    */
   public final int flags;
   /**
    * Second captured value, such as a modifier, callback, navigator or binding, or the sole input
    * for the single-input branches.
    */
   public final Object argument;

   /**
    * Takes flags first and the target last, the reverse of the four-argument constructor, and
    * types the argument as a Modifier.
    */
   public DelegatingFunction(int flags, int unusedPlaceholder, int selector, Modifier argument, Object target) {
      this.selector = selector;
      this.target = target;
      this.flags = flags;
      this.argument = argument;
   }

   /**
    * Fixes the selector at 22 so invoke renders this icon model with the modifier through
    * BeautyScreens.IconView.
    */
   public DelegatingFunction(IconModel target, Modifier argument, int flags) {
      this.selector = 22;
      ComposableLambda icon = AppIcons.icon;
      this.target = target;
      this.argument = argument;
      this.flags = flags;
   }

   /**
    * General form: any target and argument, with selector and flags given explicitly; the chosen
    * branch must be able to cast both to its types or invoke throws ClassCastException.
    */
   public DelegatingFunction(Object target, int flags, int selector, Object argument) {
      this.selector = selector;
      this.target = target;
      this.argument = argument;
      this.flags = flags;
   }

   /**
    * The changed flags passed on to the composable come from the stored flags or a constant, so
    * repeated calls forward the same value.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      Object argument = this.argument;
      Object target = this.target;
      int flags = this.flags;
      int selector = this.selector;
      // The first parameter must be a Composer, or this cast throws before any branch runs.
      Composer composerInstance = (Composer) composer;
      switch(selector) {
         // Every branch follows the same steps: derive changed flags, cast the captured values,
         // call one composable and return Unit.
         case 0:
            {
               // Setting bit 0 before updateChangedFlags is the pattern for every case except 5 and 16; for
               // example, flags 6 becomes 7.
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
               ui.UiUtils.INSTANCE.showNavigatorHost((ScreenCallbacks) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         // Single-input branches such as this one pass only argument, leaving target out; the same
         // holds for selectors 0, 3, 7, 8, 10, 11, 14 and 21.
         case 1:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
               helpers.ScreenHelpers.INSTANCE.choosePhotosScreen((BiometricDialogBinding) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         // Two-input branches pass target first and argument second, matching the parameter order
         // of the called composable.
         case 2:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
               PhotoScreens.DalneBexContent((DalneBexState) target, (Function1) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 3:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
               choosescreens.ChooseScreens.INSTANCE.DalneBexScreen((BiometricConsentContract) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 4:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
               FeatureScreens.ChoosePhotosContent((ChoosePhotosState) target, (Function1) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 5:
            {
               // Here flags is the grid's own int argument, so the changed flags come from a fixed
               // constant rather than from flags | 1.
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(196609);
               Modifier modifier = (Modifier) argument;
               // Target must be a List and argument a Modifier; the int passed between them is the
               // stored flags value.
               Widgets.PhotoGrid((List) target, flags, modifier, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 6:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
               ListScreens.ItemList((List) target, (Modifier) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 7:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
               choosescreens.ChooseScreens.INSTANCE.ChooseFacesScreen((ChooseFacesState) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 8:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
               helpers.ScreenHelpers.INSTANCE.createProfileScreen((DialogResultBinding) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 9:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
               // Target must be a NavigationModel and argument a NavHostController.
               ScreenContents.NavigationScreen((NavigationModel) target, (NavHostController) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 10:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
               // Called through the Companion of common.UiUtils, unlike selectors 0 and 14, which
               // use the INSTANCE of ui.UiUtils.
               common.UiUtils.Companion.NavigatorScreen((ChooseProfileState) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 11:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
               composables.AppComposables.INSTANCE.eyesScreen((NavigatorBinding) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 12:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
               BeautyScreens.FaceShapeScreen((FaceShapeViewModel) target, (NavigatorRouting) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 13:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
               FeatureScreens.FaceZonesScreen((FaceZonesViewModel) target, (PaywallRouting) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 14:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
               ui.UiUtils.INSTANCE.showPhotoNavigator((BralalinState) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 15:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
               // This BralalinState is the reshootsmodel type, not the bralalin.BralalinState used
               // by selector 14, so the two selectors expect different state classes.
               ScreenContents.BralalinContent((reshootsmodel.BralalinState) target, (Function1) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 16:
            {
               // As in selector 5, flags is passed to TextLabel as data, so a fixed constant
               // supplies the changed flags.
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
               Widgets.TextLabel((TextResource) target, flags, (Modifier) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 17:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
               DialogScreens.BralalinDialogs((Content) target, (Function1) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 18:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
               // Target must be a Function0 callback here and in selector 19; the modifier comes
               // from argument.
               Widgets.ActionButton((Function0) target, (Modifier) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 19:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
               ListScreens.ListButton((Function0) target, (Modifier) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 20:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
               ScreenContents.OnboardingScreen((OnboardingViewModel) target, (PaywallNavigatorBinding) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 21:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
               // Argument must be the ConsentResultChannel; target is not passed on.
               consentui.BiometricsConsentComposableKt.BiometricsConsentComposable((ConsentResultChannel) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 22:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
               ComposableLambda icon = AppIcons.icon;
               // Same call the icon constructor sets up; argument must be a Modifier.
               BeautyScreens.IconView((IconModel) target, (Modifier) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 23:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
               DialogScreens.HairStyleScreen((HairStyleViewModel) target, (NavigatorCommands) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 24:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
               Widgets.MakeupScreen((MakeupViewModel) target, (NavigatorActions) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 25:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
               FeatureScreens.RetouchScreen((RetouchViewModel) target, (RetouchNavigator) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 26:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
               SyncScreens.SyncScreen((SyncViewModel) target, (SyncNavigator) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 27:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
               BeautyScreens.FiltersScreen((FiltersViewModel) target, (FiltersNavigator) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         case 28:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
               PresetsScreens.PresetsScreen((PresetsViewModel) target, (PresetsNavigator) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
         default:
            {
               // Reached for 29 and any other selector, including negative ones, so a wrong
               // selector lands here and fails on the PagerViewModel cast if target has another
               // type.
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
               app.pager.ui.NavigationScreenKt.NavigationHost((PagerViewModel) target, (NavigatorEvents) argument, composerInstance, updatedFlags);
               return Unit.INSTANCE;
            }
      }
   }
}
