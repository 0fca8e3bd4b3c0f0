package com.drarovan.nitro;

import unnamed.ItemDescriptor;

/**
 * The descriptor a Nitro model object is made from: it describes the object's kind and is the
 * factory that makes objects of that kind.
 */
public abstract class ObjectSource extends ItemDescriptor
{
    protected ObjectSource (final String name, final int id)
    {
        super (name, id);
    }
}
