package com.drarovan.flt.prefs;

/**
 * What a named action of a preferences entity reports back to when it has run; it travels as the
 * action's second argument.
 */
public interface ActionCallback
{
}
