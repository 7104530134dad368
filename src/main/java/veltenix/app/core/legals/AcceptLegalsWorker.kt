package veltenix.app.core.legals

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import documents.LegalDocumentType
import legals.LegalRepository

/** Accepts the terms and the privacy policy in the background: saves both documents through the legal repository. */
class AcceptLegalsWorker(
    context: Context,
    workerParams: WorkerParameters,
    val legalRepository: LegalRepository,
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        val documents = listOf(LegalDocumentType.TERMS_AND_CONDITIONS, LegalDocumentType.PRIVACY_POLICY)
        legalRepository.saveDocuments(documents.map { legalRepository.getDocument(it).copy(content = null) })
        return Result.success()
    }
}
