package com.drarovan.flt.widget.core.timeline;

import unnamed.AbstractCompositeView;

/**
 * A timeline widget that shows notes, as the note drag actions see it: the note sequence it shows.
 */
public abstract class NoteWidget extends TimelineWidget {
    public abstract AbstractCompositeView getNoteSequence();
}
