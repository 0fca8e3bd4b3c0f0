/*
 * Exposes one drum pad as a channel whose work is delegated to a DeviceLayerProxy, and keeps the
 * pad's indicating state in step with a local flag. On connect it binds the delegate to the pad's
 * chain and starts indicating if the flag is set; on disconnect it stops indicating before
 * clearing the chain.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.DrumPad;
import com.drarovan.extension.controller.api.InsertionPoint;

import unnamed.DrumPadInsertionPoint;
import unnamed.ItemProvider;

public class DrumPadProxy extends DelegatingChannelProxy implements DrumPad
{
    private boolean mIsIndicating;
    private final ObjectValueProxy mDrumPadChainProxy;
    private final DrumPadInsertionPoint mInsertionPoint;

    public DrumPadProxy(final ControlSurfaceObject controlSurface, final String key, final int laneIndex,
        final int padIndex, final boolean isIndicating)
    {
        super(controlSurface, new DeviceLayerProxy(controlSurface, key, laneIndex, padIndex));
        mInsertionPoint = new DrumPadInsertionPoint(this);
        mIsIndicating = isIndicating;
        mDrumPadChainProxy = new ObjectValueProxy(this, getDelegateProxy());
    }

    @Override
    public Class<?> getTargetType()
    {
        return ItemProvider.class;
    }

    protected void connectToTarget(final ItemProvider padIndicatable)
    {
        mDrumPadChainProxy.setTarget(padIndicatable.getChain());
        if (mIsIndicating)
        {
            padIndicatable.startIndicating();
        }
    }

    protected void disconnectFromTarget(final ItemProvider padIndicatable)
    {
        // mIsIndicating is kept in step by setIndicating, so a stop is sent only after a matching
        // start.
        if (mIsIndicating)
        {
            padIndicatable.stopIndicating();
        }
        mDrumPadChainProxy.clearTarget();
    }

    /**
     * @param isIndicating
     *            the isIndicating to set
     */
    public void setIndicating(final boolean isIndicating)
    {
        assert check(isDocumentThread());
        // Only a change has any effect, and while unconnected the flag is just stored until the
        // next connectToTarget. Example: false to true while connected calls startIndicating once;
        // a second true does nothing.
        if (mIsIndicating != isIndicating)
        {
            final ItemProvider padIndicatable = getTarget();
            if (padIndicatable != null)
            {
                if (isIndicating)
                {
                    padIndicatable.startIndicating();
                }
                else
                {
                    padIndicatable.stopIndicating();
                }
            }
            mIsIndicating = isIndicating;
        }
    }

    /* (non-Javadoc)
     * @see com.drarovan.extension.controller.api.DrumPad#insertionPoint() */
    @Override
    public InsertionPoint insertionPoint()
    {
        // The same instance on every call, built for this pad in the constructor.
        return mInsertionPoint;
    }

}
