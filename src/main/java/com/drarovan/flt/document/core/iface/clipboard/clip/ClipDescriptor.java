/*
 * Read-only view of a clip: a display label and its payload.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import unnamed.ClipPayload;

public interface ClipDescriptor {
    String getLabel();

    ClipPayload getPayload();
}
