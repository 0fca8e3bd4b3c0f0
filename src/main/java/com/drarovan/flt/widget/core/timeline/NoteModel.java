package com.drarovan.flt.widget.core.timeline;

/**
 * A widget node's note model as {@link WidgetNode#getNoteModel()} hands it out: a copy of the node
 * (see {@link AbstractWidgetBase#copyModel()}).
 */
public interface NoteModel {
}
