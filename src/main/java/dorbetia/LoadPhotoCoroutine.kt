/*
 * Loads one item's image from its uri using the owner's context.
 */
package dorbetia

import imaging.loadImage
import photos.PhotoItem

suspend fun LoadPhotoCoroutine(owner: ChatConnector, item: PhotoItem) = loadImage(owner.context, item.uri)
