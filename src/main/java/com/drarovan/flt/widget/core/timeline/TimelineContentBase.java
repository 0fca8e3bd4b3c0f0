/*
 * Base for timeline content bound to a view: bindOwner sets the view and then runs initHook,
 * resizing is off for every subclass, and verifyInvariants makes checkInvariants public.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.InvariantFailedException;

import unnamed.Checks;
import unnamed.TimelineContentApi;
import unnamed.ViewBase;

public class TimelineContentBase extends TimelineRegionBase implements TimelineContentApi {

    protected TimelineContentBase() {
    }

    protected final void bindOwner(final ViewBase owner) {
        assert Checks.isTrue(owner != null);

        super.setView(owner);
        initHook();
    }

    @Override
    protected final boolean allowsResize() {
        return false;
    }

    /** Checks the content's invariants: those of the widget. */
    public void verifyInvariants() throws InvariantFailedException {
        checkInvariants();
    }
}
