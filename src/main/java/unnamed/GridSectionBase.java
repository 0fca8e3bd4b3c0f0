package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A section of a hardware surface laid out as a grid: its column and row counts, the size of
 * its cells (one column wide, one row high) and the spacing between them, its total size, its
 * position and padding within the surface, and the elements placed in its cells.
 */
public abstract class GridSectionBase extends ModelObject {

   protected int columns = 1;
   protected int rows = 1;
   /** The width of a column, which is that of each element. */
   protected double cellWidth;
   /** The height of a row, which is that of each element. */
   protected double cellHeight;
   protected double totalWidth;
   protected double totalHeight;

   /** The space between two columns, and between two rows. */
   protected double horizSpacing;
   protected double vertSpacing;
   /** The position of the section on its surface. */
   protected double x;
   protected double y;

   private double rowGap;
   private int trackCount;
   private double paddingX;
   private double paddingY;
   private final List elements = new ArrayList();

   protected GridSectionBase() {
   }

   public abstract Res asResource();

   /**
    * Sets the number of columns and rows at once.
    */
   public void resize(int columns, int rows) {
      this.columns = columns;
      this.rows = rows;
   }

   /**
    * Opens the named change of the project the section lies in, which the edits that follow join
    * (HardwareSection's resize); a section in no project records nothing.
    */
   protected void beginChange(final String name, final com.drarovan.ramona.core.ChangeScope... scopes) {
      final Project2 project = findAncestor(Project2.class);
      if (project != null) {
         project.startTransaction(name);
      }
   }

   public void setColumns(int columns) {
      this.columns = columns;
   }

   public void setRowCount(int rows) {
      this.rows = rows;
   }

   public int getColumnCount() {
      return columns;
   }

   public int getRowCount() {
      return rows;
   }

   /**
    * The space between two columns.
    */
   protected void setColumnGap(int gap) {
      horizSpacing = gap;
   }

   public double getColumnGap() {
      return horizSpacing;
   }

   public double getHorizSpacing() {
      return horizSpacing;
   }

   /**
    * The space between two rows.
    */
   protected void setSpacing(double spacing) {
      vertSpacing = spacing;
   }

   public double getRowSpacing() {
      return vertSpacing;
   }

   public double getVertSpacing() {
      return vertSpacing;
   }

   protected void setRowGap(double gap) {
      rowGap = gap;
   }

   protected void setTrackCount(int count) {
      trackCount = count;
   }

   protected void setColumnWidth(double width) {
      cellWidth = width;
   }

   public double getColumnWidth() {
      return cellWidth;
   }

   public double getElementWidth() {
      return cellWidth;
   }

   protected void setRowHeight(double height) {
      cellHeight = height;
   }

   public double getRowHeight() {
      return cellHeight;
   }

   public double getElementHeight() {
      return cellHeight;
   }

   public void setWidth(double width) {
      totalWidth = width;
   }

   public void setHeight(double height) {
      totalHeight = height;
   }

   public double getWidth() {
      return totalWidth;
   }

   public double getHeight() {
      return totalHeight;
   }

   public void setPadding(double paddingX, double paddingY) {
      setPaddingX(paddingX);
      setPaddingY(paddingY);
   }

   protected void setPaddingX(double padding) {
      paddingX = padding;
   }

   protected void setPaddingY(double padding) {
      paddingY = padding;
   }

   /**
    * The position of the section on its surface.
    */
   protected void setOffsetX(double offset) {
      x = offset;
   }

   protected void setOffsetY(double offset) {
      y = offset;
   }

   public double getX() {
      return x;
   }

   public double getY() {
      return y;
   }

   /**
    * The elements placed in the cells, in the order they were added.
    */
   public List getElements() {
      return Collections.unmodifiableList(elements);
   }

   protected void addElement(Object element) {
      elements.add(element);
   }
}
