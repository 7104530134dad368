/*
 * Starts one concurrent photo load per item in the given scope, then suspends until every load
 * completes.
 */
package dorbetia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import photos.PhotoItem

suspend fun LoadAllPhotosCoroutine(scope: CoroutineScope, items: ArrayList<PhotoItem>, owner: ChatConnector): List<Any?> {
    val deffs = items.map {
        scope.async {
            LoadPhotoCoroutine(owner, it)
        }
    }
    // Results keep the items' order, and awaitAll rethrows the first failure.
    return deffs.awaitAll()
}
