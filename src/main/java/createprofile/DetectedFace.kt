/*
 * Lets create-profile code use photos.Face under the name DetectedFace.
 */
package createprofile

typealias DetectedFace = photos.Face
