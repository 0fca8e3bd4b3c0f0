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


    /**
     * A constant property is its own owner.
     */
    @Override
    public AbstractConstantNode getOwner ()
    {
        return this;
    }


    /**
     * A constant is identified by its name.
     */
    public String getIdentifier ()
    {
        return getName ();
    }


    abstract public ConstantDeclaration getConstantDeclaration ();

    /**
     * One sentinel shared by all constant nodes, compared by identity.
     */
    static public Object sentinel = new Object();

}
