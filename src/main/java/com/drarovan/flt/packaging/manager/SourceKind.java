package com.drarovan.flt.packaging.manager;

import unnamed.ItemDescriptor;

/**
 * The kind of the sources a package manager lists and selects: objects that offer packages. It
 * declares no members of its own and has no id of its own.
 */
public class SourceKind extends ItemDescriptor
{
    public static final SourceKind INSTANCE = new SourceKind();

    private SourceKind()
    {
        super("source", 0);
    }

    @Override
    public Class getJavaClass()
    {
        return SourceRef.class;
    }
}
