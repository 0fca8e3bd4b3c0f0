/*
 * Keeps the outer TrackCellView's cells in step with a list of TrackRef. An insert builds an
 * AbstractCell from the track, the view's selection context and settings, marks it managed and
 * adds it to outer.cells. A removal, reported before the item leaves the source, finds the track's
 * cell, clears the selection if that track is selected, and removes the cell.
 */
package unnamed;

class TrackRefListAdapter extends ListChangeAdapter {

    TrackRefListAdapter(final TrackCellView outer) {
        this.outer = outer;
    }


    @Override
    protected void aboutToRemoveItem(
            final IndexedCollection source,
            final Object item,
            final int nIndex) {
        onRemoved(source, (TrackRef) item, nIndex);
    }

    @Override
    protected void insertedItem(
            final IndexedCollection source,
            final Object item,
            final int nIndex) {
        onInserted(source, (TrackRef) item, nIndex);
    }

    protected void onInserted(
            final IndexedCollection source,
            final TrackRef track,
            final int idx) {
        TrackBase nativeTrack = (TrackBase) track.getModel().getNativeObject();
        // The cell is created between beginChange, called with the track's current change state,
        // and endChange.
        nativeTrack.beginChange(nativeTrack.getChangeState());

        final AbstractCell newObj = AbstractCell
                .create(track, outer.getSelectionModel().getContext(), outer.settings, outer);
        newObj.setManaged(true);
        outer.cells.add(newObj);

        nativeTrack.endChange();
        // Afterwards, looking up the track through getCell must return the new cell.
        assert Checks.check(outer
                .getCell(track) == newObj);
    }

    protected void onRemoved(
            final IndexedCollection source,
            final TrackRef track,
            final int idx) {
        final AbstractCell obj = outer.getCell(track);

        assert Checks.check(obj != null);

        // The selection is cleared before the cell goes, so it is not left on a track whose cell
        // was removed.
        if (track == outer.getSelectedTrack()) {
            outer.getSelectionModel().setSelected((Selectable) null);
        }

        outer.cells.remove(obj);
    }

    /**
     * No cleanup is needed when this adapter is detached.
     */
    @Override
    public void aboutToRemoveAsListenerFrom(IndexedCollection nebEventSource0) {
    }

    /**
     * Local outer instance.
     */
    final TrackCellView outer;
}
