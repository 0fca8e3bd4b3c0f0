package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The status line of the test runner: its parts (texts and counts) joined in order, as a title
 * joins its parts. A count that changes (an observable int) changes the line: its listeners hear
 * of it, and its text is the parts as they are now.
 */
public class StatusParts extends Title implements KeyHandle {
    private final Object[] parts;
    private final List<ParameterValue> listeners = new ArrayList<>();

    public StatusParts(final Object... parts) {
        super(parts);
        this.parts = parts;
        for (final Object part : parts) {
            if (part instanceof ObservableInt) {
                ((ObservableInt) part).addListener(event -> {
                    for (final ParameterValue listener : new ArrayList<>(listeners)) {
                        listener.eventOccurred(this);
                    }
                });
            }
        }
    }

    /** The parts joined in order, each count as it is now. */
    @Override
    public String getText() {
        final StringBuilder b = new StringBuilder();
        for (final Object part : parts) {
            b.append(part instanceof ObservableInt ? ((ObservableInt) part).getValue() : part);
        }
        return b.toString();
    }

    @Override
    public String toString() {
        return getText();
    }

    @Override
    public Object getValue() {
        return getText();
    }

    @Override
    public void addListener(final ParameterValue listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(final ParameterValue listener) {
        listeners.remove(listener);
    }

    @Override
    public boolean isObservable() {
        return true;
    }

    @Override
    public boolean isSettable() {
        return false;
    }

    /** The line is made of its parts; it is not set. */
    @Override
    public void setValue(final Object value) {
        throw new UnsupportedOperationException("The status line follows its parts");
    }
}
