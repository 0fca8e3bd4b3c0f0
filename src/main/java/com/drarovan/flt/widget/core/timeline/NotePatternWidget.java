package com.drarovan.flt.widget.core.timeline;

import unnamed.BaseItem;

/**
 * One item of a multi-lane note sequence, the item {@link MultiLaneNoteSequenceWidget} describes
 * and creates (not persisted).
 */
public class NotePatternWidget extends BaseItem {
    public NotePatternWidget() {
    }
}
