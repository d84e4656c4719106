/*
 * Immutable pairing of a name with a flag, both fixed at construction and exposed read-only.
 */
package com.ads.control;

public class Native {
    private final String name;
    private final boolean isNative;

    public Native(String name, boolean isNative) {
        this.name = name;
        this.isNative = isNative;
    }

    public String getName() {
        return name;
    }

    public boolean isNative() {
        return isNative;
    }
}
