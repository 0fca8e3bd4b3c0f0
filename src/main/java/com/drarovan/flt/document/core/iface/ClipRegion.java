package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.ListProperty;
import com.drarovan.ramona.core.Res;

import java.util.List;

import unnamed.ValueFormatter;

/**
 * Resource with an item list, a range marker list and an active state.
 */
public interface ClipRegion extends Res {

   /**
    * The list is raw, so callers must cast its elements themselves.
    */
   List getItems();

   /**
    * Adds an item (a clip reference) to the region's items. Typed Object, as the item list is raw.
    */
   void add(Object item);

   ListProperty getRangeMarker();

   boolean isActive();

   /** The formatter the region's first item gives its values with. */
   ValueFormatter getFirst();
}
