package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The monitor configuration a top-level widget is shown on (TopLevelWidget's property
 * "monitor_configuration", id 7644); the dispatchers hand it out as a model object.
 */
public abstract class MonitorConfiguration extends ModelObject
{
}
