/*
 * Every callback has an empty default, so a screen overrides only the names it uses. The two
 * dispatch methods fan one event out to every name for that event.
 */
package app.ads;

/**
 * Listener of a rewarded ad started with NativeAdHelper.showFullAd. Screens implement the
 * callbacks under their own names: the dismissal names run once the ad was watched and closed,
 * the shown names when it appears, onFailure when it could not be shown.
 */
public interface RewardListener {
    default void onSuccess() {
    }

    default void onAdsDismissed() {
    }

    default void onAdsDismissClick() {
    }

    default void onRewardFullShown() {
    }

    default void onRewardFullShow() {
    }

    default void onFailure() {
    }

    /** The ad was watched and closed: runs each dismissal callback. */
    default void dispatchDismissed() {
        // The order is fixed: onSuccess, then onAdsDismissed, then onAdsDismissClick. Each runs
        // once per dismissal.
        onSuccess();
        onAdsDismissed();
        onAdsDismissClick();
    }

    default void dispatchShown() {
        onRewardFullShown();
        onRewardFullShow();
    }
}
