// Stand-in for the ad and channel SDK's CoreManager (com.viterbi.basecore): shows no ad and lets
// every flow go on at once; only the personalised-recommendation switch is kept, in preferences.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public final class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();
    private static final String PREFS = "core_manager";
    private static final String KEY_RECOMMEND = "personal_recommend";

    public interface CompleteCallback {
        void onComplete();
    }

    public interface ResultCallback {
        void onResult();
    }

    private CoreManager() {
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
    }

    /** No ad ever covers the screen, so nothing blocks touches. */
    public boolean isBlocked() {
        return false;
    }

    public void checkChannel(Activity activity, String channel, CompleteCallback callback) {
        callback.onComplete();
    }

    public void showSplash(Activity activity, ViewGroup container, ResultCallback callback) {
        callback.onResult();
    }

    public void attachToContainer(Activity activity, ViewGroup container) {
    }

    public void loadBanner(Activity activity, ViewGroup container) {
    }

    public void showAdForPage(Activity activity, PageType pageType) {
    }

    public void onPageResume(Activity activity, CoreScene scene) {
    }

    public void register(Activity activity) {
    }

    public void showInterstitial(Activity activity) {
    }

    /** The action would follow an ad; with no ad it runs at once. */
    public void checkAction(Activity activity, ResultCallback callback) {
        callback.onResult();
    }

    public void runAfterCheck(Activity activity, ResultCallback callback) {
        callback.onResult();
    }

    public boolean isNotificationEnabled(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_RECOMMEND, true);
    }

    public void setNotificationEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_RECOMMEND, enabled).apply();
    }
}
