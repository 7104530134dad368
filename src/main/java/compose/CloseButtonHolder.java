package compose;

public abstract class CloseButtonHolder {

    /**
     * Wraps the shared closeButton lambda once, so callers reuse this instance.
     */
    public static final b0.n_2 closeButton = new b0.n_2(-2115268495, IconLambda.closeButton, false);
}
