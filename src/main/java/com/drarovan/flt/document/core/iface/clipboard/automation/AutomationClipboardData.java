/*
 * Gives a copy of its ResObject along with the Descriptor it is based on.
 */
package com.drarovan.flt.document.core.iface.clipboard.automation;

import com.drarovan.ramona.core.ResObject;

import unnamed.Descriptor;

public interface AutomationClipboardData {
    ResObject copyObject();

    Descriptor getBaseDescriptor();
}
