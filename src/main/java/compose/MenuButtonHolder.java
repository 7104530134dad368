package compose;

public abstract class MenuButtonHolder {

    /**
     * Wraps MenuButtonLambda.instance once, so callers reuse this instance.
     */
    public static final b0.n_2 menuButton = new b0.n_2(-1158912847, MenuButtonLambda.instance, false);
}
