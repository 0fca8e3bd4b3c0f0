package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.ListProperty;
import com.drarovan.ramona.core.Res;

import java.util.List;

/**
 * Resource with an item list, a range marker list and an active state.
 */
public interface ClipRegion extends Res {

   /**
    * The list is raw, so callers must cast its elements themselves.
    */
   List getItems();

   ListProperty getRangeMarker();

   boolean isActive();
}
