/*
 * Gives the create-profile face-shape model a name in this package.
 */
package shapes

typealias FaceShapeModel = app.createprofile.model.FaceShapeModel
