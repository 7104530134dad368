/*
 * Lets package tracking name app.analytics2.DispatchHolder as FaceShapeStore.
 */
package tracking

typealias FaceShapeStore = app.analytics2.DispatchHolder
