package com.drarovan.ramona.core;

/**
 * Lookup service for callback containers.
 */
public interface ItemLookup
{
   /**
    * Lookup the item at the given index.
    *
    * @param index The index of the item to lookup.
    *
    * @return A callback that represents the item at the index.
    */
   Callback itemAt (int index);
}
