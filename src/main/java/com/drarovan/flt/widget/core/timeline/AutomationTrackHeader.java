package com.drarovan.flt.widget.core.timeline;

import unnamed.BaseState;

/**
 * The header of an automation track, as {@link AutomationTrackHeaderWidget} creates it: the
 * widget hands it out both as its base state and as its model object.
 */
public class AutomationTrackHeader extends BaseState {
    public AutomationTrackHeader() {
    }
}
