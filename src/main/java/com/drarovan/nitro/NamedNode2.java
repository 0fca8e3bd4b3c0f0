/*
 * Passes the title to the base class unchanged and adds nothing else.
 */
package com.drarovan.nitro;

class NamedNode2 extends unnamed.WidgetDefinitionBase {

    NamedNode2( String title)
    {
        super(title);
    }

}
