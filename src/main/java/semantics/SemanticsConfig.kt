package semantics

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey

/** The configuration's properties by key. */
val SemanticsConfiguration.props: Map<SemanticsPropertyKey<*>, Any?> get() = associate { it.key to it.value }
