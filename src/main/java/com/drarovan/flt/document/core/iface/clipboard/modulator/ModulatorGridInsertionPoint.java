package com.drarovan.flt.document.core.iface.clipboard.modulator;

import unnamed.InsertionAction;
import unnamed.InsertionPoint2;
import unnamed.ModifierState;
import unnamed.ModulatorGrid;
import unnamed.PluginSlot;

/**
 * Insertion point in the modulator grid of a device: the cell (row, column) that a dropped
 * modulator goes into, and the modulator already there (null for an empty cell).
 */
public class ModulatorGridInsertionPoint extends InsertionPoint2
{
   public ModulatorGridInsertionPoint(final ModulatorGrid grid, final int row, final int column, final Object modulator)
   {
      this.grid = grid;
      this.row = row;
      this.column = column;
      this.modulator = modulator;
   }

   @Override
   protected boolean isSameTarget(final InsertionPoint2 other)
   {
      final ModulatorGridInsertionPoint x = (ModulatorGridInsertionPoint) other;
      return grid == x.grid && row == x.row && column == x.column;
   }

   public ModulatorGrid getGrid()
   {
      return grid;
   }

   public int getRow()
   {
      return row;
   }

   public int getColumn()
   {
      return column;
   }

   /** The modulator in the cell, or null for an empty cell. */
   public Object getModulator()
   {
      return modulator;
   }

   @Override
   public Class getVisitorType()
   {
      return ModulatorInsertionVisitor.class;
   }

   @Override
   protected InsertionAction dispatch(final PluginSlot visitor, final ModifierState modifiers)
   {
      return ((ModulatorInsertionVisitor) visitor).visitModulatorGrid(this, modifiers);
   }

   private final ModulatorGrid grid;
   private final int row;
   private final int column;
   private final Object modulator;
}
