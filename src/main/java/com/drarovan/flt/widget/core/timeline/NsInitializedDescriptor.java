package com.drarovan.flt.widget.core.timeline;

/**
 * The descriptor of a clip widget's items, as the widgets hand it out for their state: undo asks it
 * whether it has unsaved changes.
 */
public interface NsInitializedDescriptor extends com.drarovan.ramona.core.UndoTarget {
}
