/*
 * One shared PublishProcessor carries every posted object, and each subscriber takes from it only
 * the class it asked for.
 */
package com.melmera.mogu.basic.utils.rx;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * Process-wide event bus: post an event, and every subscriber of its class receives it.
 */
public final class RxBus {

    public static final RxBus INSTANCE = new RxBus();

    /**
     * toSerialized lets post be called from several threads at once without breaking the stream's
     * ordering rules.
     */
    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    private RxBus() {
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * Events of eventType posted from now on.
     */
    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        // ofType tests with instanceof, so events of subclasses of eventType are delivered too.
        return bus.ofType(eventType);
    }
}
