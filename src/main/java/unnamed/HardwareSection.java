package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.extension.controller.api.HardwareElement;
import com.drarovan.extension.controller.api.HardwareSurface;
import com.drarovan.ramona.core.ChangeScope;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.List;

public abstract class HardwareSection extends GridSectionBase implements ElementGrid {

   protected HardwareSection() {
   }

   protected final void initialize(double paddingX, double paddingY) {
      // After sizing, every position in the columns by rows grid gets an element.
      this.setPadding(paddingX, paddingY);
      this.cellWidth = this.getCellWidth();
      this.cellHeight = this.getCellHeight();
      this.totalWidth = this.computeTotalWidth();
      this.totalHeight = this.computeTotalHeight();
      this.fillMissingElements(this.columns, this.rows);
   }

   public SurfaceLayout getSection() {
      // The cast requires the owner to be a SurfaceLayout or null.
      return (SurfaceLayout) super.getOwner();
   }

   @Override
   public void readFrom(DocumentReader reader) throws InvalidDocumentException {
      super.readFrom(reader);
      // A stored zero counts as unset and is replaced by the subclass default.
      if (this.cellWidth == 0.0D) {
         this.cellWidth = this.getCellWidth();
      }

      if (this.cellHeight == 0.0D) {
         this.cellHeight = this.getCellHeight();
      }

      // Totals are always recomputed after reading, never taken from the document.
      this.totalWidth = this.computeTotalWidth();
      this.totalHeight = this.computeTotalHeight();
   }

   public boolean canResize() {
      return false;
   }

   public abstract ElementLayer createLayer(ElementHost host);

   @Override
   public void resize(int columns, int rows) {
      if (this.canResize()) {
         return;
      }

      // Counts are clamped to at least 1, so resize(0, 0) yields a 1x1 grid.
      int newColumns = Math.max(1, columns);
      int newRows = Math.max(1, rows);
      // Unchanged dimensions create no change entry and notify nobody.
      if (newColumns != this.columns || newRows != this.rows) {
         this.beginChange("Resize Section", new ChangeScope[0]);
         SurfaceLayout section = this.getSection();
         if (section != null) {
            // Listeners hear the new size before elements are added and the counts stored, so they
            // still see the old counts.
            for (SectionListener listener : (List<SectionListener>) section.getListeners()) {
               listener.sectionResized(this, newColumns, newRows);
            }
         }

         // Growing adds cells; shrinking leaves cells beyond the new bounds in place.
         this.fillMissingElements(newColumns, newRows);
         super.setColumns(newColumns);
         super.setRowCount(newRows);
         this.notifyChanged();
      }
   }

   // creates an element for every grid position that has none yet
   private void fillMissingElements(int columns, int rows) {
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
      // setColumns and setRowCount both go through resize, so clamping and listener notification
      // apply.
      this.resize(columns, this.rows);
   }

   @Override
   protected void setColumnGap(int gap) {
      super.setColumnGap(gap);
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

   private double computeTotalWidth() {
      double count = this.getColumnCount();
      double gap = this.getColumnGap();
      // Gaps fall only between columns: 4 columns of width 20 with gap 5 give 4*20 + 3*5 = 95.
      return count * this.getColumnWidth() + (count - 1.0D) * gap;
   }

   private double computeTotalHeight() {
      double count = this.getRowCount();
      double gap = this.getRowSpacing();
      // Same rule for rows: 3 rows of height 10 with spacing 2 give 3*10 + 2*2 = 34.
      return count * this.getRowHeight() + (count - 1.0D) * gap;
   }

   @Override
   protected void setPaddingX(double padding) {
      super.setPaddingX(padding);
      this.notifyOwnerResize();
   }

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
      // Requires an owning SurfaceLayout; the notify helpers instead skip when there is none.
      this.getSection().sectionChanged(this);
   }

   public HardwareCell findElement(int column, int row) {
      // Linear scan; returns null when no element sits at that position.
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
      // Names use 1-based positions: column 0, row 2 of a section named "Pads" gives "Pads-1-3".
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
      return this.findElement(column, row);
   }
}
