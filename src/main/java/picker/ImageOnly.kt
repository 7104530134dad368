package picker

typealias ImageOnly = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
