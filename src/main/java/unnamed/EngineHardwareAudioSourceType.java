package unnamed;

/**
 * Descriptor of the engine's hardware audio sources, which a machine-specific hardware audio source
 * refers to ({@link EngineHardwareAudioSource}). Name and id are its own.
 */
public class EngineHardwareAudioSourceType extends ItemDescriptor {
    public static final EngineHardwareAudioSourceType INSTANCE = new EngineHardwareAudioSourceType();

    private EngineHardwareAudioSourceType() {
        super("engine_hardware_audio_source", 25308);
    }
}
