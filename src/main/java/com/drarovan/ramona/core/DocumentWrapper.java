package com.drarovan.ramona.core;

import com.drarovan.flt.document.core.iface.TimelineEditor;

/**
 * Base of the wrappers that show a document in an editor; a model object, so that a window group
 * and a detail editor can keep theirs as a member.
 */
public abstract class DocumentWrapper extends ModelObject {
   private final Object editor;

   protected DocumentWrapper(final Object editor) {
      this.editor = editor;
   }

   public Object getEditor() {
      return this.editor;
   }

   /** The editor, as the timeline editor that the wrappers show their document in. */
   public TimelineEditor getTimelineEditor() {
      return (TimelineEditor) this.editor;
   }
}
