package com.drarovan.flt.document.core.iface;

/**
 * Raw Comparable, so compareTo takes Object and implementations must cast the argument.
 */
public interface OrderedItem extends NumericValue, Comparable {
   /**
    * Where the item starts; a timeline rectangle is drawn from here for {@link #getLength()}.
    */
   double getStart();

   double getLength();
}
