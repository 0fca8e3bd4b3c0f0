package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.document.core.iface.TimelineEditor;

import unnamed.AudioClipData;

/**
 * What a timeline's renderers and interactions share while it is edited: the editor of its
 * document, the clip selection its drags edit, and the edit operations under way.
 */
public interface TimelineEditSession {
    /** The editor of the timeline's document; its selection flag tells whether anything is selected. */
    TimelineEditor getTimeline();

    /** The selection the timeline's drags edit: the clip data of its widget. */
    AudioClipData getViewport();

    TimelineEditOps getEditOps();
}
