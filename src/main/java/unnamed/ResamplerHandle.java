package unnamed;

import java.util.List;

/**
 * The entries a preset search offers as creators: a default entry and the list of the others,
 * with the listeners told when they change.
 */
public interface ResamplerHandle {
    List<ComponentSink> getItems();

    ComponentSink getDefault();

    void addDeviceListener(ParameterValue listener);

    void removeDeviceListener(ParameterValue listener);
}
