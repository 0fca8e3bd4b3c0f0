package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The note input settings of a MIDI port, as {@link NoteInputSettingsRegistry} describes them:
 * a name, the note filters of the port, and the send-short-MIDI-event signal. A setter stores the
 * name and tells its value listeners when it changes, a label write always; the listener pairs
 * add and remove a listener of the member.
 */
public class NoteInputSettings extends ModelObject {
    String name;
    List filters = new ArrayList();
    private final List<ActionRef> filterListeners = new ArrayList<>();

    @Override
    public String getName() {
        return name;
    }

    public void setNameText(final String name) {
        if (!java.util.Objects.equals(this.name, name)) {
            setNameLabel(name);
        }
    }

    public void setNameLabel(final String name) {
        this.name = name;
        fire(12225, name);
    }

    public void bindName(final ParameterValue listener) {
        getValueListeners(12225).add(listener);
    }

    public void observeName(final ParameterValue listener) {
        getValueListeners(12225).remove(listener);
    }

    // The note filters (12222)

    public List getFilters() {
        return filters;
    }

    public int getFilterCount() {
        return filters.size();
    }

    public ModelObject getFilterAt(final int index) {
        return (ModelObject) filters.get(index);
    }

    public int indexOfFilter(final NoteFilter filter) {
        return filters.indexOf(filter);
    }

    /** Puts the filter into the list at the index. */
    public void setFilterAt(final NoteFilter filter, final int index) {
        filters.add(index, filter);
        fire(12222, filter);
    }

    /** As the two-argument form; with after set, the filter goes after the index instead of at it. */
    public void setFilterAt(final NoteFilter filter, final int index, final boolean after) {
        setFilterAt(filter, after ? index + 1 : index);
    }

    public void clearFilters() {
        filters.clear();
        fire(12222, null);
    }

    public void addFilter(final ActionRef listener) {
        filterListeners.add(listener);
    }

    public void removeFilter(final ActionRef listener) {
        filterListeners.remove(listener);
    }

    // The send-short-MIDI-event signal (12234): sending tells its listeners the event

    public void sendShortMidiEvent(final ShortMidiEvent event) {
        fire(12234, event);
    }

    public void setEventListener(final ParameterValue listener) {
        getValueListeners(12234).add(listener);
    }

    public void setEventCallback(final ParameterValue listener) {
        getValueListeners(12234).remove(listener);
    }

    private void fire(final int id, final Object value) {
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(value);
        }
    }
}
