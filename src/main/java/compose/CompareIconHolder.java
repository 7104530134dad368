package compose;

public abstract class CompareIconHolder {

    /**
     * Wraps the shared compareIcon lambda once, so callers reuse this instance.
     */
    public static final b0.n_2 compareIcon = new b0.n_2(-1186601380, IconLambda.compareIcon, false);
}
