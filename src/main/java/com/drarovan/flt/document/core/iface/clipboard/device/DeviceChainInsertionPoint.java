package com.drarovan.flt.document.core.iface.clipboard.device;

import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.flt.document.core.master.device.DeviceChain;

import unnamed.ChainOwner;
import unnamed.InsertionAction;
import unnamed.InsertionContainer;
import unnamed.InsertionPoint2;
import unnamed.InsertionSlot;
import unnamed.ModifierState;
import unnamed.PluginSlot;
import unnamed.ValueBlock;

/**
 * Insertion point in a device chain: before the device at an index, or past the last device when
 * the index is the chain's size. The path names the track the chain belongs to.
 */
public class DeviceChainInsertionPoint extends InsertionPoint2
{
   public DeviceChainInsertionPoint(final DeviceChain chain, final int index, final String path)
   {
      this.chain = chain;
      this.index = index;
      this.path = path;
      this.controller = null;
   }

   /**
    * A point at the device of the index, dropped onto it (onto) and replacing it (replace) as the
    * flags say; the path names the track the chain belongs to.
    */
   public DeviceChainInsertionPoint(final DeviceChain chain, final int index, final boolean onto, final boolean replace,
                                    final String path)
   {
      this(chain, index, path);
      this.onto = onto;
      this.replace = replace;
   }

   /**
    * A point in the chain that the container stands for, as a device proxy's insertion factory makes it;
    * the controller is the block of the chain that the inserted devices go into. No track path is given.
    */
   public DeviceChainInsertionPoint(final InsertionContainer container, final int index, final ValueBlock controller)
   {
      this.chain = (DeviceChain) container;
      this.index = index;
      this.path = null;
      this.controller = controller;
   }

   /**
    * A point in the chain the slot stands for, made for the chain's owner (a nested chain's widget);
    * no track path is given.
    */
   public DeviceChainInsertionPoint(final ChainOwner owner, final int index, final InsertionSlot slot)
   {
      this((DeviceChain) slot, index, (String) null);
      this.owner = owner;
   }

   /** The chain owner the point was made for, or null. */
   public ChainOwner getOwner()
   {
      return owner;
   }

   @Override
   protected boolean isSameTarget(final InsertionPoint2 other)
   {
      final DeviceChainInsertionPoint x = (DeviceChainInsertionPoint) other;
      return chain == x.chain && index == x.index;
   }

   public DeviceChain getChain()
   {
      return chain;
   }

   public int getIndex()
   {
      return index;
   }

   public String getPath()
   {
      return path;
   }

   /** Whether the point was made to drop onto its device. */
   public boolean isOnto()
   {
      return onto;
   }

   /** Whether the point was made to replace its device. */
   public boolean isReplace()
   {
      return replace;
   }

   /** The chain's controller the point was made with, or null. */
   public ValueBlock getController()
   {
      return controller;
   }

   /** Whether the point is on an existing device (rather than past the end of the chain). */
   @Override
   public boolean shouldDropOnto()
   {
      return index >= 0 && index < chain.size();
   }

   /** The device the point is on, or null past the end of the chain. */
   public Device2 getDevice()
   {
      return shouldDropOnto() ? chain.getDevice(index) : null;
   }

   @Override
   public Class getVisitorType()
   {
      return DeviceInsertionVisitor.class;
   }

   @Override
   protected InsertionAction dispatch(final PluginSlot visitor, final ModifierState modifierState)
   {
      return ((DeviceInsertionVisitor) visitor).visitDeviceChain(this, modifierState);
   }

   private final DeviceChain chain;
   private final int index;
   private final String path;
   private final ValueBlock controller;
   private boolean onto;
   private boolean replace;
   private ChainOwner owner;
}
