package com.drarovan.flt.document.core.iface;

/**
 * An editor over a document or resource.
 */
public interface EditorBase {
  /**
   * Is the document/resource read-only?
   */
  boolean isReadOnly();
}
