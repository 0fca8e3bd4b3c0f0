package com.drarovan.ramona.core;

/**
 * Base of the wrappers that show a document in an editor.
 */
public abstract class DocumentWrapper {
   private final Object editor;

   protected DocumentWrapper(final Object editor) {
      this.editor = editor;
   }

   public Object getEditor() {
      return this.editor;
   }
}
