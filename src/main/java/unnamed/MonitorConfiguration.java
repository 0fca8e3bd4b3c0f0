package unnamed;

/**
 * The monitor configuration a top-level widget is shown on (TopLevelWidget's property
 * "monitor_configuration", id 7644).
 */
public interface MonitorConfiguration
{
}
