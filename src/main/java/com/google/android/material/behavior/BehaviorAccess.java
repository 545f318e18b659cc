package com.google.android.material.behavior;

/**
 * Reads the package-private settings of Material's SwipeDismissBehavior (its swipe direction and
 * dismiss listener).
 */
public final class BehaviorAccess {
    public static int swipeDirection(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }

    public static SwipeDismissBehavior.OnDismissListener listener(SwipeDismissBehavior<?> behavior) {
        return behavior.listener;
    }
}
