/*
 * A named clip whose buffer is a device buffer; it adds nothing beyond the NamedClip constructor.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.base.io.FileHandle;
import com.drarovan.flt.device.DeviceBuffer;

public class DeviceClip extends NamedClip {

    public DeviceClip(final FileHandle input, final String name, final DeviceBuffer buffer) {
        super(input, name, buffer);
    }
}
