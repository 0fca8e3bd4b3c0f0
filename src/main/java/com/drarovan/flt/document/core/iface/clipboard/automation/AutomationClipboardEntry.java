package com.drarovan.flt.document.core.iface.clipboard.automation;

/**
 * A point of an automation region as the clipboard holds it; a region is found by its entry.
 */
public interface AutomationClipboardEntry {
}
