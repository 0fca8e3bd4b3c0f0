package unnamed;

import java.util.List;

/**
 * The value edit of an event selection editor: the value its selected events show at a location
 * (the smallest, the largest or the mean), in the value type of the edit.
 */
public class SelectedEventsValueOperation implements ValueEditOperation {
    private final EventSelectionEditor editor;

    private final ClipLocation location;

    private ClipSettings valueType;

    private double value;

    public SelectedEventsValueOperation(final EventSelectionEditor editor, final ClipLocation location,
            final ClipSettings valueType) {
        this.editor = editor;
        this.location = location;
        this.valueType = valueType;
    }

    @Override
    public void setValueType(final ClipSettings clipSettings) {
        this.valueType = clipSettings;
    }

    /**
     * Reads the selected events' values again and keeps the one the location names.
     */
    @Override
    public void update() {
        final List events = editor.getSelectedEvents();
        if (events.isEmpty()) {
            value = 0;
            return;
        }
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        double sum = 0;
        for (final Object event : events) {
            final double eventValue = ((Breakpoint2) event).getValue();
            min = Math.min(min, eventValue);
            max = Math.max(max, eventValue);
            sum += eventValue;
        }
        switch (location) {
            case MINIMUM:
                value = min;
                break;
            case MAXIMUM:
                value = max;
                break;
            default:
                value = sum / events.size();
                break;
        }
    }

    public double getValue() {
        return value;
    }
}
