package unnamed;

/**
 * An audio atom, as {@link InvertAudioType} describes the inverting one. A setter records the
 * change, then stores the value and tells the member's listeners; the other writes only store and
 * tell; the listener pairs add and remove a listener of the member; a list tells its attached
 * listeners of each insertion and removal.
 */
public class AudioAtom extends AudioNode {
    boolean muted;

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(final boolean value) {
        recordChange(InvertAudioType.INSTANCE.findProperty(833), this, value);
        muted = value;
        fireValueChanged(833);
    }

    public void setMutedSilently(final boolean value) {
        muted = value;
        fireValueChanged(833);
    }

    public void setValue(final ParameterValue listener) {
        getValueListeners(833).add(listener);
    }

    public void applyValue(final ParameterValue listener) {
        getValueListeners(833).remove(listener);
    }

    private void fireValueChanged(final int id) {
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(this);
        }
    }

    /**
     * A new instance with every member at its default.
     */
    public static AudioAtom create() {
        return new AudioAtom();
    }
}
