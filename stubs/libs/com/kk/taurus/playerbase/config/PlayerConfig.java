// Stand-in for PlayerBase (com.kk.taurus.playerbase.config.PlayerConfig), not served by any registry.
package com.kk.taurus.playerbase.config;

import android.util.SparseArray;

import com.kk.taurus.playerbase.entity.DecoderPlan;

/** The decoder plans by id and the default one, which every BaseVideoView loads by class name. */
public class PlayerConfig {
    private static final SparseArray<DecoderPlan> sPlans = new SparseArray<>();
    private static int sDefaultPlanId;

    public static void addDecoderPlan(DecoderPlan plan) {
        sPlans.put(plan.getIdNumber(), plan);
    }

    public static void setDefaultPlanId(int planId) {
        sDefaultPlanId = planId;
    }

    public static DecoderPlan getDefaultPlan() {
        return sPlans.get(sDefaultPlanId);
    }

    /** Kept for the API; this stand-in watches no network state. */
    public static void setUseDefaultNetworkEventProducer(boolean use) {
    }
}
