/*
 * Builds an effect object, or runs an action that either requests focus or hands an empty string
 * to a callback, from three untyped slots and a kind chosen at construction. Each branch casts
 * first, second and third to the types it expects, so the caller must fill the slots in the order
 * that branch reads them, or invoke throws ClassCastException.
 */
package dorbetia;

import androidx.compose.ui.focus.FocusRequester;

import app.analytics.models.SubScreenSource;

import analyzeeffects.OpenAnalyzePaywall;
import analyzeeffects.OpenProfileCreation;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import profiles.Profile;

import app.paywall.PaywallType;

import photos.PhotoSelection;

import veltenix.app.feature.veltenix.screens.bralalin.BralalinInputParams;

import reshootsui.OpenBralalinPaywall;

public final class DeferredAction implements Function0 {
   public final Object first;
   public final Object second;
   public final Object third;
   /**
    * Values 0, 1 and 2 select an effect builder; every other value runs the default branch.
    */
   public final int kind;

   public DeferredAction(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            {
               // The enabled flag (the screen's isEveryPhotoNecessary) is read from the view model when invoked.
               boolean enabled = ((DorbeTiaViewModel) this.third).getInputParams().isEveryPhotoNecessary();
               ArrayList photos = (ArrayList) this.second;
               Profile profile = (Profile) this.first;
               return new OpenProfileCreation(profile, photos, enabled);
            }
         case 1:
            {
               Profile profile = (Profile) this.first;
               ArrayList photos = (ArrayList) this.second;
               PhotoSelection selection = new PhotoSelection(profile, photos);
               PaywallType paywallType = (PaywallType) this.third;
               return new OpenAnalyzePaywall(selection, paywallType);
            }
         // Here first holds the source and second the paywall type, a different slot order from
         // case 1, where first is the profile.
         case 2:
            {
               PaywallType paywallType = (PaywallType) this.second;
               BralalinInputParams args = (BralalinInputParams) this.third;
               SubScreenSource source = (SubScreenSource) this.first;
               return new OpenBralalinPaywall(source, paywallType, args);
            }
         default:
            // Requires first to be a String; an empty one requests focus through second, while a
            // value such as "abc" makes third receive the empty string instead.
            if (((String) this.first).length() == 0) {
               ((FocusRequester) this.second).requestFocus();
            } else {
               ((Function1) this.third).invoke("");
            }
            // Both default paths return Unit rather than an effect object.
            return Unit.INSTANCE;
      }
   }
}
