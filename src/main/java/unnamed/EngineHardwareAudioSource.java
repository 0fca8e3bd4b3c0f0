package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The engine's side of a hardware audio source of this machine, as a model object the source
 * holds. Its users call no members on it.
 */
public abstract class EngineHardwareAudioSource extends ModelObject {
    protected EngineHardwareAudioSource() {
    }
}
