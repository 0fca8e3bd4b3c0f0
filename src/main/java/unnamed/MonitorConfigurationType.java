package unnamed;

/**
 * Descriptor of the monitor configuration a top-level widget is shown on; TopLevelWidget's
 * "monitor_configuration" setting (id 7644) refers to objects of this type.
 */
public class MonitorConfigurationType extends ItemDescriptor<MonitorConfiguration> {
    public static final MonitorConfigurationType INSTANCE = new MonitorConfigurationType("monitor_configuration", 2098);

    private MonitorConfigurationType(final String name, final int id) {
        super(name, id);
    }

    @Override
    public Class getStateClass() {
        return MonitorConfigurationImpl.class;
    }
}
