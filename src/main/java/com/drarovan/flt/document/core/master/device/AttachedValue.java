package com.drarovan.flt.document.core.master.device;

import unnamed.ModulatableValueAtom;
import unnamed.PhiIncoming;

/**
 * The value an {@link Attachable} is attached to: the context it lies in and its atom.
 */
public interface AttachedValue {
    /** Whether the value lies in the given context. */
    boolean belongsTo(PhiIncoming context);

    /** The atom of the value, or null when it has none. */
    ModulatableValueAtom getAtom();
}
