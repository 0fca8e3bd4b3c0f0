package com.drarovan.flt.document.core.iface.clipboard.device;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import unnamed.BooleanFlagBase;

/**
 * Nested chains of a device (the chains of a drum device's pads) copied to the clipboard or
 * dragged, with the one the copy was taken from: the insertion slot that a paste of them takes
 * part in.
 */
public class NestedChainSource extends BooleanFlagBase
{
   public NestedChainSource(final Collection<?> chains, final Object primary)
   {
      this.chains = new ArrayList<>(chains);
      this.primary = primary;
   }

   /** The chains, in their order. */
   public List<Object> getChains()
   {
      return Collections.unmodifiableList(chains);
   }

   /** The chain the copy was taken from. */
   public Object getPrimary()
   {
      return primary;
   }

   private final List<Object> chains;
   private final Object primary;
}
