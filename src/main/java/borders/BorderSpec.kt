package borders

typealias BorderSpec = androidx.compose.foundation.BorderStroke
