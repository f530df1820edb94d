package app.auth;

import java.util.concurrent.atomic.AtomicInteger;

/** Holds a packed counter that is changed by compare-and-set. */
public class CounterHolder {
    /**
     * Several values are packed into one int, so update it only by compare-and-set.
     */
    public final AtomicInteger counter = new AtomicInteger();
}
