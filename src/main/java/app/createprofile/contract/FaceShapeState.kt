/*
 * Gives the face-shape screen's state its name in the contract package.
 */
package app.createprofile.contract

typealias FaceShapeState = faceshape.FaceShapeState
