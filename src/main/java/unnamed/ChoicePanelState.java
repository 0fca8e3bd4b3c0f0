/*
 * Each value sits under a numeric id, and its listeners come from the inherited
 * getValueListeners(id). Two write paths meet there: recorded setters call recordChange with the
 * layout's member before touching the field, while raw and flag setters skip the record. All
 * setters then fire the id's listeners. List changes instead go through listListeners, under the
 * name "choices".
 */
package unnamed;

import com.drarovan.controlsurface.prefs.NamedValueListeners;
import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The state of a choice panel, as {@link ChoicePanelLayout} routes it by id: the choices (8644),
 * the index of the default choice (8645), whether the choice is remembered for each mode apart
 * (8646), five option flags (8647 to 8651) and the panel's int value (14). A setter records the
 * change, then stores the value and tells the member's listeners; the raw and flag writes only
 * store and tell; the listener pairs add and remove a listener of the member; the choice list
 * tells its attached refs of each insertion and removal.
 */
public class ChoicePanelState extends PanelState {
    /**
     * Kept apart from the per-id value listeners. Only refs attached through setRef hear of
     * insertions and removals in choices.
     */
    private final NamedValueListeners listListeners = new NamedValueListeners();
    /**
     * getChoiceList hands out this same list. getChoiceAt casts each element to Choice, so any
     * other element makes it throw ClassCastException.
     */
    List choices = new ArrayList();
    int defaultChoiceIndex;
    boolean rememberChoicePerMode;
    boolean option8647;
    boolean option8648;
    boolean option8649;
    boolean option8650;
    boolean option8651;
    int panelIntValue;

    public int getPanelIntValue() {
        return panelIntValue;
    }

    public int getDefaultChoiceIndex() {
        return defaultChoiceIndex;
    }

    public void setDefaultChoiceIndex(final int value) {
        // recordChange runs while the old index is still stored and is passed the new one.
        // Assigning first would leave it nothing to tell apart.
        recordChange(ChoicePanelLayout.INSTANCE.getDefaultChoiceIndex(), this, value);
        defaultChoiceIndex = value;
        // Fired after the assignment, so listeners that read getDefaultChoiceIndex see the new
        // value.
        fireValueChanged(8645);
    }

    /**
     * Stores and notifies like setDefaultChoiceIndex but leaves no record of the change.
     */
    public void setDefaultChoiceIndexRaw(final int value) {
        defaultChoiceIndex = value;
        fireValueChanged(8645);
    }

    /**
     * Adds the listener to those told when id 8645 changes; setDefaultChoiceValue removes it
     * again.
     */
    public void setDefaultChoiceObject(final ParameterValue listener) {
        getValueListeners(8645).add(listener);
    }

    public void setDefaultChoiceValue(final ParameterValue listener) {
        getValueListeners(8645).remove(listener);
    }

    public boolean isRememberChoicePerMode() {
        return rememberChoicePerMode;
    }

    public void setRememberChoicePerMode(final boolean value) {
        recordChange(ChoicePanelLayout.INSTANCE.getRememberChoicePerMode(), this, value);
        rememberChoicePerMode = value;
        fireValueChanged(8646);
    }

    public void setRememberFlag(final boolean value) {
        rememberChoicePerMode = value;
        fireValueChanged(8646);
    }

    public void setRememberValue(final ParameterValue listener) {
        getValueListeners(8646).add(listener);
    }

    public void setRememberAlt(final ParameterValue listener) {
        getValueListeners(8646).remove(listener);
    }

    public boolean isOption8647() {
        return option8647;
    }

    /**
     * No recordChange here, unlike the index and remember setters, so this does the same as
     * setOption8647Flag.
     */
    public void setOption8647(final boolean value) {
        option8647 = value;
        fireValueChanged(8647);
    }

    public void setOption8647Flag(final boolean value) {
        option8647 = value;
        fireValueChanged(8647);
    }

    public void setOption8647Value(final ParameterValue listener) {
        getValueListeners(8647).add(listener);
    }

    public void setOption8647Alt(final ParameterValue listener) {
        getValueListeners(8647).remove(listener);
    }

    public boolean isOption8648() {
        return option8648;
    }

    public void setOption8648(final boolean value) {
        option8648 = value;
        fireValueChanged(8648);
    }

    public void setOption8648Flag(final boolean value) {
        option8648 = value;
        fireValueChanged(8648);
    }

    public void setOption8648Value(final ParameterValue listener) {
        getValueListeners(8648).add(listener);
    }

    public void setOption8648Alt(final ParameterValue listener) {
        getValueListeners(8648).remove(listener);
    }

    public boolean isOption8649() {
        return option8649;
    }

    public void setOption8649(final boolean value) {
        option8649 = value;
        fireValueChanged(8649);
    }

    public void setOption8649Flag(final boolean value) {
        option8649 = value;
        fireValueChanged(8649);
    }

    public void setOption8649Value(final ParameterValue listener) {
        getValueListeners(8649).add(listener);
    }

    public void setOption8649Alt(final ParameterValue listener) {
        getValueListeners(8649).remove(listener);
    }

    public boolean isOption8650() {
        return option8650;
    }

    public void setOption8650(final boolean value) {
        option8650 = value;
        fireValueChanged(8650);
    }

    public void setOption8650Flag(final boolean value) {
        option8650 = value;
        fireValueChanged(8650);
    }

    public void setOption8650Value(final ParameterValue listener) {
        getValueListeners(8650).add(listener);
    }

    public void setOption8650Alt(final ParameterValue listener) {
        getValueListeners(8650).remove(listener);
    }

    public boolean isOption8651() {
        return option8651;
    }

    public void setOption8651(final boolean value) {
        option8651 = value;
        fireValueChanged(8651);
    }

    public void setOption8651Flag(final boolean value) {
        option8651 = value;
        fireValueChanged(8651);
    }

    public void setOption8651Value(final ParameterValue listener) {
        getValueListeners(8651).add(listener);
    }

    public void setOption8651Alt(final ParameterValue listener) {
        getValueListeners(8651).remove(listener);
    }

    public List getChoiceList() {
        return choices;
    }

    public int getChoiceCount() {
        return choices.size();
    }

    /**
     * An index outside 0 to size-1 throws IndexOutOfBoundsException.
     */
    public Choice getChoiceAt(final int index) {
        return (Choice) choices.get(index);
    }

    /**
     * Matches by equals and returns -1 when the choice is not in the list.
     */
    public int indexOf(final ChoiceEntry choice) {
        return choices.indexOf(choice);
    }

    /**
     * Inserts the choice at the index; the refs on the list hear of it.
     */
    public void setChoiceAt(final Choice choice, final int index) {
        // Recorded before the insertion. With 3 choices, index 3 appends; index 4 throws after
        // recordChange has run but before any ref hears.
        recordChange(ChoicePanelLayout.INSTANCE.getChoices(), this, choice);
        choices.add(index, choice);
        // Sent after add, so refs reading the list find the new choice at index, with a count of
        // 1.
        listListeners.inserted("choices", choices, index, 1);
    }

    /**
     * Inserts the choice at the index, telling the refs on the list only when the flag is set.
     */
    public void setChoiceAtFlag(final Choice choice, final int index, final boolean notify) {
        choices.add(index, choice);
        // With notify false the insertion reaches no ref. No change is recorded either way.
        if (notify) {
            listListeners.inserted("choices", choices, index, 1);
        }
    }

    public void clearChoices() {
        recordChange(ChoicePanelLayout.INSTANCE.getChoices(), this, null);
        // Sent before clear, so refs can still read the elements in 0 to size; an empty list gives
        // a count of 0.
        listListeners.removing("choices", choices, 0, choices.size());
        choices.clear();
    }

    /**
     * Attaches the ref to list events under "choices"; setRefValue detaches it.
     */
    public void setRef(final ActionRef ref) {
        listListeners.listenList("choices", ref);
    }

    public void setRefValue(final ActionRef ref) {
        listListeners.unlistenList("choices", ref);
    }

    private void fireValueChanged(final int id) {
        // Each listener gets this state object as the event, not the new value, and reads the
        // value back through a getter.
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(this);
        }
    }
}
