package app.compose.core;

import runtime.Disposable;

/**
 * Holds nothing to release, so dispose has no effect however often it runs.
 */
public final class NoOpDisposable implements Disposable {
    @Override
    public final void dispose() {
    }
}
