package com.drarovan.flt.document.core.iface.clipboard.module;

import com.drarovan.base.geom.IntPoint;
import com.drarovan.flt.document.core.master.device.ModuleGridDevice;

import unnamed.InsertionAction;
import unnamed.InsertionPoint2;
import unnamed.ModifierState;
import unnamed.PluginSlot;

/**
 * Insertion point in the module grid of a device: a grid cell (x, y), optionally a port of a
 * module there that a dropped module gets wired to, and whether the drop inserts or replaces.
 */
public class ModuleGridInsertionPoint extends InsertionPoint2
{
   public ModuleGridInsertionPoint(final ModuleGridDevice grid, final Object port, final Object selectionTarget,
                                   final int x, final int y, final Object context, final ModuleInsertMode mode)
   {
      this.grid = grid;
      this.port = port;
      this.selectionTarget = selectionTarget;
      this.x = x;
      this.y = y;
      this.context = context;
      this.mode = mode;
   }

   @Override
   protected boolean isSameTarget(final InsertionPoint2 other)
   {
      final ModuleGridInsertionPoint p = (ModuleGridInsertionPoint) other;
      return grid == p.grid && port == p.port && x == p.x && y == p.y && mode == p.mode;
   }

   public ModuleGridDevice getGrid()
   {
      return grid;
   }

   /** The device whose grid receives the modules. */
   public ModuleGridDevice getContainer()
   {
      return grid;
   }

   /** The port a dropped module is connected to, or null. */
   public Object getPort()
   {
      return port;
   }

   /** What gets selected once the modules are in, or null for the inserted modules. */
   public Object getSelectionTarget()
   {
      return selectionTarget;
   }

   public int getX()
   {
      return x;
   }

   public int getY()
   {
      return y;
   }

   /** The grid cell (x, y) the modules go to. */
   public IntPoint getPosition()
   {
      return new IntPoint(x, y);
   }

   public Object getContext()
   {
      return context;
   }

   public ModuleInsertMode getMode()
   {
      return mode;
   }

   @Override
   public Class getVisitorType()
   {
      return ModuleInsertionVisitor.class;
   }

   @Override
   protected InsertionAction dispatch(final PluginSlot visitor, final ModifierState modifiers)
   {
      return ((ModuleInsertionVisitor) visitor).visitModuleGrid(this, modifiers);
   }

   private final ModuleGridDevice grid;
   private final Object port;
   private final Object selectionTarget;
   private final int x;
   private final int y;
   private final Object context;
   private final ModuleInsertMode mode;
}
