package app.base;

import navigation.BundleNavType;

/**
 * Passes the boolean straight to BundleNavType and adds no state of its own.
 */
public abstract class ToggleBase extends BundleNavType {
    public ToggleBase(boolean value) {
        super(value);
    }
}
