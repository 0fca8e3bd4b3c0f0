package com.drarovan.flt.document.core.iface;

import unnamed.BooleanSource;

/**
 * What a view built for a document reaches of it: the condition of the document that the view's
 * controls follow.
 */
public interface DocumentContext {
    /** The document's condition, true while it holds. */
    BooleanSource getDocumentCondition();
}
