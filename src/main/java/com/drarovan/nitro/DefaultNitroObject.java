package com.drarovan.nitro;

import unnamed.StandaloneObject;

public class DefaultNitroObject extends Hog implements StandaloneObject
{
    /**
     * Construction, defaults and finishCreation run in this order before the test-suite state
     * check.
     */
    public static DefaultNitroObject create ()
    {
        final DefaultNitroObject instance = new DefaultNitroObject ();
        instance.initialize ();
        instance.finishCreation ();
        assert NitroTestSuite.checkTest (instance.getState ());
        return instance;
    }


    protected DefaultNitroObject ()
    {
        super ();
    }


    final protected void initialize ()
    {
        initDefaults ();
    }
}
