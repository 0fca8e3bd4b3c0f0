/*
 * Singleton type descriptor for the note lanes scroller widget. It names the multi-lane note
 * pattern type as its parent, keeps that type's fields unchanged, reports itself as concrete, and
 * builds each instance as a new NoteLanesScroller through newState.
 */
package com.drarovan.flt.widget.core.timeline;


import java.util.List;

import unnamed.BaseItem;

public class NoteLanesScrollerWidget extends MultiLaneNotePatternWidgetType {
    /**
     * The only instance, because the constructor is private.
     */
    public static final NoteLanesScrollerWidget TYPE = new NoteLanesScrollerWidget();

    private NoteLanesScrollerWidget() {
        super("note_lanes_scroller_widget", 3055);
    }

    @Override
    public void initTypeHierarchy() {
        setParentType(MultiLaneNotePatternWidgetType.INSTANCE);
    }

    @Override
    protected void collectFields(List list) {
        super.collectFields(list);
    }

    @Override
    public void initFields() {
        super.initFields();
    }

    @Override
    public Class getInstanceClass() {
        return NoteLanesScroller.class;
    }

    /**
     * Both createBaseItem and createObject delegate here, so each request yields a new, distinct
     * NoteLanesScroller.
     */
    protected NoteLanesScroller newState() {
        return new NoteLanesScroller();
    }

    @Override
    public boolean isAbstractType() {
        return false;
    }

    @Override
    public String getPackagePath() {
        return "core/timeline";
    }

    @Override
    protected BaseItem createBaseItem() {
        return this.newState();
    }

    @Override
    protected NoteLanesScroller createObject() {
        return this.newState();
    }
}
