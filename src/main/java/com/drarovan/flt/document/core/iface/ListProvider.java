/*
 * A Resource that exposes its items both as a plain List and as a ListProperty.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.ListProperty;
import com.drarovan.ramona.core.Resource;

import java.util.List;

public interface ListProvider extends Resource
{
   List getItems();

   ListProperty getProperty();
}
