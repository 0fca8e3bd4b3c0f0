package unnamed;

import java.util.List;

/**
 * The entries a preset search offers as categories: a default entry and the list of the others,
 * with the listeners told when they change.
 */
public interface Tagged3 {
    List<ComponentSink> getItems();

    ComponentSink getDefault();

    void addDeviceListener(ParameterValue listener);

    void removeDeviceListener(ParameterValue listener);
}
