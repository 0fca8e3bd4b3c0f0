package com.drarovan.flt.document.core.iface.clipboard.document;

public class OpenDocumentInsertionPoint {
}
