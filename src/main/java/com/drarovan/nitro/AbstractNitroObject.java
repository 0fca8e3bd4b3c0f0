package com.drarovan.nitro;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ObjectNode;
import unnamed.ObjectType2;

abstract public class AbstractNitroObject extends com.drarovan.ramona.core.DataModel implements ObjectNode, java.io.Serializable
{
    @Override
    public ModelObject getParentObject ()
    {
        return getOwner ();
    }


    @Override
    public ItemDescriptor getDescriptor ()
    {
        return getSource ();
    }


    @Override
    public Res getResource ()
    {
        return getOwner ();
    }


    @Override
    public ItemFactory getFactory ()
    {
        return getSource ();
    }


    /**
     * Returns the owner, not a copy of this object.
     */
    @Override
    public Object clone ()
    {
        return getOwner ();
    }


    protected AbstractNitroObject ()
    {
        super ();
    }


    abstract public AbstractConstantNode getOwner ();


    /**
     * Read back from the compilation cache, which keeps no type, the object takes again the type
     * whose instances are of its class among those the Nitro project registers.
     */
    protected Object readResolve ()
    {
        for (final ObjectType2 type : NitroLibrary.getProject ().getObjectTypes ())
        {
            if (type instanceof ItemDescriptor && ((ItemDescriptor) type).getInstanceClass () == getClass ())
                setObjectType (type);
        }
        return this;
    }


    /**
     * Subclasses that have a source must override this; the base version always throws, and so do
     * getDescriptor and getFactory.
     */
    public ObjectSource getSource ()
    {
        throw new IllegalStateException ();
    }


    public String getName ()
    {
        assert isAccessible ();
        return name;
    }


    public void setName (final String newName)
    {
        assert isAccessible ();
        updateName (newName);
    }


    final protected void setNameField (final String value)
    {
        name = value;
    }


    /**
     * A null name fails the check; an unchanged name does nothing, so onNameChanged fires only on
     * a real change.
     */
    protected void updateName (final String newName)
    {
        assert isAccessible ();
        assert NitroChecks.check (newName != null);
        if (! newName.equals (name))
        {
            final String oldName = name;
            name = newName;

            onNameChanged (oldName);
        }
    }


    protected void onNameChanged (final String oldName)
    {
        assert isAccessible ();
    }


    /**
     * Stores the object the node is keyed by (constant nodes share one sentinel).
     */
    protected void setKey (final Object newKey)
    {
        key = newKey;
    }


    protected transient Object key;

    /**
     * A copy takes the name, besides the values the object keeps among its members.
     */
    @Override
    public void copyFrom (final ModelObject original)
    {
        super.copyFrom (original);
        name = ((AbstractNitroObject) original).name;
    }

    /**
     * Starts empty, so the first updateName with any non-empty name triggers onNameChanged.
     */
    protected String name = "";
}
