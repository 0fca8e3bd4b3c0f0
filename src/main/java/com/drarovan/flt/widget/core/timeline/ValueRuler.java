package com.drarovan.flt.widget.core.timeline;

/**
 * The ruler a value ruler widget shows: a ruler of values along its axis.
 */
public class ValueRuler extends AbstractTimelineBase {
    public ValueRuler() {
    }
}
