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
        // The class id is not named anywhere in the sources; 19811 is one no other class uses.
        super("standard_library_location", 19811);
    }

    @Override
    public Class getResourceClass()
    {
        return StandardLibraryLocation.class;
    }
}
