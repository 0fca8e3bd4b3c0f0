package unnamed;

/**
 * A source of audio that the host application offers; the host application finds its sources
 * under it. An audio event plays from one and places its samples in its time context.
 */
public interface AudioSource {
    /** The time context the source's audio is placed in. */
    Context getTimeContext();
}
