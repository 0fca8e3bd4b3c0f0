package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The engine's side of an audio source of the host application, as a model object the source holds.
 * Its users call no members on it.
 */
public abstract class EngineSource extends ModelObject {
    protected EngineSource() {
    }
}
