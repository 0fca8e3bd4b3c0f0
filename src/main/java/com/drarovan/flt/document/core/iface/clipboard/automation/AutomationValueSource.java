/*
 * Declares no members; it only makes AutomationSource a supertype.
 */
package com.drarovan.flt.document.core.iface.clipboard.automation;

public interface AutomationValueSource extends AutomationSource {
}
