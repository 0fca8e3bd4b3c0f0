package com.drarovan.flt.prefs;

import unnamed.Versioned3;

/**
 * An entry of the content, music and plug-in location lists of the library settings (list ids
 * 5066 to 5068): a library location resource.
 */
public interface LibraryLocationItem extends Versioned3
{
}
