/*
 * Adds a name value to a browsing session proxy. mName is filled from the session when the target
 * connects and emptied just before it disconnects. name() and the older addNameObserver both work
 * on that same value object.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.GenericBrowsingSession;
import com.drarovan.extension.controller.api.StringValue;
import com.drarovan.flt.control_surface.values.ComputedStringValue;

import unnamed.BrowsingSessionModel;

public class GenericBrowsingSessionProxy extends BrowsingSessionProxy implements GenericBrowsingSession
{
    /**
     * One instance for the proxy's whole life; connects and disconnects change its value, not the
     * object.
     */
    private final ComputedStringValue mName = new ComputedStringValue(this);

    protected GenericBrowsingSessionProxy(final ControlSurfaceObject controlSurface, final BrowserProxy parent,
        final int resultSize, final int pageSize)
    {
        super(controlSurface, parent, resultSize, pageSize);
    }

    /* (non-Javadoc)
     * @see com.drarovan.flt.control_surface.proxy.BrowsingSessionProxy#getTargetType() */
    @Override
    public Class<?> getTargetType()
    {
        return BrowsingSessionModel.class;
    }

    /* (non-Javadoc)
     * @see com.drarovan.extension.controller.api.GenericBrowsingSession#name() */
    @Override
    public StringValue name()
    {
        newSince(2);
        return mName;
    }

    /* (non-Javadoc)
     * @see com.drarovan.extension.controller.api.GenericBrowsingSession#addNameObserver(int, java.lang.String, com.drarovan.extension.callback.StringValueChangedCallback) */
    @Override
    public void addNameObserver(final int maxChars, final String fontListParam,
        final StringValueChangedCallback notifyParam)
    {
        deprecated(1, 2, "Use name() instead");
        // Registers on the same mName that name() returns, so both paths see the same value.
        mName.addValueObserver(maxChars, fontListParam, notifyParam);
    }

    /* (non-Javadoc)
     * @see com.drarovan.flt.control_surface.proxy.BrowsingSessionProxy#connectToTarget(unnamed.BrowsingSessionModel) */
    @Override
    protected void connectToTarget(final BrowsingSessionModel target)
    {
        assert check(target != null);
        // The base connect runs first, then the name is read from the target through
        // getSessionName.
        super.connectToTarget(target);
        mName.setValue(getSessionName(target));
    }

    /* (non-Javadoc)
     * @see com.drarovan.flt.control_surface.proxy.BrowsingSessionProxy#disconnectFromTarget(unnamed.BrowsingSessionModel) */
    @Override
    protected void disconnectFromTarget(final BrowsingSessionModel target)
    {
        assert check(target != null);
        // The reverse of connectToTarget: the name is cleared while the target is still attached,
        // and then the base disconnect runs.
        mName.setValue("");
        super.disconnectFromTarget(target);
    }

}
