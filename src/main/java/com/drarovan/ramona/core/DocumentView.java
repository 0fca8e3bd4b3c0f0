package com.drarovan.ramona.core;

/**
 * Base of the views of a document.
 */
public abstract class DocumentView {
   private final Object document;

   protected DocumentView(final Object document) {
      this.document = document;
   }

   public Object getDocument() {
      return this.document;
   }
}
