package com.drarovan.flt.widget.core.timeline;

import java.util.ArrayList;
import java.util.List;

import unnamed.ParameterValue;

/**
 * The viewport of an arrangement timeline: the listeners told when it changes, and its vertical
 * scroll position.
 */
public class ArrangementViewport implements unnamed.Viewport {
    private final List<ParameterValue<Object>> changeListeners = new ArrayList<>();
    private final ScrollPosition verticalScroll = new ScrollPosition(this);

    /** The listeners told when the viewport changes; callers add and remove theirs. */
    public List<ParameterValue<Object>> getChangeListeners() {
        return changeListeners;
    }

    public ScrollPosition getVerticalScroll() {
        return verticalScroll;
    }

    /** Tells each change listener that the viewport changed. */
    public void fireChanged() {
        for (final ParameterValue<Object> listener : new ArrayList<>(changeListeners)) {
            listener.eventOccurred(this);
        }
    }
}
