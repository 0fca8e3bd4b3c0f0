package com.drarovan.flt.app;

/**
 * The registry of the views the application opens; MainApplication holds one for its lifetime.
 */
public final class ViewRegistry
{
    public ViewRegistry()
    {
    }
}
