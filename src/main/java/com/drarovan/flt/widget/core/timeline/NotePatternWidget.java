package com.drarovan.flt.widget.core.timeline;

/**
 * One item of a multi-lane note sequence, the item {@link MultiLaneNoteSequenceWidget} describes
 * and creates (not persisted): the selectable widget of an editor's clip layer.
 */
public class NotePatternWidget extends BuiltWidget {
    public NotePatternWidget() {
    }
}
