package unnamed;

/**
 * What a cell widget shows: its label and whether it is the selected one.
 */
public interface CellItem
{
}
