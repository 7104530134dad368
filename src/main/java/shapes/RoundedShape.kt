package shapes

typealias RoundedShape = androidx.compose.foundation.shape.RoundedCornerShape
