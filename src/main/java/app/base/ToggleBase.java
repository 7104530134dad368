/*
 * Abstract navigation argument type over Object; the boolean sets whether null values are allowed.
 */
package app.base;

import androidx.navigation.NavType;

public abstract class ToggleBase extends NavType<Object> {
    public ToggleBase(boolean value) {
        super(value);
    }
}
