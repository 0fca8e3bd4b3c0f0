package com.drarovan.nitro;

import unnamed.ConstantProvider;

abstract public class AbstractConstantNode extends AbstractNitroObject implements ConstantProvider
{
    protected AbstractConstantNode ()
    {
        super ();
    }


    final void initName (final String name)
    {
        setNameField (name);
    }


    protected void initSentinel ()
    {
        // The shared sentinel object becomes the key of a constant node.
        setKey (sentinel);
    }


    abstract public ConstantDeclaration getConstantDeclaration ();

    /**
     * One sentinel shared by all constant nodes, compared by identity.
     */
    static public Object sentinel = new Object();

}
