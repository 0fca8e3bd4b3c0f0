package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The input routing of a track: the source its input comes from and a secondary source. A hardware
 * input brings audio; any other source brings notes. Observers, and the one change listener, hear
 * of each change of the input.
 */
public class InputRouting implements InputRoutingModel {
    private final List<ChangeObserver> observers = new ArrayList<>();
    private ChangeObserver changeListener;
    private InputSource input;
    private InputSource secondaryInput;

    public static InputRouting create() {
        return new InputRouting();
    }

    protected InputRouting() {
    }

    public InputSource getInput() {
        return input;
    }

    public void setInput(final InputSource input) {
        this.input = input;
        changed();
    }

    public InputSource getSecondaryInput() {
        return secondaryInput;
    }

    public void setSecondaryInput(final InputSource secondaryInput) {
        this.secondaryInput = secondaryInput;
        changed();
    }

    /** Whether the track takes its input from a source. */
    public boolean hasSource() {
        return input != null;
    }

    public boolean isAudioInput() {
        return input instanceof HardwareInput;
    }

    public boolean isNoteInput() {
        return input != null && !isAudioInput();
    }

    /** Disconnects the track's input. */
    public void clearInput() {
        setInput(null);
    }

    public void addObserver(final ChangeObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(final ChangeObserver observer) {
        observers.remove(observer);
    }

    /** Sets the one listener told of each change, replacing any earlier one. */
    public void setChangeListener(final ChangeObserver listener) {
        changeListener = listener;
    }

    private void changed() {
        for (final ChangeObserver observer : new ArrayList<>(observers)) {
            observer.changed(this);
        }
        if (changeListener != null) {
            changeListener.changed(this);
        }
    }
}
