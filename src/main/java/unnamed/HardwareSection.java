/*
 * Abstract grid of hardware cells inside an owning SurfaceLayout, sized as columns by rows, with
 * totals derived from cell sizes and gaps. initialize and readFrom compute cell and total sizes.
 * resize clamps the counts, tells the layout's listeners, creates missing cells and only then
 * stores the counts. Gap, width and height setters recompute a total, while padding and offset
 * setters ask the owner to relayout or reposition. A second set of id-keyed members stores raw
 * values and tells per-id listeners, and an element settings list notifies registered ActionRefs
 * of inserts and removals.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.extension.controller.api.HardwareElement;
import com.drarovan.extension.controller.api.HardwareSurface;
import com.drarovan.ramona.core.ChangeScope;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.ArrayList;
import java.util.List;

public abstract class HardwareSection extends GridSectionBase implements ElementGrid {

   protected HardwareSection() {
   }

   /**
    * Order matters: cell sizes come from the subclass getters before the totals are computed, and
    * cells are created for the current column and row counts last.
    */
   protected final void initialize(double paddingX, double paddingY) {
      this.setPadding(paddingX, paddingY);
      this.cellWidth = this.getCellWidth();
      this.cellHeight = this.getCellHeight();
      this.totalWidth = this.computeTotalWidth();
      this.totalHeight = this.computeTotalHeight();
      this.fillMissingElements(this.columns, this.rows);
   }

   public SurfaceLayout getSection() {
      // May be null when no owner is set; the notify helpers check for that, but refreshOwner does
      // not.
      return (SurfaceLayout) super.getOwner();
   }

   @Override
   public void readFrom(DocumentReader reader) throws InvalidDocumentException {
      super.readFrom(reader);
      // A cell size of 0.0 after reading falls back to the subclass default, and the totals are
      // always recomputed rather than kept from reading.
      if (this.cellWidth == 0.0D) {
         this.cellWidth = this.getCellWidth();
      }

      if (this.cellHeight == 0.0D) {
         this.cellHeight = this.getCellHeight();
      }

      this.totalWidth = this.computeTotalWidth();
      this.totalHeight = this.computeTotalHeight();
   }

   /**
    * Returning false makes resize, and so setColumns and setRowCount, do nothing unless a subclass
    * overrides this method.
    */
   public boolean canResize() {
      return false;
   }

   public abstract ElementLayer createLayer(ElementHost host);

   @Override
   public void resize(int columns, int rows) {
      if (!this.canResize()) {
         return;
      }

      // Counts below 1 are raised to 1: resize(0, 3) gives a 1 by 3 grid.
      int newColumns = Math.max(1, columns);
      int newRows = Math.max(1, rows);
      // An unchanged size opens no change and notifies nobody.
      if (newColumns != this.columns || newRows != this.rows) {
         this.beginChange("Resize Section", new ChangeScope[0]);
         SurfaceLayout section = this.getSection();
         if (section != null) {
            // Listeners run before cells are added and counts stored, so they still see the old
            // grid on this section.
            for (SectionListener listener : (List<SectionListener>) section.getListeners()) {
               listener.sectionResized(this, newColumns, newRows);
            }
         }

         // Only adds cells; shrinking leaves cells outside the new bounds in the element list.
         this.fillMissingElements(newColumns, newRows);
         // The super setters are used because this class's setColumns and setRowCount call resize
         // again.
         super.setColumns(newColumns);
         super.setRowCount(newRows);
         this.notifyChanged();
      }
   }

   // creates an element for every grid position that has none yet
   private void fillMissingElements(int columns, int rows) {
      // Each position does a linear findElement scan, so the cost grows with columns times rows
      // times the element count.
      for (int column = 0; column < columns; ++column) {
         for (int row = 0; row < rows; ++row) {
            HardwareCell element = this.findElement(column, row);
            if (element == null) {
               element = this.createElement(column, row);
               this.addElement(element);
            }
         }
      }

   }

   @Override
   public void setColumns(int columns) {
      // Routes through resize for clamping, listener calls and cell creation.
      this.resize(columns, this.rows);
   }

   @Override
   protected void setColumnGap(int gap) {
      super.setColumnGap(gap);
      // A column gap change alters the total width, so the total is recomputed and passed to
      // setWidth.
      this.refreshWidth();
   }

   @Override
   protected void setRowGap(double gap) {
      super.setRowGap(gap);
      this.refreshWidth();
   }

   @Override
   protected void setColumnWidth(double width) {
      super.setColumnWidth(width);
      this.refreshWidth();
   }

   @Override
   protected void setRowHeight(double height) {
      super.setRowHeight(height);
      // Row height, track count and spacing changes all recompute the total height in the same
      // way.
      this.refreshHeight();
   }

   @Override
   public void setRowCount(int rows) {
      this.resize(this.columns, rows);
   }

   @Override
   protected void setTrackCount(int count) {
      super.setTrackCount(count);
      this.refreshHeight();
   }

   @Override
   protected void setSpacing(double spacing) {
      super.setSpacing(spacing);
      this.refreshHeight();
   }

   public abstract double getCellWidth();

   public abstract double getCellHeight();

   private void refreshWidth() {
      this.applyWidth();
   }

   private void applyWidth() {
      this.setWidth(this.computeTotalWidth());
   }

   private void refreshHeight() {
      this.applyHeight();
   }

   private void applyHeight() {
      this.setHeight(this.computeTotalHeight());
   }

   /**
    * Width is count times column width plus one gap between each pair: 4 columns of 20 with gap 5
    * give 80 + 15 = 95.
    */
   private double computeTotalWidth() {
      double count = this.getColumnCount();
      double gap = this.getColumnGap();
      return count * this.getColumnWidth() + (count - 1.0D) * gap;
   }

   /**
    * Same formula, using row height and row spacing.
    */
   private double computeTotalHeight() {
      double count = this.getRowCount();
      double gap = this.getRowSpacing();
      return count * this.getRowHeight() + (count - 1.0D) * gap;
   }

   @Override
   protected void setPaddingX(double padding) {
      super.setPaddingX(padding);
      this.notifyOwnerResize();
   }

   /**
    * Padding changes the section's size, so the owner relays out; offsets call updatePosition
    * instead. With no owner, nothing is called.
    */
   private void notifyOwnerResize() {
      SurfaceLayout section = this.getSection();
      if (section != null) {
         section.updateLayout();
      }

   }

   @Override
   protected void setPaddingY(double padding) {
      super.setPaddingY(padding);
      this.notifyOwnerResize();
   }

   @Override
   protected void setOffsetX(double offset) {
      super.setOffsetX(offset);
      this.notifyOwnerOffset();
   }

   @Override
   protected void setOffsetY(double offset) {
      super.setOffsetY(offset);
      this.notifyOwnerOffset();
   }

   private void notifyOwnerOffset() {
      SurfaceLayout section = this.getSection();
      if (section != null) {
         section.updatePosition();
      }

   }

   public void refreshOwner() {
      // Needs an owning section; unlike the notify helpers, it does not check for null.
      this.getSection().sectionChanged(this);
   }

   public HardwareCell findElement(int column, int row) {
      // Returns the first cell at the position, or null when none matches.
      for (HardwareCell element : (List<HardwareCell>) this.getElements()) {
         if (element.getColumn() == column && element.getRow() == row) {
            return element;
         }
      }

      return null;
   }

   protected abstract HardwareCell createElement(int column, int row);

   public abstract HardwareElement createHardwareElement(HardwareSurface surface, String name, int column, int row);

   public String getElementName(int column, int row) {
      // Positions are shown 1-based: in a section named Pads, column 0 and row 2 get the name
      // Pads-1-3.
      return this.getName() + "-" + (column + 1) + "-" + (row + 1);
   }

   public void attachSection(SurfaceLayout section) {
   }

   @Override
   public ModelObject getOwner() {
      return this.getSection();
   }

   @Override
   public GridCell getElementAt(int column, int row) {
      // Null where the grid has no cell yet; fillMissingElements fills every position up to the
      // counts it is given.
      return this.findElement(column, row);
   }

   // The members HardwareSectionType reads and writes by id beside the grid's own: a setter stores
   // the value and tells the member's listeners; the listener pairs add and remove a listener of
   // the member; the element settings list tells its attached listeners of each change.

   int sectionId;
   /**
    * Raw list; getElementSetting casts its entries, so it must hold ModelObject items.
    */
   List elementSettings = new ArrayList();
   /**
    * Observers of elementSettings; each notification loops over a copy, so an observer can
    * register or unregister during the callback.
    */
   private final List<ActionRef> elementSettingsRefs = new ArrayList<>();

   public void setColumnCountProperty(final int value) {
      // The count is narrowed to a byte, so 200 wraps to -56. These setters bypass resize, so no
      // clamping, cell creation or total recompute happens.
      this.columns = (byte) value;
      fireValueChanged(11838);
   }

   public void setColumnCountSetting(final int value) {
      this.columns = (byte) value;
      fireValueChanged(11838);
   }

   public void setColumnCountParameterProperty(final ParameterValue listener) {
      // The ParameterProperty form adds the listener for id 11838 and the ParameterSetting form
      // removes it; the other members follow the same pattern with their own ids.
      getValueListeners(11838).add(listener);
   }

   public void setColumnCountParameterSetting(final ParameterValue listener) {
      getValueListeners(11838).remove(listener);
   }

   public void setRowCountProperty(final int value) {
      this.rows = (byte) value;
      fireValueChanged(11839);
   }

   public void setRowCountSetting(final int value) {
      this.rows = (byte) value;
      fireValueChanged(11839);
   }

   public void setRowCountParameterProperty(final ParameterValue listener) {
      getValueListeners(11839).add(listener);
   }

   public void setRowCountParameterSetting(final ParameterValue listener) {
      getValueListeners(11839).remove(listener);
   }

   public int getSectionId() {
      return sectionId;
   }

   public void setSectionIdProperty(final int value) {
      this.sectionId = value;
      // Id 11833 listeners are told after the value is stored, so they read the new id.
      fireValueChanged(11833);
   }

   public void setSectionIdSetting(final int value) {
      this.sectionId = value;
      fireValueChanged(11833);
   }

   public void setSectionIdParameterProperty(final ParameterValue listener) {
      getValueListeners(11833).add(listener);
   }

   public void setSectionIdParameterSetting(final ParameterValue listener) {
      getValueListeners(11833).remove(listener);
   }

   public int getInheritedIntValue() {
      final Integer value = (Integer) getMemberValue(14);
      // An unset member 14 reads as 0.
      return value == null ? 0 : value;
   }

   public double getX() {
      return x;
   }

   public void setXProperty(final double value) {
      // Unlike setOffsetX, this does not ask the owner to reposition.
      this.x = value;
      fireValueChanged(11834);
   }

   public void setXSetting(final double value) {
      this.x = value;
      fireValueChanged(11834);
   }

   public void setXParameterField(final ParameterValue listener) {
      getValueListeners(11834).add(listener);
   }

   public void setXParameterRef(final ParameterValue listener) {
      getValueListeners(11834).remove(listener);
   }

   public double getY() {
      return y;
   }

   public void setYProperty(final double value) {
      this.y = value;
      fireValueChanged(11835);
   }

   public void setYSetting(final double value) {
      this.y = value;
      fireValueChanged(11835);
   }

   public void setYParameterField(final ParameterValue listener) {
      getValueListeners(11835).add(listener);
   }

   public void setYParameterRef(final ParameterValue listener) {
      getValueListeners(11835).remove(listener);
   }

   public void setElementWidthProperty(final double value) {
      // Unlike initialize and readFrom, this does not recompute totalWidth.
      this.cellWidth = value;
      fireValueChanged(11836);
   }

   public void setElementWidthSetting(final double value) {
      this.cellWidth = value;
      fireValueChanged(11836);
   }

   public void setElementWidthParameterField(final ParameterValue listener) {
      getValueListeners(11836).add(listener);
   }

   public void setElementWidthParameterRef(final ParameterValue listener) {
      getValueListeners(11836).remove(listener);
   }

   public void setElementHeightProperty(final double value) {
      this.cellHeight = value;
      fireValueChanged(11837);
   }

   public void setElementHeightSetting(final double value) {
      this.cellHeight = value;
      fireValueChanged(11837);
   }

   public void setElementHeightParameterField(final ParameterValue listener) {
      getValueListeners(11837).add(listener);
   }

   public void setElementHeightParameterRef(final ParameterValue listener) {
      getValueListeners(11837).remove(listener);
   }

   public void setWidthProperty(final double value) {
      // Stores the total directly; the next initialize or readFrom replaces it with the computed
      // total.
      this.totalWidth = value;
      fireValueChanged(11860);
   }

   public void setWidthSetting(final double value) {
      this.totalWidth = value;
      fireValueChanged(11860);
   }

   public void setWidthParameterField(final ParameterValue listener) {
      getValueListeners(11860).add(listener);
   }

   public void setWidthParameterRef(final ParameterValue listener) {
      getValueListeners(11860).remove(listener);
   }

   public void setHeightProperty(final double value) {
      this.totalHeight = value;
      fireValueChanged(11861);
   }

   public void setHeightSetting(final double value) {
      this.totalHeight = value;
      fireValueChanged(11861);
   }

   public void setHeightParameterField(final ParameterValue listener) {
      getValueListeners(11861).add(listener);
   }

   public void setHeightParameterRef(final ParameterValue listener) {
      getValueListeners(11861).remove(listener);
   }

   public void setHorizSpacingProperty(final double value) {
      this.horizSpacing = value;
      fireValueChanged(11840);
   }

   public void setHorizSpacingSetting(final double value) {
      this.horizSpacing = value;
      fireValueChanged(11840);
   }

   public void setHorizSpacingParameterField(final ParameterValue listener) {
      getValueListeners(11840).add(listener);
   }

   public void setHorizSpacingParameterRef(final ParameterValue listener) {
      getValueListeners(11840).remove(listener);
   }

   public void setVertSpacingProperty(final double value) {
      this.vertSpacing = value;
      fireValueChanged(11841);
   }

   public void setVertSpacingSetting(final double value) {
      this.vertSpacing = value;
      fireValueChanged(11841);
   }

   public void setVertSpacingParameterField(final ParameterValue listener) {
      getValueListeners(11841).add(listener);
   }

   public void setVertSpacingParameterRef(final ParameterValue listener) {
      getValueListeners(11841).remove(listener);
   }

   public List getElementSettings() {
      return elementSettings;
   }

   public int getElementSettingsCount() {
      return elementSettings.size();
   }

   public ModelObject getElementSetting(final int index) {
      return (ModelObject) elementSettings.get(index);
   }

   public int indexOfElementSetting(final ElementSettingsNode item) {
      return elementSettings.indexOf(item);
   }

   public void setElementSettingAt(final ElementSettings item, final int index) {
      // The item goes in first, so observers told of one insert at index already find it there.
      elementSettings.add(index, item);
      for (final ActionRef ref : new ArrayList<>(elementSettingsRefs)) {
         ref.insertedItems(null, index, 1);
      }
   }

   public void setElementSettingAt(final ElementSettings item, final int index, final boolean dispose) {
      // Observers hear of the removal while the item is still in the list; dispose then runs only
      // when asked.
      assert elementSettings.get(index) == item;
      for (final ActionRef ref : new ArrayList<>(elementSettingsRefs)) {
         ref.aboutToRemoveItems(null, index, 1);
      }
      elementSettings.remove(index);
      if (dispose) {
         item.dispose();
      }
   }

   public void clearElementSettings() {
      // An empty list sends no notification.
      if (elementSettings.isEmpty()) {
         return;
      }
      for (final ActionRef ref : new ArrayList<>(elementSettingsRefs)) {
         // One notification covers the whole range from 0 to the current size.
         ref.aboutToRemoveItems(null, 0, elementSettings.size());
      }
      elementSettings.clear();
   }

   public void setElementSettingsAction(final ActionRef ref) {
      // Duplicates are kept, so a ref added twice is notified twice, and removal drops one copy.
      elementSettingsRefs.add(ref);
   }

   public void setElementSettingsActionValue(final ActionRef ref) {
      elementSettingsRefs.remove(ref);
   }

   private void fireValueChanged(final int id) {
      // Each listener receives this section as the event.
      for (final ParameterValue listener : getValueListeners(id)) {
         listener.eventOccurred(this);
      }
   }

   /**
    * Takes the section out of the model.
    */
   public void delete() {
      dispose();
   }
}
