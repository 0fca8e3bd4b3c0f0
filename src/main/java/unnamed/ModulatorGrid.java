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
