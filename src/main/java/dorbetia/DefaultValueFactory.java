/*
 * Returns, on each invoke, one fixed UI effect, event or settings value picked by the integer kind
 * set at construction, so a single Function0 class serves as many distinct zero-argument
 * suppliers. Kinds whose result is a singleton hand back its shared INSTANCE, while kinds that
 * carry text resources or options build a new object on every call. The kind field is written once
 * in the constructor and read only by invoke, so a given instance always takes the same branch.
 */
package dorbetia;

import analyzeeffects.AnalyzeDialog;
import analyzeeffects.AnalyzeProgress;
import analyzeeffects.CloseAnalyze;

import app.photo.ui.Dismissed;
import app.photo.ui.PickPhoto;

import choosefaceseffects.CloseFaces;

import app.media.ChoosePhotosEffect;
import choosephotos.intent.ShowDialog;
import choosephotos.intent.ShowToast;

import app.ui.event.NavigateBack;
import chooseprofileeffects.ChooseProfileClose;
import chooseprofileeffects.ChooseProfileCreate;
import chooseprofileeffects.ChooseProfileDialog;

import createprofileeffects.CreateProfileBack;
import createprofileeffects.CreateProfileClose;
import createprofileeffects.CreateProfileDone;

import editingeffects.EditingBack;
import editingeffects.EditingClose;
import editingeffects.EditingDiscardDialog;
import editingeffects.EditingModeDialog;
import editingeffects.EditingReset;
import editingeffects.EditingSave;
import editingeffects.EditingUndo;

import eyeseffects.EyesClose;

import app.createprofile.state.FaceShapeScreenEvent;

import kotlin.jvm.functions.Function0;

import popup.PopupPosition;
import popup.PopupSettings;
import popup.PopupSize;

import uitext.TextResource;

public final class DefaultValueFactory implements Function0 {
   /**
    * Branch selector for invoke; 0 to 28 pick a specific case and every other value, negative ones
    * included, falls to the default.
    */
   public final int kind;

   public DefaultValueFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      // Because the data-carrying cases allocate on each call, two invocations of kind 1, 2, 4, 5,
      // 7 to 9, 19, 20, 25 or 27 give distinct instances, while the singleton cases return the
      // same reference each time.
      switch(this.kind) {
         case 0:
            return CloseAnalyze.INSTANCE;
         case 1:
            // The string tag is passed first, followed by four text resources, the same layout the
            // ShowDialog cases use after their own tags.
            return new AnalyzeDialog("DorbeTiaNoPeople", new TextResource(2131820966), new TextResource(2131820965), new TextResource(2131820581), new TextResource(2131820580));
         case 2:
            return new AnalyzeProgress(false);
         case 3:
            return ChoosePhotosEffect.NavigateBack.INSTANCE;
         case 4:
            return new ShowDialog("ChoosePhotosDeleteProfile", new TextResource(2131820653), new TextResource(2131820652), new TextResource(2131820651), new TextResource(2131820650));
         case 5:
            return new ShowDialog("ChoosePhotosCloseWithoutSaving", new TextResource(2131820660), new TextResource(2131820659), new TextResource(2131820658), new TextResource(2131820657));
         case 6:
            return ChoosePhotosEffect.KeepPhotoChanges.INSTANCE;
         case 7:
            return new ShowToast(new TextResource(2131820669));
         case 8:
            return new ShowToast(new TextResource(2131820669));
         case 9:
            return new ShowToast(new TextResource(2131820668));
         case 10:
            return Dismissed.INSTANCE;
         case 11:
            return PickPhoto.INSTANCE;
         case 12:
            return CloseFaces.INSTANCE;
         case 13:
            return CreateProfileClose.INSTANCE;
         case 14:
            return CreateProfileBack.INSTANCE;
         case 15:
            return CreateProfileDone.INSTANCE;
         case 16:
            return ChooseProfileClose.INSTANCE;
         case 17:
            return NavigateBack.INSTANCE;
         case 18:
            return ChooseProfileCreate.INSTANCE;
         case 19:
            // Unlike the other dialogs, no string tag is passed, only four text resources; the
            // last one is the same resource id as the last one in kind 27.
            return new ChooseProfileDialog(new TextResource(2131820678), new TextResource(2131820677), new TextResource(2131820718), new TextResource(2131820712));
         case 20:
            return new PopupSettings(new PopupPosition(1), new PopupSize(1));
         case 21:
            return EyesClose.INSTANCE;
         case 22:
            return FaceShapeScreenEvent.FaceShapeSaved.INSTANCE;
         case 23:
            return EditingClose.INSTANCE;
         case 24:
            return EditingBack.INSTANCE;
         case 25:
            return new EditingModeDialog(new TextResource(2131821041));
         case 26:
            return EditingSave.INSTANCE;
         case 27:
            return new EditingDiscardDialog(new TextResource(2131821039), new TextResource(2131821038), new TextResource(2131821036), new TextResource(2131820712));
         case 28:
            return EditingUndo.INSTANCE;
         // Reached for 29 and any other unmatched kind, so an out-of-range kind yields
         // EditingReset instead of throwing.
         default:
            return EditingReset.INSTANCE;
      }
   }
}
