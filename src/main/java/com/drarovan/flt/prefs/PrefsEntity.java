package com.drarovan.flt.prefs;

/**
 * An object of the preferences model as the generic accessors of its descriptor take it; each
 * descriptor casts it to its own entity class.
 */
public interface PrefsEntity
{
}
