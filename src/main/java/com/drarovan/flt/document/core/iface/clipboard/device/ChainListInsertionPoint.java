package com.drarovan.flt.document.core.iface.clipboard.device;

import com.drarovan.flt.document.core.master.device.ChainListOwner;

import unnamed.ChainList;
import unnamed.InsertionAction;
import unnamed.InsertionPoint2;
import unnamed.ModifierState;
import unnamed.PluginSlot;

/**
 * Insertion point in the list of chains of a device (its layers or pads): at a position of the
 * list, or relative to the chain in a slot, before or after it.
 */
public class ChainListInsertionPoint extends InsertionPoint2
{
   /** A point at an absolute position of the owner's chain list. */
   public ChainListInsertionPoint(final ChainListOwner owner, final int index, final Object slot)
   {
      this(owner, index, slot, false, true, null);
   }

   public ChainListInsertionPoint(final ChainListOwner owner, final int index, final Object slot, final boolean relativeToItem,
                                  final boolean before, final String path)
   {
      this.owner = owner;
      this.index = index;
      this.slot = slot;
      this.relativeToItem = relativeToItem;
      this.before = before;
      this.path = path;
   }

   @Override
   protected boolean isSameTarget(final InsertionPoint2 other)
   {
      final ChainListInsertionPoint x = (ChainListInsertionPoint) other;
      return owner == x.owner && index == x.index && relativeToItem == x.relativeToItem && before == x.before;
   }

   public ChainListOwner getOwner()
   {
      return owner;
   }

   public ChainList getChainList()
   {
      return owner.getChainList();
   }

   public int getIndex()
   {
      return index;
   }

   /**
    * The list position the chains go to: the index itself, or the place after the named chain
    * when the point is after it.
    */
   public int getInsertionIndex()
   {
      return relativeToItem && !before ? index + 1 : index;
   }

   public Object getSlot()
   {
      return slot;
   }

   /** Whether the index names a chain that the point is before or after, not a list position. */
   public boolean isRelativeToItem()
   {
      return relativeToItem;
   }

   public boolean isBefore()
   {
      return before;
   }

   /** Whether the point is on one chain (a drop replaces or layers it) rather than between chains. */
   public boolean isSingle()
   {
      return relativeToItem;
   }

   public String getPath()
   {
      return path;
   }

   @Override
   public Class getVisitorType()
   {
      return DeviceInsertionVisitor.class;
   }

   @Override
   protected InsertionAction dispatch(final PluginSlot visitor, final ModifierState modifierState)
   {
      return ((DeviceInsertionVisitor) visitor).visitChainList(this, modifierState);
   }

   private final ChainListOwner owner;
   private final int index;
   private final Object slot;
   private final boolean relativeToItem;
   private final boolean before;
   private final String path;
}
