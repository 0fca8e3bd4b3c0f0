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
     * A duplicate of this constant, made by a duplication session; the kinds return their own copy.
     */
    public AbstractConstantNode copyConstant ()
    {
        return (AbstractConstantNode) new com.drarovan.ramona.core.DuplicationSession ().duplicate (this);
    }


    public AbstractConstantNode copy ()
    {
        return copyConstant ();
    }


    public com.drarovan.ramona.core.ModelObject copyModel ()
    {
        return copyConstant ();
    }


    public AbstractConstantNode getNode ()
    {
        return copyConstant ();
    }


    public com.drarovan.ramona.core.DataModel getModel ()
    {
        return copyConstant ();
    }


    /**
     * The property type this constant is of, as a reference.
     */
    public PropertyRef getRef ()
    {
        return (PropertyRef) getDescriptor ();
    }


    /**
     * The descriptor of this constant as a parameter.
     */
    public ParameterDescriptor getParameterDescriptor ()
    {
        return (ParameterDescriptor) getDescriptor ();
    }

    /**
     * One sentinel shared by all constant nodes, compared by identity.
     */
    static public Object sentinel = new Object();

    /**
     * The property a constant's definition is changed under, as its owner hears of it: the key
     * every constant node is held by (the sentinel), so it is declared after it.
     */
    public static final Object DEFINITION_PROPERTY = sentinel;

}
