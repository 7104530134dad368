/*
 * Shows the debug menu as a Compose screen, but only after SecurityChecker accepts the app;
 * otherwise the process exits before any setup. onCreate hands off to setupViewModel, which runs
 * the base onCreate and, when the application is a GeneratedComponentManager, keeps the retained
 * component's handle and fills its creation extras if they are still empty. componentManager
 * lazily gets that retained component from a ViewModelProvider, and generatedComponent exposes its
 * component. onDestroy clears the extras on the kept handle.
 */
package veltenix.app.feature.debugmenu

import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelFactory
import base.BaseActivity
import dagger.hilt.internal.GeneratedComponentManager
import di.CreationExtrasHolder
import security.SecurityChecker

internal class DebugMenuActivity : BaseActivity(), GeneratedComponentManager<Any> {

    /**
     * Stays null unless setupViewModel found a generated application component, in which case
     * onDestroy has nothing to clear.
     */
    private var viewModelHandle: CreationExtrasHolder? = null

    /**
     * Volatile so that a thread reading it outside the lock in componentManager sees the instance
     * once it has been assigned.
     */
    @Volatile
    private var activityComponentManager: di.ActivityRetainedComponentViewModel? = null

    private val componentManagerLock = Any()

    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
            }
        }
    }

    override fun generatedComponent(): Any = componentManager().component

    override fun onCreate(savedInstanceState: Bundle?) {
        // Leave immediately when the integrity check fails
        if (!SecurityChecker.checkIsGenuine(this)) {
            System.exit(0)
            finish()
            return
        }

        // Has to run before setContent, because the base onCreate is only called inside
        // setupViewModel.
        setupViewModel(savedInstanceState)

        enableEdgeToEdge(SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT))
        setContent {
            DebugMenuScreen()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModelHandle?.extras = null
    }

    fun componentManager(): di.ActivityRetainedComponentViewModel {
        // Lazily created once, guarded by double-checked locking
        if (activityComponentManager == null) {
            synchronized(componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = ViewModelProvider(this, ViewModelFactory(this, 1))[di.ActivityRetainedComponentViewModel::class.java]
                }
            }
        }
        return activityComponentManager!!
    }

    private fun setupViewModel(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Attach the default creation extras to the retained holder when the application provides a component
        if (application is GeneratedComponentManager<*>) {
            // The retained holder (kind 1 of ViewModelFactory) keeps the handle across recreation.
            val handle = componentManager().c
            viewModelHandle = handle
            // Extras are set only when empty, so a handle kept across recreation keeps its first
            // value.
            if (handle.extras == null) {
                handle.extras = defaultViewModelCreationExtras
            }
        }
    }
}
