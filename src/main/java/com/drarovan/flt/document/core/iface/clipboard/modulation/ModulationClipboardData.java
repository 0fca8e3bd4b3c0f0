/*
 * Declares no methods, so implementers take on no obligations.
 */
package com.drarovan.flt.document.core.iface.clipboard.modulation;

public interface ModulationClipboardData {
}
