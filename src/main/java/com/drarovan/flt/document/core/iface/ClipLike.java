package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.RealParameter;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResParameter;

import unnamed.Cursor2;
import unnamed.ResourceOwner;

/**
 * Common view of a clip: owner, resource, length, label, loop state, flag and cursor.
 */
public interface ClipLike extends Res {
    /**
     * Return the owner of the clip.
     *
     * @return A resource owner.
     */
    ResourceOwner getOwner();

    /**
     * Return the resource parameter of the clip.
     *
     * @return A resource parameter.
     */
    ResParameter getResource();

    /**
     * Length is a live parameter, not a snapshot value.
     */
    RealParameter getLength();

    /**
     * Return the label of the clip.
     *
     * @return A label string.
     */
    String getLabel();

    /**
     * Plain boolean snapshot, unlike the parameter-returning getters.
     */
    boolean isLooped();

    /**
     * Boolean parameter of the clip. Its meaning is not stated here.
     */
    BooleanValueParameter getFlag();

    /**
     * Cursor tied to this clip.
     */
    Cursor2 getCursor();

    /**
     * Tests this clip against a value holder.
     */
    boolean matches(ValueHolder valueHolder);
}
