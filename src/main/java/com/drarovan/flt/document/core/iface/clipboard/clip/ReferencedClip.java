/*
 * A clip described by a label and a reference: the label is the name given at construction, and
 * the payload comes from ClipResolver.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.base.io.FileHandle;
import com.drarovan.flt.device.SourceDevice;

import unnamed.ClipReference;
import unnamed.ClipResolver;
import unnamed.ResolvedClip;

public class ReferencedClip extends Clip2 implements ClipDescriptor {

    private final String name;
    private final ClipReference reference;
    private final SourceDevice source;

    public ReferencedClip(final FileHandle input, final String name, final ClipReference reference, final SourceDevice source) {
        super(input);
        this.name = name;
        this.reference = reference;
        this.source = source;
    }

    @Override
    public String getLabel() {
        return name;
    }

    @Override
    public ResolvedClip getPayload() {
        // Resolved anew on every call; nothing is cached in this object.
        return ClipResolver.resolve(reference);
    }
}
