package com.drarovan.nitro;

/**
 * The definition of the nitro_cache module: only passes the title on to the base class.
 */
class NitroCacheDefinition extends unnamed.WidgetDefinitionBase {

    NitroCacheDefinition(final String title)
    {
        super(title);
    }

}
