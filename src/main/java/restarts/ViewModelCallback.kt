package restarts

import remoteconfig.RemoteConfigViewModel

/** The remote-config content's value callback (kind 17): hands the value to the view model. */
class ViewModelCallback(private val viewModel: RemoteConfigViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = viewModel.onValueChanged(value)
}
