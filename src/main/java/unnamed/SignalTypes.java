package unnamed;

/**
 * The signal types that go with other kinds of the model.
 */
public final class SignalTypes {
    private SignalTypes() {
    }

    /**
     * The kind of signal a track of the type sends out: instrument, audio, hybrid and main tracks
     * all play through their mixer channel as audio; no type is given for no track type.
     */
    public static SignalType fromTrackType(final TrackType type) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case INSTRUMENT:
            case AUDIO:
            case HYBRID:
            case MAIN_TRACK:
                return SignalType.AUDIO;
            default:
                throw new IllegalArgumentException("Unknown track type " + type);
        }
    }
}
