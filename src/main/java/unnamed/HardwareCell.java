package unnamed;

/**
 * A cell of a hardware section, which holds the element at its column and row.
 */
public interface HardwareCell extends GridCell {
   int getColumn();

   int getRow();
}
