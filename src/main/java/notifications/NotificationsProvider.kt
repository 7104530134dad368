/*
 * Bundles an Android context with the legal repository, both exposed as public properties.
 */
package notifications

import android.content.Context
import legal.LegalRepository

class NotificationsProvider(val context: Context, val legalRepository: LegalRepository)
