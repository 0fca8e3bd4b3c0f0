package com.drarovan.flt.document.core.iface.clipboard.parameter;

/**
 * Copied parameters on the clipboard. A device chain takes them as a drop at its insert position,
 * as it does copied devices; the clipboard is asked only whether it holds content of this type.
 */
public interface ParameterClipboardContent {
}
