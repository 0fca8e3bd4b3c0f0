package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.base.io.FileHandle;
import com.drarovan.flt.device.BackBuffer;

/**
 * Named clip for a modulator file: its display name and the modulator it holds.
 */
public class ModulatorClip extends NamedClip {

    public ModulatorClip(final FileHandle input, final String name, final BackBuffer modulator) {
        super(input, name, modulator);
    }
}
