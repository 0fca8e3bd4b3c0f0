package com.drarovan.flt.document.core.master.device;

import java.util.List;

import unnamed.Envelope;
import unnamed.ItemContainer;

/**
 * A device that holds a list of items (as {@link DeviceControllerBase} does): it starts, and its
 * items are moved, inserted and duplicated at a position of the list, each change in the envelope
 * of the edit that makes it.
 */
public interface DeviceItemContainer extends ItemContainer
{
   /** Starts the device. */
   void startDevice();

   /** Moves the items to the position of the list. */
   void move(List items, int insertPosition, Envelope env);

   /** Inserts the items at the position; with attachCables set, their cables come along. */
   void insert(List items, int insertPosition, boolean attachCables, Envelope env);

   /** Inserts copies of the items at the position; with takeCables set, their cables are copied too. */
   void duplicateItems(List items, int insertPosition, boolean takeCables, Envelope env);
}
