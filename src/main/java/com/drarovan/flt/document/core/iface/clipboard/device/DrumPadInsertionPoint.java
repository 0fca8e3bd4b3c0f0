package com.drarovan.flt.document.core.iface.clipboard.device;

import unnamed.InsertionAction;
import unnamed.InsertionPoint2;
import unnamed.ItemProvider;
import unnamed.ModifierState;
import unnamed.PluginSlot;

/**
 * Insertion point on a pad of a drum machine: dropped files become the pad's chain (or a layer in
 * it). The index is the pad's note slot, or -1 when the pad itself stands for its slot.
 */
public class DrumPadInsertionPoint extends InsertionPoint2
{
   public DrumPadInsertionPoint(final Object pad)
   {
      this(pad, -1);
   }

   public DrumPadInsertionPoint(final Object pad, final int index)
   {
      this.pad = pad;
      this.index = index;
   }

   @Override
   protected boolean isSameTarget(final InsertionPoint2 other)
   {
      final DrumPadInsertionPoint x = (DrumPadInsertionPoint) other;
      return pad == x.pad && index == x.index;
   }

   public Object getPad()
   {
      return pad;
   }

   public int getIndex()
   {
      return index;
   }

   /** The pad's items that a drop adds to, or null when the pad holds no item list. */
   public ItemProvider getItems()
   {
      return pad instanceof ItemProvider ? (ItemProvider) pad : null;
   }

   @Override
   public Class getVisitorType()
   {
      return DeviceInsertionVisitor.class;
   }

   @Override
   protected InsertionAction dispatch(final PluginSlot visitor, final ModifierState modifierState)
   {
      return ((DeviceInsertionVisitor) visitor).visitDrumPad(this, modifierState);
   }

   private final Object pad;
   private final int index;
}
