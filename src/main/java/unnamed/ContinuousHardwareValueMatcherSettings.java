/*
 * Singleton settings type, listed under the group "code", whose values are
 * ContinuousHardwareValueMatcher objects; registerDefaults passes DEFAULT_ENTRIES to register. The
 * protected constructor lets subclasses use their own name and order, while register and
 * initialize only call the superclass.
 */
package unnamed;

import java.util.List;

/**
 * Settings type for continuous hardware value matchers.
 */
public class ContinuousHardwareValueMatcherSettings extends SettingsType implements BaseSettings, ResourceSpec {

    public static final ContinuousHardwareValueMatcherSettings INSTANCE = new ContinuousHardwareValueMatcherSettings();

    private ContinuousHardwareValueMatcherSettings() {
        super("continuous_hardware_value_matcher_settings", 4166);
    }

    protected ContinuousHardwareValueMatcherSettings(final String name, final int order) {
        super(name, order);
    }

    @Override
    public void registerDefaults() {
        register(DEFAULT_ENTRIES);
    }

    @Override
    protected void register(final List b) {
        super.register(b);
    }

    @Override
    public void initialize() {
        super.initialize();
    }

    @Override
    public Class getValueClass() {
        return ContinuousHardwareValueMatcher.class;
    }

    @Override
    public String getGroupName() {
        return "code";
    }
}
