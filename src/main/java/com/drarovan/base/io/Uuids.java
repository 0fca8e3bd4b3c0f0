package com.drarovan.base.io;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * UUIDs made from other identifiers.
 */
public final class Uuids {

    private Uuids() {
    }

    /**
     * The same identifier always gives the same UUID (a name-based one).
     */
    public static UUID of(final String id) {
        return UUID.nameUUIDFromBytes(id.getBytes(StandardCharsets.UTF_8));
    }

    /** The same number always gives the same UUID. */
    public static UUID of(final int id) {
        return of(Integer.toString(id));
    }
}
