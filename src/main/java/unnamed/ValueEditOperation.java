package unnamed;

public interface ValueEditOperation {
    void setValueType(ClipSettings clipSettings);

    void update();

    /**
     * An operation over the editor's selected events that shows their value at the location (the
     * smallest, the largest or the mean), in the range given until setValueType names another.
     * The values are read through the editor's own events, so the accessor adds nothing.
     */
    static ValueEditOperation create(final EventSelectionEditor editor, final ClipLocation location,
            final Object accessor, final ClipSettings range) {
        return new SelectedEventsValueOperation(editor, location, range);
    }
}
