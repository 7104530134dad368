package gradient

typealias GradientColor = com.airbnb.lottie.model.content.GradientColor
