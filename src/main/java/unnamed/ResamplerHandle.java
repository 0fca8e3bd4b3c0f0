package unnamed;

import java.util.List;

/**
 * The entries a preset search offers as creators: a default entry and the list of the others.
 */
public interface ResamplerHandle extends EngineHandle {
    List<ComponentSink> getItems();

    ComponentSink getDefault();
}
