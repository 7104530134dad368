package app.createprofile.contract

import app.analytics.models.Profile
import app.createprofile.state.FaceShapeScreenEvent
import app.makeup.MakeupIntention

typealias FaceShapeEvent = FaceShapeScreenEvent

typealias FaceShapeBackEvent = FaceShapeScreenEvent.FaceShapeSaved

/** Opens the makeup screen, which goes on to create what the face-shape screen was given. */
data class OpenMakeupEvent(val intention: MakeupIntention, val analyticsProfile: Profile) : FaceShapeScreenEvent
