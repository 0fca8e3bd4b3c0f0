/*
 * Listener that refreshes the lane panel it was built with on every event, whatever the event
 * object is.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.ParameterValue;

class EventForwarder implements ParameterValue {
    final LanePanel owner;

    EventForwarder(LanePanel panel) {
        this.owner = panel;
    }

    @Override
    public void eventOccurred(Object object) {
        this.owner.refresh();
    }
}
