package unnamed;

/**
 * The widget that lays out a device's modulators in a grid of a number of columns. Its
 * properties (ModulatorGridWidget describes them): the grid data it shows, the column count,
 * whether the selection has the focus and whether a touch drag is under way. Each property is
 * set as the widget's own are: set tells the property's target, apply takes a value that comes
 * from the property's binding, the binding and the target are kept by name.
 */
public class ModulatorGrid extends BaseItem
{
   byte numColumns = 3;
   boolean selectionFocused;
   boolean inTouchDragMode;
   ModulatorGridData grid;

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
      setBinding("numColumns", binding);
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
}
