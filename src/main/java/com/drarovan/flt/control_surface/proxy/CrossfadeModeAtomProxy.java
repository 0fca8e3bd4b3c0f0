/*
 * Turns crossfade mode values into the string identifiers of an indexed value proxy: AB, A and B
 * for the three known modes, and Unknown otherwise. The short name always equals the identifier.
 * The NamedBinding overloads cast to CrossfadeMode and forward, so a value of another type fails
 * with ClassCastException.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.control_surface.values.IndexedValueAtomProxy;
import com.drarovan.ramona.core.NamedBinding;

import unnamed.CrossfadeMode;

class CrossfadeModeAtomProxy extends IndexedValueAtomProxy {
    final TrackProxy trackProxy;

    CrossfadeModeAtomProxy(TrackProxy trackProxy, ControlSurfaceObject cso, CrossfadeMode atom) {
        super(cso, atom);
        this.trackProxy = trackProxy;
    }

    protected String getEnumValueId(NamedBinding enumValue) {
        return this.getEnumValueId((CrossfadeMode) enumValue);
    }

    protected String getEnumValueId(CrossfadeMode enumValue) {
        assert this.checkCondition(enumValue != null);

        // With assertions disabled, a null mode reaches this branch and yields Unknown instead of
        // throwing from the switch on a null enum.
        if (enumValue == null) {
            return "Unknown";
        } else {
            switch (enumValue) {
                case CROSSFADE_AB:
                    return "AB";
                case CROSSFADE_A:
                    return "A";
                case CROSSFADE_B:
                    return "B";
                default:
                    assert this.failAssertion("Unknown crossfade mode " + String.valueOf(enumValue));

                    return "Unknown";
            }
        }
    }

    protected String getEnumValueShortName(NamedBinding enumValue) {
        return this.getEnumValueShortName((CrossfadeMode) enumValue);
    }

    protected String getEnumValueShortName(CrossfadeMode enumValue) {
        return this.getEnumValueId(enumValue);
    }
}
