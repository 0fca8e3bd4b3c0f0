package unnamed;

/**
 * The monitor configuration object that a top-level widget state stores when the setting is set.
 */
public class MonitorConfigurationImpl extends MonitorConfiguration
{
}
