package com.tornevio.modulebasenetwork;

/**
 *  Resource mapping for an application
 */
public final class R {
    /** Not for instantiation */
    private R() {
    }
}
