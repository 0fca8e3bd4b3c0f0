/*
 * Holds a name, its alias, a flag set and the entry that owns them, in final fields.
 */
package com.drarovan.ramona.core;

import java.util.Set;

final class ResolvedName {
    final String name;

    final String alias;

    final Set flags;

    final NamedEntry owner;

    public ResolvedName(NamedEntry owner, String name, String alias, Set flags) {
        this.owner = owner;

        this.name = name;
        this.alias = alias;
        this.flags = flags;
    }
}
