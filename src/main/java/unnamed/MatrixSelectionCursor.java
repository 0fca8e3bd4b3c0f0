package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import com.drarovan.ramona.core.ObjectValue;

/**
 * The selection cursor of one clip launcher matrix: the slot or scene it is on, the slots it covers,
 * and the rubber-band selections run over the matrix's slots.
 */
public class MatrixSelectionCursor implements SelectionCursor {
    private final ClipLauncherMatrixView view;
    private final ObjectValue value = new ObjectValue(null);
    private final ObjectValue slots = new ObjectValue(new ArrayList<>());
    private SelectionMode mode;
    private boolean extend;
    private Object lastAdded;

    public MatrixSelectionCursor(final ClipLauncherMatrixView view) {
        this.view = view;
    }

    @Override
    public Object getSelectedValue() {
        return value.getValue();
    }

    @Override
    public KeyHandle getValue() {
        return value;
    }

    @Override
    public KeyHandle getSlots() {
        return slots;
    }

    /** The project's track cursor, which the matrix follows. */
    @Override
    public CursorTrack getTrackCursor() {
        return view.getRootTrackGroup().getDocument().getProject().getCursorTrack();
    }

    @Override
    public void addListener(final Object owner, final Consumer listener) {
        value.addListener(event -> listener.accept(value.getValue()));
    }

    /** The panel the slots sit in: the matrix view. */
    @Override
    public Target getSlotPanel() {
        return view;
    }

    /** The slot itself where it is a plugin slot, else null. */
    @Override
    public PluginSlot pluginSlotOf(final Object slot) {
        return slot instanceof PluginSlot ? (PluginSlot) slot : null;
    }

    /** The text key of the hint, under the clip launcher's keys. */
    @Override
    public String hintFor(final HintKey key) {
        return "clip_launcher." + key.name().toLowerCase(Locale.ROOT);
    }

    /**
     * Starts a selection run: a new selection that does not extend the one there was starts from
     * no slot.
     */
    @Override
    public void beginSelection(final SelectionMode mode) {
        this.mode = mode;
        this.lastAdded = null;
        if (mode == SelectionMode.NEW_SELECTION && !extend) {
            slots.setValue(new ArrayList<>());
        }
    }

    /** A toggling run takes a selected slot out again; the others add it once. */
    @Override
    public void addToSelection(final BoundTarget slot) {
        final List covered = new ArrayList((List) slots.getValue());
        if (covered.contains(slot)) {
            if (mode == SelectionMode.TOGGLE_SELECTION) {
                covered.remove(slot);
            }
        } else {
            covered.add(slot);
            lastAdded = slot;
        }
        slots.setValue(covered);
    }

    @Override
    public void setExtend(final boolean extend) {
        this.extend = extend;
    }

    /** Ends the run: the cursor moves onto the last slot it added. */
    @Override
    public void finish() {
        if (lastAdded != null) {
            value.setValue(lastAdded);
        }
        mode = null;
        lastAdded = null;
    }
}
