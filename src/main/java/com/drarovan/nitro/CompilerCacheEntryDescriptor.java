package com.drarovan.nitro;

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
}
