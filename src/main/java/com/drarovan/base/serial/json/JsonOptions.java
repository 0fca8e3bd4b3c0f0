package com.drarovan.base.serial.json;

/**
 * How a document is written as JSON. The defaults are shared by every caller that asks for them.
 */
public final class JsonOptions {

    private static final JsonOptions DEFAULTS = new JsonOptions();

    private JsonOptions() {
    }

    public static JsonOptions defaults() {
        return DEFAULTS;
    }
}
