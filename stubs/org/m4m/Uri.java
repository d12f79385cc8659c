/*
 * Stand-in for Media for Mobile's Uri (org.m4m, served only by JitPack). The codec work of that library
 * is a device's part and is not rebuilt: this only carries the address.
 */
package org.m4m;

public class Uri {
    private final String uri;

    public Uri(String uri) {
        this.uri = uri;
    }

    public String getString() {
        return uri;
    }
}
