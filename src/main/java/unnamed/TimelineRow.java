package unnamed;

/**
 * A row of a timeline that is drawn in the editor; a selected row is drawn highlighted.
 */
public interface TimelineRow {
   boolean isSelected();
}
