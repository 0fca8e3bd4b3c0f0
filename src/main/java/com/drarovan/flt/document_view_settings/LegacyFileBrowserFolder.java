/*
 * Wraps the base widget definition, passing the given name straight to its constructor.
 */
package com.drarovan.flt.document_view_settings;

class LegacyFileBrowserFolder extends unnamed.WidgetDefinitionBase
{
   LegacyFileBrowserFolder(String name)
   {
      super(name);
   }
}
