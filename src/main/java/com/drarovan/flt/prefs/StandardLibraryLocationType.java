package com.drarovan.flt.prefs;

import unnamed.ItemDescriptor;
import unnamed.StandardLibraryLocation;

/**
 * Describes the entries of the list of standard library locations the user has explicitly
 * removed. The kind makes no items of its own: the entries are the standard locations.
 */
public class StandardLibraryLocationType extends ItemDescriptor
{
    public static final StandardLibraryLocationType INSTANCE = new StandardLibraryLocationType();

    private StandardLibraryLocationType()
    {
        // 19811 is a class id no other class uses.
        super("standard_library_location", 19811);
    }

    @Override
    public Class getResourceClass()
    {
        return StandardLibraryLocation.class;
    }
}
