package unnamed;

/**
 * Descriptor of the engine source an audio source routing refers to (HostAudioSourceRouting).
 */
public class EngineSourceType extends ItemDescriptor {
    public static final EngineSourceType INSTANCE = new EngineSourceType();

    private EngineSourceType() {
        super("engine_source_type", 24432);
    }
}
