package legal

import account.AnalyticsTracker
import android.content.Context
import app.coroutines.CoroutineScopeProvider
import app.coroutines.DispatchersProvider
import app.network.InternetChecker
import auth.AuthHeaderInterceptor
import documents.LegalDocumentType
import kotlinx.serialization.json.Json
import legals.LegalsStore
import veltenix.app.R

/**
 * The legal documents: their links and texts come from the app's resources (the backend's documents client is a
 * stand-in that fetches nothing); the saved ones are kept in the legals store.
 */
class LegalRepository(
    private val context: Context,
    val accountManager: AnalyticsTracker,
    val documentsClient: AuthHeaderInterceptor,
    val legalsStore: LegalsStore,
    val dispatchers: DispatchersProvider,
    val json: Json,
    val scope: CoroutineScopeProvider,
    val internetChecker: InternetChecker,
) {
    private val prefs = legalsStore.preferences

    val dataSource = LegalDataSource(prefs)

    fun url(type: LegalDocumentType): String = context.getString(
        if (type == LegalDocumentType.TERMS_AND_CONDITIONS) R.string.legal_terms_url else R.string.legal_privacy_url
    )

    suspend fun getDocument(type: LegalDocumentType) = LegalDocument(
        type,
        url(type),
        context.getString(if (type == LegalDocumentType.TERMS_AND_CONDITIONS) R.string.legal_terms_text else R.string.legal_privacy_text),
    )

    /** Stores each document's link under its type; a saved document counts as accepted. */
    suspend fun saveDocuments(data: List<LegalDocument>) {
        prefs.edit().apply { data.forEach { putString(it.type.name, it.url) } }.apply()
    }

    /** Whether a document accepted on this device has changed since: it was saved with another link than its own. */
    fun hasChangedDocuments() = LegalDocumentType.entries.any { type -> prefs.getString(type.name, null).let { it != null && it != url(type) } }

    /** Whether the document was saved, that is accepted, on this device. */
    fun getDocumentStatus(type: LegalDocumentType) =
        LegalDocument(type, url(type), null, accepted = prefs.contains(type.name))
}
