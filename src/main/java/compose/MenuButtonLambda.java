package compose;

/**
 * The shared menu-button icon slot: the menu icon in its enabled tint.
 */
public abstract class MenuButtonLambda {
    public static final MenuIconContent instance = new MenuIconContent(true);
}
