/*
 * An abstract parameter that is also a ValueProvider: subclasses supply getValue, and
 * setNamedValue hands name and value pairs to putNamedValue.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.BaseParameter;
import unnamed.ValueProvider;

public abstract class AbstractBusParameter extends BaseParameter implements ValueProvider
{
    protected AbstractBusParameter()
    {
    }

    protected final void setNamedValue(final String pName, final String pValue)
    {
        putNamedValue(pName, pValue);
    }

    public abstract Object getValue();
}
