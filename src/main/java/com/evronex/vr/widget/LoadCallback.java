package com.evronex.vr.widget;

/**
 * Told once how a page request of a PagedAdapter ended; the hint is a message ready to show to the
 * user.
 */
public interface LoadCallback {

    void onSuccess();

    void onError(String hint);
}
