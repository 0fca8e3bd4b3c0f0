package com.drarovan.ramona.core;

import com.drarovan.flt.document.core.iface.TimelineEditor;

/**
 * A binding of model objects to the document a timeline editor shows: it holds the editor.
 */
public class Binding {
   private final TimelineEditor editor;

   public Binding(final TimelineEditor editor) {
      this.editor = editor;
   }

   public TimelineEditor getEditor() {
      return this.editor;
   }
}
