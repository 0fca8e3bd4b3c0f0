/*
 * Holds the component's state in plain fields, with one listener list for the offset and one for
 * each flag; the source and the destination have no listeners. Each set method delegates to its
 * apply method only when the value differs. The apply method stores the value and then calls tell
 * with that setting's list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The MIDI clock master component: the source it pulls the clock from, the engine destination it
 * sends to, the offset in milliseconds and its three flags. Its settings are reached by id through
 * {@link MidiClockMasterComponent}; a set stores a value that differs from the current one, an
 * apply always stores it, and both tell the setting's listeners.
 */
public class MidiClockMasterResource extends Bounded {

    /**
     * The source and the destination have no setters or listener lists in this class; they are
     * only read, through their getters.
     */
    SourceReference sourceToPull;
    EngineReference selectedEngineDestination;
    /**
     * The defaults are an offset of 0.0, start/stop on, song position pointer off and
     * always-send-clock on.
     */
    double offsetInMilliseconds;
    boolean enableStartStop = true;
    boolean enableSongPositionPointer;
    boolean alwaysSendClock = true;

    /**
     * ArrayList keeps duplicates, so a listener added twice is told twice, and each remove takes
     * off only one occurrence.
     */
    private final List<ParameterValue> offsetListeners = new ArrayList<>();
    private final List<ParameterValue> startStopListeners = new ArrayList<>();
    private final List<ParameterValue> songPositionPointerListeners = new ArrayList<>();
    private final List<ParameterValue> alwaysSendClockListeners = new ArrayList<>();

    /** The base reference the component reads under id 6194 (an inherited member, never set here). */
    public com.drarovan.ramona.core.ModelObject getBaseReference() {
        return (com.drarovan.ramona.core.ModelObject) getMemberValue(6194);
    }

    public SourceReference getSourceToPull() {
        return sourceToPull;
    }

    public EngineReference getSelectedEngineDestination() {
        return selectedEngineDestination;
    }

    public double getOffsetInMilliseconds() {
        return offsetInMilliseconds;
    }

    public void setOffsetInMilliseconds(final double value) {
        // Compares doubles with !=. A NaN value always applies, because NaN differs from itself. A
        // -0.0 set against a stored 0.0 counts as equal and is dropped.
        if (offsetInMilliseconds != value) {
            applyOffsetInMilliseconds(value);
        }
    }

    public void applyOffsetInMilliseconds(final double value) {
        offsetInMilliseconds = value;
        // Listeners are told after the field is stored, so they read the new value through the
        // getter.
        tell(offsetListeners);
    }

    /**
     * Adds to the offset's listeners; applyOffsetInMillisecondsValue removes one occurrence from
     * the same list.
     */
    public void setOffsetInMillisecondsValue(final ParameterValue listener) {
        offsetListeners.add(listener);
    }

    public void applyOffsetInMillisecondsValue(final ParameterValue listener) {
        offsetListeners.remove(listener);
    }

    public boolean isEnableStartStop() {
        return enableStartStop;
    }

    public void setEnableStartStop(final boolean value) {
        if (enableStartStop != value) {
            applyEnableStartStop(value);
        }
    }

    public void applyEnableStartStop(final boolean value) {
        enableStartStop = value;
        tell(startStopListeners);
    }

    /**
     * For the flags, the assign...Value method adds a listener and the store...Value method
     * removes it, in the same way.
     */
    public void assignEnableStartStopValue(final ParameterValue listener) {
        startStopListeners.add(listener);
    }

    public void storeEnableStartStopValue(final ParameterValue listener) {
        startStopListeners.remove(listener);
    }

    public boolean isEnableSongPositionPointer() {
        return enableSongPositionPointer;
    }

    public void setEnableSongPositionPointer(final boolean value) {
        if (enableSongPositionPointer != value) {
            applyEnableSongPositionPointer(value);
        }
    }

    public void applyEnableSongPositionPointer(final boolean value) {
        enableSongPositionPointer = value;
        tell(songPositionPointerListeners);
    }

    public void assignEnableSongPositionPointerValue(final ParameterValue listener) {
        songPositionPointerListeners.add(listener);
    }

    public void storeEnableSongPositionPointerValue(final ParameterValue listener) {
        songPositionPointerListeners.remove(listener);
    }

    public boolean isAlwaysSendClock() {
        return alwaysSendClock;
    }

    public void setAlwaysSendClock(final boolean value) {
        if (alwaysSendClock != value) {
            applyAlwaysSendClock(value);
        }
    }

    public void applyAlwaysSendClock(final boolean value) {
        alwaysSendClock = value;
        tell(alwaysSendClockListeners);
    }

    public void assignAlwaysSendClockValue(final ParameterValue listener) {
        alwaysSendClockListeners.add(listener);
    }

    public void storeAlwaysSendClockValue(final ParameterValue listener) {
        alwaysSendClockListeners.remove(listener);
    }

    private void tell(final List<ParameterValue> listeners) {
        // Iterates a copy, so a listener may add or remove listeners while it is being told
        // without a ConcurrentModificationException. Such changes take effect from the next tell.
        for (final ParameterValue listener : new ArrayList<>(listeners)) {
            listener.eventOccurred(this);
        }
    }
}
