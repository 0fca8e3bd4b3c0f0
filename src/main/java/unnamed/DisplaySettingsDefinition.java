package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a kind of display settings (of a device panel). The dispatchers answer for the ids
 * a subclass knows; other ids go to the super descriptor.
 */
public abstract class DisplaySettingsDefinition extends ItemDescriptor {

    /** The shared list that the kinds' default steps fill with their members. */
    public static final List DEFAULTS = new ArrayList();

    protected DisplaySettingsDefinition(final String name, final int id) {
        super(name, id);
    }

    public void applyReference(final com.drarovan.ramona.core.Res value, final int id, final ParameterValue reference) {
        ((DisplaySettingsDefinition) superDescriptorFor(id, DisplaySettingsDefinition.class)).applyReference(value, id, reference);
    }

    public void recordIntValue(final com.drarovan.ramona.core.Res value, final int id, final int i) {
        ((DisplaySettingsDefinition) superDescriptorFor(id, DisplaySettingsDefinition.class)).recordIntValue(value, id, i);
    }

    public void setReference(final com.drarovan.ramona.core.Res value, final int id, final ParameterValue reference) {
        ((DisplaySettingsDefinition) superDescriptorFor(id, DisplaySettingsDefinition.class)).setReference(value, id, reference);
    }

    protected void setResourceIntValue(final com.drarovan.ramona.core.Res value, final int id, final int i) {
        ((DisplaySettingsDefinition) superDescriptorFor(id, DisplaySettingsDefinition.class)).setResourceIntValue(value, id, i);
    }

    protected void setIntValue(final com.drarovan.ramona.core.DocumentObject value, final int id, final int i) {
        ((DisplaySettingsDefinition) superDescriptorFor(id, DisplaySettingsDefinition.class)).setIntValue(value, id, i);
    }

    public int getIntValue(final com.drarovan.ramona.core.DocumentObject value, final int id) {
        return ((DisplaySettingsDefinition) superDescriptorFor(id, DisplaySettingsDefinition.class)).getIntValue(value, id);
    }

    public abstract void addDefaultParameters();

    public abstract boolean hasDefaultObject();

    public abstract boolean isAutomatable();


    /** Adds this kind's members to the list. */
    protected void applyDefaults(final List list) {
        addParameters(list);
    }
}
