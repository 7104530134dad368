package billing;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SubscriptionSkus {

    /**
     * Each product has a full list plus no-trial and trial subsets. The weekly SKU appears in both
     * subsets, so one SKU can belong to several lists.
     */
    public static final List reselfSkus = CollectionsKt.listOf(new String[]{
            "reself.test.sub.pro.yr_wotrial_29.99",
            "reself.test.sub.pro.yr_7_day_trial_39.99",
            "reself.test.sub.pro.wk_wotrial_6.99"
    });
    public static final List reselfNoTrialSkus = CollectionsKt.listOf(new String[]{
            "reself.test.sub.pro.yr_wotrial_29.99",
            "reself.test.sub.pro.wk_wotrial_6.99"
    });
    public static final List reselfTrialSkus = CollectionsKt.listOf(new String[]{
            "reself.test.sub.pro.yr_7_day_trial_39.99",
            "reself.test.sub.pro.wk_wotrial_6.99"
    });
    /**
     * The veltenix lists match the reself lists entry for entry and differ only in prefix. A SKU
     * added to one family has no counterpart until it is added to the other.
     */
    public static final List veltenixSkus = CollectionsKt.listOf(new String[]{
            "veltenix.sub.pro.yr_wotrial_29.99",
            "veltenix.sub.pro.yr_7_day_trial_39.99",
            "veltenix.sub.pro.wk_wotrial_6.99"
    });
    public static final List veltenixNoTrialSkus = CollectionsKt.listOf(new String[]{
            "veltenix.sub.pro.yr_wotrial_29.99",
            "veltenix.sub.pro.wk_wotrial_6.99"
    });
    public static final List veltenixTrialSkus = CollectionsKt.listOf(new String[]{
            "veltenix.sub.pro.yr_7_day_trial_39.99",
            "veltenix.sub.pro.wk_wotrial_6.99"
    });
}
