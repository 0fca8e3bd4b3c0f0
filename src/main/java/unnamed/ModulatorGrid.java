package unnamed;

/**
 * The widget that lays out a device's modulators in a grid of a number of columns. Its
 * properties (ModulatorGridWidget describes them): the grid data it shows, the column count,
 * whether the selection has the focus and whether a touch drag is under way. Each property is
 * set as the widget's own are: set tells the property's target, apply takes a value that comes
 * from the property's binding, the binding and the target are kept by name.
 */
public class ModulatorGrid extends BaseItem implements ModulatorGridTarget
{
   byte numColumns = 3;
   boolean selectionFocused;
   boolean inTouchDragMode;
   ModulatorGridData grid;
   Spacing innerPadding;
   java.util.List<ModulatorSource> modulators;

   /** The document's side of the grid: the modulator in each cell, by column and row. */
   private final java.util.Map<java.util.List<Integer>, com.drarovan.flt.document.core.master.device.AuxiliaryDevice> cells = new java.util.LinkedHashMap<>();

   /** The modulator in the cell (x, y), or null when the cell is empty. */
   public com.drarovan.flt.document.core.master.device.AuxiliaryDevice getCell(final int x, final int y)
   {
      return cells.get(java.util.List.of(x, y));
   }

   /**
    * Puts the modulator into the cell (x, y), or a copy of it when {@code copy} is set; a
    * modulator already in the grid leaves its old cell. Returns what the cell now holds.
    */
   public com.drarovan.flt.document.core.master.device.AuxiliaryDevice connect(final int x, final int y,
      final com.drarovan.flt.document.core.master.device.AuxiliaryDevice device, final boolean copy)
   {
      final com.drarovan.flt.document.core.master.device.AuxiliaryDevice placed = copy
         ? (com.drarovan.flt.document.core.master.device.AuxiliaryDevice) device.copyModelObject() : device;
      cells.values().remove(placed);
      cells.put(java.util.List.of(x, y), placed);
      changed("cells");
      return placed;
   }

   /**
    * Loads the application's own modulator of that id through the project into the cell (x, y)
    * and returns it; an unknown id fails as a failed load does.
    */
   public com.drarovan.flt.document.core.master.device.AuxiliaryDevice createDevice(final int x, final int y, final java.util.UUID deviceId)
   {
      final java.io.File file;
      try {
         file = DeviceFiles.fileFor(deviceId);
      }
      catch (final com.drarovan.flt.document.core.master.device.DeviceNotFoundException e) {
         throw new IllegalStateException("Could not load " + deviceId, e);
      }
      insertFiles(new String[] { file.getPath() }, x, y, null);
      return getCell(x, y);
   }

   /**
    * Puts the modulator into the first empty cell, row by row over the grid's columns; when
    * {@code select} is set it becomes the project's selected device.
    */
   public void insertDevice(final Object device, final boolean select)
   {
      final com.drarovan.flt.document.core.master.device.AuxiliaryDevice modulator = (com.drarovan.flt.document.core.master.device.AuxiliaryDevice) device;
      final int columns = Math.max(1, numColumns);
      int index = 0;
      while (getCell(index % columns, index / columns) != null) {
         index++;
      }
      connect(index % columns, index / columns, modulator, false);
      if (select) {
         final DeviceSelection selection = findAncestor(Project2.class).getDeviceSelection();
         selection.add(modulator);
         selection.commit();
      }
   }

   /**
    * Loads the files through the project and puts the modulators they give into the cells from
    * (column, row) on, row by row over the grid's columns; the envelope, if any, is told the
    * outcome, and a failed load with no envelope is thrown.
    */
   @Override
   public void insertFiles(final String[] paths, final int column, final int row, final Envelope envelope)
   {
      findAncestor(Project2.class).loadFiles(paths, new Action<ItemList>()
      {
         @Override
         public void onResult(final ItemList items)
         {
            final int columns = Math.max(1, numColumns);
            int index = row * columns + column;
            for (final Object item : items.getItems()) {
               if (item instanceof com.drarovan.flt.document.core.master.device.AuxiliaryDevice) {
                  connect(index % columns, index / columns, (com.drarovan.flt.document.core.master.device.AuxiliaryDevice) item, false);
                  index++;
               }
            }
            if (envelope != null) {
               envelope.onResult(items);
            }
         }

         @Override
         public void onError(final Exception e)
         {
            if (envelope == null) {
               throw new IllegalStateException("Could not load " + java.util.Arrays.toString(paths), e);
            }
            envelope.onError(e);
         }
      });
   }

   /** A grid over the given modulators. */
   public static ModulatorGrid create(final java.util.List<ModulatorSource> modulators)
   {
      final ModulatorGrid grid = new ModulatorGrid();
      grid.modulators = modulators;
      return grid;
   }

   /** The modulators the grid was made over. */
   public java.util.List<ModulatorSource> getModulators()
   {
      return modulators;
   }

   /** Sets the space kept free between the grid's edges and its cells. */
   public void setInnerPadding(final Spacing innerPadding)
   {
      this.innerPadding = innerPadding;
      changed("innerPadding");
   }

   public ModulatorGridData getGridValue()
   {
      return grid;
   }

   public int getNumColumns()
   {
      return numColumns;
   }

   public void setNumColumns(final int numColumns)
   {
      this.numColumns = (byte) numColumns;
      changed("numColumns");
   }

   public void applyNumColumns(final int numColumns)
   {
      this.numColumns = (byte) numColumns;
      invalidate();
   }

   public void setNumColumnsBinding(final ParameterValue binding)
   {
      setBinding("numColumns", binding);
   }

   public void applyNumColumnsBinding(final ParameterValue binding)
   {
      setTarget("numColumns", binding);
   }

   public boolean getIsSelectionFocused()
   {
      return selectionFocused;
   }

   public void setIsSelectionFocused(final boolean focused)
   {
      this.selectionFocused = focused;
      changed("isSelectionFocused");
   }

   public void applyIsSelectionFocused(final boolean focused)
   {
      this.selectionFocused = focused;
      invalidate();
   }

   public void setIsSelectionFocusedBinding(final ParameterValue binding)
   {
      setBinding("isSelectionFocused", binding);
   }

   public void bindIsSelectionFocused(final ParameterValue target)
   {
      setTarget("isSelectionFocused", target);
   }

   public boolean getIsInTouchDragMode()
   {
      return inTouchDragMode;
   }

   public void setIsInTouchDragMode(final boolean dragging)
   {
      this.inTouchDragMode = dragging;
      changed("isInTouchDragMode");
   }

   public void applyIsInTouchDragMode(final boolean dragging)
   {
      this.inTouchDragMode = dragging;
      invalidate();
   }

   public void setIsInTouchDragModeBinding(final ParameterValue binding)
   {
      setBinding("isInTouchDragMode", binding);
   }

   public void bindIsInTouchDragMode(final ParameterValue target)
   {
      setTarget("isInTouchDragMode", target);
   }

   /** The rows the grid's modulators (its child widgets) take in numColumns columns. */
   public int getRowCount()
   {
      return numColumns <= 0 ? 0 : (getChildWidgetCount() + numColumns - 1) / numColumns;
   }

   /** The device the modulators come from: the item's link 7661, as the widget reads it. */
   public com.drarovan.ramona.core.ModelObject getSource()
   {
      return (com.drarovan.ramona.core.ModelObject) getMemberValue(7661);
   }

   // The widget's shown, enabled and visible flags under the names its widget type uses.

   public boolean getIsShown()
   {
      return isShown();
   }

   public void setIsShown(final boolean shown)
   {
      setShown(shown);
   }

   public void setIsShownBinding(final ParameterValue binding)
   {
      setShownBinding(binding);
   }

   public void bindIsShown(final ParameterValue target)
   {
      setShownTarget(target);
   }

   public boolean getIsEnabled()
   {
      return isEnabled();
   }

   public void setIsEnabledBinding(final ParameterValue binding)
   {
      setEnabledBinding(binding);
   }

   public void bindIsEnabled(final ParameterValue target)
   {
      setEnabledTarget(target);
   }

   public boolean getIsVisible()
   {
      return isVisible();
   }

   public void setIsVisible(final boolean visible)
   {
      setVisible(visible);
   }

   public void setIsVisibleBinding(final ParameterValue binding)
   {
      setVisibleBinding(binding);
   }

   public void bindIsVisible(final ParameterValue target)
   {
      setVisibleTarget(target);
   }
}
