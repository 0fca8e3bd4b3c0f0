/*
 * Base for clip paste points: it names ClipInsertionTarget as the visitor type and adds a lock
 * check before the generic insertability test.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.clipboard.DocumentInsertionPoint;

import unnamed.Assertions3;
import unnamed.PluginSlot;
import unnamed.ValueBlock;

public abstract class ClipInsertionPoint extends DocumentInsertionPoint
{
    protected ClipInsertionPoint(final ValueBlock target)
    {
        super(target);
    }

    @Override
    public Class<ClipInsertionTarget> getVisitorType()
    {
        return ClipInsertionTarget.class;
    }

    @Override
    protected boolean isInsertable(final PluginSlot v)
    {
        return isClipInsertable((ClipInsertionTarget) v);
    }

    protected boolean isClipInsertable(final ClipInsertionTarget v)
    {
        // Only a target that is not owned is checked against the lock of the track's container; an
        // owned target goes straight to the base test. Every subclass must return a non-null track
        // here.
        if (!v.isOwned())
        {
            ClipLauncherTarget target = getTrack2();
            assert Assertions3.require(target != null);
            if (target.getContainer().isLocked())
            {
                return false;
            }
        }
        return super.isInsertable(v);
    }

    public abstract ClipLauncherTarget getTrack2();
}
