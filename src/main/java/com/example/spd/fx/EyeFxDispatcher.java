package com.example.spd.fx;

import com.example.spd.entity.GrievewraithEntity;

import java.util.function.Consumer;

/**
 * Hook for the Grievewraith's eye effect. Does nothing until a handler is registered
 * through {@link #setHandler}.
 */
public final class EyeFxDispatcher {
    /**
     * volatile so a handler set on one thread is seen by dispatch on another. The no-op default
     * lets dispatch run before any registration.
     */
    private static volatile Consumer<GrievewraithEntity> handler = entity -> {};

    private EyeFxDispatcher() {
    }

    /**
     * Replaces any previous handler. Only one is held at a time.
     */
    public static void setHandler(Consumer<GrievewraithEntity> newHandler) {
        handler = newHandler;
    }

    public static void dispatch(GrievewraithEntity wraith) {
        handler.accept(wraith);
    }
}
