/*
 * Clipboard source made from a copy of a list of events plus one reference event and its time. The
 * constructor asserts that the events are non-empty and contain the reference, and that the time
 * is finite. It then checks types whether or not assertions are on. getItems hands out the stored
 * copy.
 */
package com.drarovan.flt.document.core.iface.clipboard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.Assertions3;
import unnamed.MathUtil;

public abstract class ReferenceEventSelection extends ClipboardItemsSource {
    private final Object referenceEvent;
    private final double referenceTime;
    private final List events;

    protected ReferenceEventSelection(final Collection events, final Object referenceEvent, final double referenceTime,
                                      final Class eventType) {
        assert Assertions3.check(events != null);
        assert Assertions3.check(referenceEvent != null);
        assert Assertions3.check(!events.isEmpty());
        assert Assertions3.check(events.contains(referenceEvent));
        assert Assertions3.check(eventType != null);
        assert Assertions3.require(MathUtil.isFinite(referenceTime));

        // This check runs even with assertions off: a reference of the wrong type throws
        // IllegalStateException.
        if (!eventType.isAssignableFrom(referenceEvent.getClass())) {
            throw new IllegalStateException(
                    "Reference event is not of correct type: expected " + eventType + " but found " +
                            referenceEvent.getClass());
        }
        // Copied, so later changes to the caller's collection do not alter the selection. Only the
        // first event's type is checked after this.
        this.events = new ArrayList(events);
        // The isEmpty guard keeps get(0) from throwing when assertions are off and an empty
        // collection is passed.
        if (!this.events.isEmpty() && !eventType.isAssignableFrom(this.events.get(0).getClass())) {
            throw new IllegalStateException(
                    "First event in list is not of correct type: expected " + eventType + " but found " +
                            this.events.get(0).getClass());
        }
        this.referenceEvent = referenceEvent;
        this.referenceTime = referenceTime;
    }

    public Object getReferenceEvent() {
        return referenceEvent;
    }

    public final double getReferenceTime() {
        return referenceTime;
    }

    /**
     * Returns the same object as getReferenceEvent, but cannot be overridden.
     */
    public final Object getEventReference() {
        return referenceEvent;
    }

    public final List getEvents() {
        return events;
    }

    public int eventCount() {
        return this.events.size();
    }

    //
    // ClipboardItemsSource
    //

    @Override
    public final Collection getItems() {
        return this.events;
    }

}
