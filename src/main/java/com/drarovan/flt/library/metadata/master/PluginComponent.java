package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.ModelObject;

import unnamed.ComponentRef;

/**
 * One plug-in that a plug-in file holds, an element of the file's "plugins" list.
 */
public class PluginComponent extends ModelObject
   implements ComponentRef
{
   public PluginComponent()
   {
   }
}
