package picker

typealias ImageAndVideo = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo
