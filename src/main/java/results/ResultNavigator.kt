package results

typealias ResultNavigator = com.ramcosta.composedestinations.result.ResultBackNavigator<Any?>
