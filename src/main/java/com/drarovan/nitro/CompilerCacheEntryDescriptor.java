package com.drarovan.nitro;

import com.drarovan.ramona.core.ModelObject;

import unnamed.ItemDescriptor;

/**
 * Describes the "compiler_cache_entry" type: the cache entry that an execution test case refers to,
 * held as a ValueList.
 */
public class CompilerCacheEntryDescriptor extends ItemDescriptor {

    public static final CompilerCacheEntryDescriptor INSTANCE = new CompilerCacheEntryDescriptor();

    private CompilerCacheEntryDescriptor() {
        super("compiler_cache_entry", 26151);
    }

    @Override
    public Class getInstanceClass() {
        return ValueList.class;
    }

    /**
     * A new compiled program, of this type: what a cache entry is read into.
     */
    @Override
    protected ModelObject allocateInstance() {
        return ValueList.create();
    }

    @Override
    public ModelObject newInstance() {
        return allocateInstance();
    }
}
