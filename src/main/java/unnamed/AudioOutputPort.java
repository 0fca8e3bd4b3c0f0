package unnamed;

/**
 * Audio output port of a channel track, under its port id.
 */
public class AudioOutputPort {

    private final String id;

    public static AudioOutputPort create(final String id) {
        return new AudioOutputPort(id);
    }

    protected AudioOutputPort(final String id) {
        this.id = id;
    }
}
