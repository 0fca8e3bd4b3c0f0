package com.drarovan.flt.prefs;

import unnamed.StandardLibraryLocation;

/**
 * An entry of the list of standard library locations the user has explicitly removed (list id
 * 6457).
 */
public interface StandardLibraryLocationItem extends StandardLibraryLocation
{
}
