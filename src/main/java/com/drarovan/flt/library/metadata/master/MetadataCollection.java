/*
 * Holds a group of file metadata entries and finds the one for a given file. `create` is the
 * intended way to build one: it runs `init` and `finishInit` in that order on a new collection and
 * then asserts that initialization finished. Lookups scan the group's first items and compare
 * identifiers produced by `FileUtil`.
 */
package com.drarovan.flt.library.metadata.master;

import java.io.File;
import java.util.List;

import com.drarovan.base.io.FileUtil;

import unnamed.MetadataContainer;
import unnamed.Assertions;

public class MetadataCollection extends AbstractGroupEntry implements MetadataContainer
{
    /**
     * Scans the first items in order and returns the first entry whose `fileIdentifier` equals the
     * file's identifier, or null when none match or the list is empty. Every first item must be a
     * `FileMetadata`, or the cast throws.
     */
    public FileMetadata findByFile( File f )
    {
        String key = FileUtil.getIdentifier( f );
        List firstItems = getFirstItems();
        for ( int i = 0; i < firstItems.size(); i++ )
        {
            FileMetadata m = (FileMetadata) firstItems.get( i );
            if ( m.fileIdentifier.equals( key ) )
            {
                return m;
            }
        }
        return null;
    }

    public static MetadataCollection create( String name, String description, String creator, List firstItems, List secondItem, List thirdItems )
    {
        MetadataCollection mc = new MetadataCollection();
        mc.init( name, description, creator, firstItems, secondItem, thirdItems );
        mc.finishInit();
        assert Assertions.check( mc.isInitialized() );
        return mc;
    }

    protected MetadataCollection()
    {
    }

    protected final void init( String name, String description, String creator, List firstItems, List secondItem, List thirdItems )
    {
        // Passes `creator` ahead of `description`, so this order differs from `init`'s own
        // parameter order.
        setNamesAndItems( name, creator, description, firstItems, secondItem, thirdItems );
    }

    public MetadataRoot getRootMetadata()
    {
        // Throws `ClassCastException` if the root is not a `MetadataRoot`.
        return (MetadataRoot) getRoot();
    }
}
