// Stand-in for the NetEase IM SDK (NIM, not served in a fitting version): only the members this app calls.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.Observer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Registered observers of one event kind; each event reaches them on the main thread. */
public final class Observers<T> {
    private final List<Observer<T>> list = new CopyOnWriteArrayList<>();

    public void observe(Observer<T> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (!register) {
            list.remove(observer);
        } else if (!list.contains(observer)) {
            list.add(observer);
        }
    }

    public void fire(final T event) {
        for (final Observer<T> observer : list) {
            Store.post(() -> {
                // unregistered in the meantime
                if (list.contains(observer)) {
                    observer.onEvent(event);
                }
            });
        }
    }

    void clear() {
        list.clear();
    }
}
