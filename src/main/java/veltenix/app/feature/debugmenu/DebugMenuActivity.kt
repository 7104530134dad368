package veltenix.app.feature.debugmenu

import T3.v_2
import android.os.Bundle
import androidx.lifecycle.e0_2
import base.BaseActivity
import c.D_2
import c.E_2
import c.m_2
import c.o_2
import d.d_2
import g8.c_2
import security.SecurityChecker

internal class DebugMenuActivity : BaseActivity(), a9.b_2 {

    private var viewModelHandle: c_2? = null

    @Volatile
    private var activityComponentManager: Y8.b_2? = null

    private val componentManagerLock = Any()

    private var injected = false

    init {
        l {
            if (!injected) {
                injected = true
            }
        }
    }

    override fun b(): Any = componentManager().b()

    override fun c(): e0_2 = v_2.p(this, super.c())

    override fun onCreate(savedInstanceState: Bundle?) {
        // Leave immediately when the integrity check fails
        if (!SecurityChecker.checkIsGenuine(this)) {
            System.exit(0)
            finish()
            return
        }

        setupViewModel(savedInstanceState)

        o_2.a(this, E_2(0, 0, 1, D_2.c))
        d_2.a(this) {
            DebugMenuScreen()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared on destroy; setupViewModel sets it again on the next creation.
        viewModelHandle?.a_3 = null
    }

    fun componentManager(): Y8.b_2 {
        // Lazily created once, guarded by double-checked locking
        if (activityComponentManager == null) {
            // The volatile field lets the unlocked first read see a fully built instance.
            synchronized(componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = Y8.b_2(this)
                }
            }
        }
        return activityComponentManager!!
    }

    private fun setupViewModel(savedInstanceState: Bundle?) {
        // The base onCreate runs here, after the integrity check, so onCreate must not call it
        // again.
        super.onCreate(savedInstanceState)

        // Attach the default creation extras to the retained holder when the application provides a component
        if (application is a9.b_2) {
            val retainedComponentManager = componentManager().d as Y8.b_2
            val owner: m_2 = retainedComponentManager.c
            val factory = X8.c_2(retainedComponentManager.d as m_2, 1)
            val provider = b4.m_2(owner.f(), factory, owner.d())
            val modelClass = Y8.d_2::class
            val qualifiedName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // Uses ViewModelProvider's default key format, so this lookup shares one instance per
            // owner with plain class-based lookups.
            val handle = (provider.p("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass) as Y8.d_2).c
            viewModelHandle = handle
            // Only filled when empty, so a retained handle keeps its first value across
            // recreation.
            if (handle.a_3 == null) {
                handle.a_3 = d()
            }
        }
    }
}
