package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A view that shows tracks in cells, one cell per track (TrackRefListAdapter keeps the cells in step
 * with the track list), with a selection of one cell.
 */
public abstract class TrackCellView {
    /** The cells, in the order they were added. */
    final List<AbstractCell> cells = new ArrayList<>();
    /** The settings the cells are made with. */
    final Object settings;
    private final CellSelection selectionModel;

    protected TrackCellView(final Object settings, final Object context) {
        this.settings = settings;
        this.selectionModel = new CellSelection(context);
    }

    public abstract void refresh();

    public CellSelection getSelectionModel() {
        return selectionModel;
    }

    /** The cell that shows the track, or null. */
    public AbstractCell getCell(final TrackRef track) {
        for (final AbstractCell cell : cells) {
            if (cell.getTrack() == track) {
                return cell;
            }
        }
        return null;
    }

    /** The track of the selected cell, or null when no cell is selected. */
    public TrackRef getSelectedTrack() {
        final Selectable selected = selectionModel.getSelected();
        return selected instanceof AbstractCell ? ((AbstractCell) selected).getTrack() : null;
    }
}
