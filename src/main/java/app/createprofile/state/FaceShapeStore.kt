package app.createprofile.state

import app.analytics.models.Profile
import tracking.FaceShapeStore

/** The face-shape screen's analytics (tracking.FaceShapeStore, a DispatchHolder of kind 7) under the names FaceShapeViewModel reads. */
internal val FaceShapeStore.eventTracker: FaceShapeStore get() = this

internal fun FaceShapeStore.start() = screenSession.start()

internal fun FaceShapeStore.refresh() = prepare()

internal fun FaceShapeStore.confirm(profile: Profile) = trackContinue(profile)

internal fun FaceShapeStore.saveProfile(profile: Profile) = trackBack(profile)
