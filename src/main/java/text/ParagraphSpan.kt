@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package text

typealias ParagraphSpan = androidx.compose.ui.text.ParagraphInfo
