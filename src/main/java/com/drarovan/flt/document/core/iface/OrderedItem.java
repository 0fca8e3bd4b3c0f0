package com.drarovan.flt.document.core.iface;

/**
 * Raw Comparable, so compareTo takes Object and implementations must cast the argument.
 */
public interface OrderedItem extends NumericValue, Comparable {
}
