package app.createprofile.state;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.makeup.CreateProfileAndVeltenixIntention;
import app.makeup.CreateProfileIntention;
import app.makeup.MakeupIntention;

import profile.Gender;
import profile.UploadedPhotoInfo;

import faceshape.ProfileRequest;
import faceshape.StartAction;

/**
 * caseIndex 0 sends StartAction and returns Unit. Any other index builds a ProfileRequest instead.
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
                viewModel.handleAction(StartAction.INSTANCE);
                return Unit.INSTANCE;
            default: {
                FaceShapeViewModel vm = viewModel;
                // createProfileInput must be a CreateProfileAction or a
                // CreateProfileAndStartVeltenixAction. Anything else, null included, throws
                // NoWhenBranchMatchedException.
                SavedItem savedItem = vm.createProfileInput;
                MakeupIntention input;
                if (savedItem instanceof CreateProfileAction) {
                    CreateProfileAction cp = (CreateProfileAction) savedItem;
                    ArrayList arrayList = cp.goodPhotoUris;
                    Gender gender = cp.gender;
                    input = new CreateProfileIntention(arrayList, gender);
                } else {
                    if (!(savedItem instanceof CreateProfileAndStartVeltenixAction)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    CreateProfileAndStartVeltenixAction cpr = (CreateProfileAndStartVeltenixAction) savedItem;
                    ArrayList arrayList2 = cpr.goodPhotoUris;
                    UploadedPhotoInfo uploadedBadPhotoInfo = cpr.uploadedBadPhotoInfo;
                    ArrayList arrayList3 = cpr.selectedFaces;
                    Gender gender2 = cpr.gender;
                    // Gender goes second here, before the bad-photo info and the selected faces.
                    input = new CreateProfileAndVeltenixIntention(arrayList2, gender2, uploadedBadPhotoInfo, arrayList3);
                }
                // profile is read when the thunk is invoked, not when it is created.
                return new ProfileRequest(input, vm.profile);
            }
        }
    }
}
