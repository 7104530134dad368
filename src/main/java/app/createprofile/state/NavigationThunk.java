/*
 * Zero-argument callback bound to a FaceShapeViewModel. It either hands the view model a continue
 * action, or it builds the event that opens the makeup flow from the view model's saved profile
 * input. The makeup branch reads createProfileInput and profile at the moment invoke runs, not at
 * construction.
 */
package app.createprofile.state;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.makeup.CreateProfileAndVeltenixIntention;
import app.makeup.CreateProfileIntention;
import app.makeup.MakeupIntention;

import app.models.Gender;
import photos.UploadedPhotoInfo;

import app.createprofile.contract.OpenMakeupEvent;
import faceshape.FaceShapeAction;

/**
 * caseIndex 0 sends ContinueWithFaceShape and returns Unit. Any other index builds an OpenMakeupEvent instead.
 */
public final class NavigationThunk implements Function0 {
    public final int caseIndex;
    public final FaceShapeViewModel viewModel;

    public NavigationThunk(FaceShapeViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                viewModel.handleIntent(FaceShapeAction.ContinueWithFaceShape.INSTANCE);
                return Unit.INSTANCE;
            default: {
                FaceShapeViewModel vm = viewModel;
                // createProfileInput must be a CreateProfile or a
                // CreateProfileAndStartVeltenix. Anything else, null included, throws
                // NoWhenBranchMatchedException.
                SavedItem savedItem = vm.createProfileInput;
                MakeupIntention input;
                // A plain CreateProfile carries only the good photos and the gender. The combined
                // variant also carries the uploaded bad-photo info and the selected faces, so the
                // intention type follows the type of the saved item.
                if (savedItem instanceof CreateProfile) {
                    CreateProfile cp = (CreateProfile) savedItem;
                    ArrayList arrayList = cp.goodPhotoUris;
                    Gender gender = cp.gender;
                    input = new CreateProfileIntention(arrayList, gender);
                } else {
                    if (!(savedItem instanceof CreateProfileAndStartVeltenix)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    CreateProfileAndStartVeltenix cpr = (CreateProfileAndStartVeltenix) savedItem;
                    ArrayList arrayList2 = cpr.goodPhotoUris;
                    UploadedPhotoInfo uploadedBadPhotoInfo = cpr.uploadedBadPhotoInfo;
                    ArrayList arrayList3 = cpr.selectedFaces;
                    Gender gender2 = cpr.gender;
                    // Arguments go in the order photos, gender, bad-photo info, faces, which
                    // differs from the order the fields are read above.
                    input = new CreateProfileAndVeltenixIntention(arrayList2, gender2, uploadedBadPhotoInfo, arrayList3);
                }
                // The event is returned to the caller rather than dispatched here, and it pairs
                // the intention with vm.profile as read at call time.
                return new OpenMakeupEvent(input, vm.profile);
            }
        }
    }
}
