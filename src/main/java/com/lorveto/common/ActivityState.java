package com.lorveto.common;

/**
 * enum activity state
 */
public enum ActivityState {
    /**
     * Lifecycle stages recorded by the base activities; destroyed activities are removed instead.
     */
    CREATED,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED;
}
