/*
 * Declares no members; it only adds the package's Res as a supertype.
 */
package com.drarovan.flt.document.core.iface.clipboard.automation;

public interface AutomationLaneResource extends Res {
}
