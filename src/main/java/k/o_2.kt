package k

typealias o_2 = androidx.appcompat.view.menu.MenuPresenter.Callback
