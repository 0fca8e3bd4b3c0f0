package unnamed;

/**
 * Descriptor of the audio destinations an output routes to: the elements of the monitoring
 * router's audio_destinations list and the engine destination of a host audio destination
 * (HostAudioDestinations). Name and id are its own.
 */
public class AudioDestinationKind extends ItemDescriptor {
    public static final AudioDestinationKind INSTANCE = new AudioDestinationKind();

    private AudioDestinationKind() {
        super("audio_destination", 25302);
    }
}
