/*
 * A clip that also keeps a name and a back buffer given at construction; its contents kind still
 * comes from the file handle.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.base.io.FileHandle;
import com.drarovan.flt.device.BackBuffer;

public abstract class NamedClip extends Clip2 {

    private final String name;
    private final BackBuffer device;

    public NamedClip(final FileHandle input, final String name, final BackBuffer device) {
        super(input);
        this.name = name;
        this.device = device;
    }
}
