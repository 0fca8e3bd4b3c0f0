package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A bus configuration of a hardware audio or note source of this machine, as a model object held
 * in the source's bus_configurations list. Its users call no members on it.
 */
public abstract class BusConfiguration extends ModelObject implements ConfigurationElement {
    protected BusConfiguration() {
    }
}
