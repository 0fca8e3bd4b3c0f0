package com.drarovan.flt.widget.core.timeline;

import unnamed.AbstractCompositeView;

/**
 * A timeline that shows notes, as the note drag actions see it: the note sequence it shows.
 */
public abstract class NoteWidget extends Timeline {
    public abstract AbstractCompositeView getNoteSequence();
}
