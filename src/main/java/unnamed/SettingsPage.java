package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a settings page (the module grid's display settings, the modulator grid's): it
 * registers its settings into the shared list and answers the values of its model by id. The ids a
 * page doesn't declare itself come here: the value is kept in the model under its id, and its
 * value listeners are told of each change.
 */
public abstract class SettingsPage extends AbstractDescriptor {

    /** The shared list that the pages register their settings into. */
    public static final List settings = new ArrayList();

    /** The shared settings list, under the name the pages' initialize(List) is given it. */
    public static final List INSTANCE = settings;

    private ModelObject model;

    protected SettingsPage(final String name, final int id) {
        super(name, id);
    }

    public abstract ObjectParameter getSelectionSetting();

    /** The schema the page is set up in, under the name the editor objects attach their editors by. */
    public DescriptorSchema getRegistry() {
        return getSchema();
    }

    /** Registers this page's settings into the shared list. */
    public void collectSettings() {
        addSettings(settings);
    }

    /** Adds the settings of this page to the list; subclasses add theirs after these. */
    protected void addSettings(final List attributes) {
        super.addSettings(attributes);
    }

    /** Adds the setting to the list once. */
    public void registerSetting(final Object setting, final List list) {
        if (!list.contains(setting)) {
            list.add(setting);
        }
    }

    @Override
    public void reset() {
        super.reset();
        model = null;
    }

    public boolean isHidden() {
        return Boolean.TRUE.equals(getAttribute("hidden"));
    }

    public boolean isVisible() {
        return !isHidden();
    }

    /** Whether a selection can be made on the page: it has a selection setting. */
    public boolean isSelectionEnabled() {
        return getSelectionSetting() != null;
    }

    /** The path of the page's panel: its name. */
    public String getPanelPath() {
        return getName();
    }

    /** The model the page shows, made once by createModel(). */
    public ModelObject getDisplaySettingsModel() {
        if (model == null) {
            model = createModel();
        }
        return model;
    }

    public ModelObject getResourceInstance() {
        return getDisplaySettingsModel();
    }

    protected ModelObject createResourceOverride() {
        return createModel();
    }

    private void tell(final Res resource, final int property, final Object value) {
        setObjectValue(resource, property, value);
    }

    private void listen(final Res resource, final int property, final ParameterValue binding) {
        resource.getObject().getValueListeners(property).add(binding);
    }

    private void unlisten(final Res resource, final int property, final ParameterValue binding) {
        resource.getObject().getValueListeners(property).remove(binding);
    }

    public void bindResourceFromGet(final Res resource, final int property, final ParameterValue binding) {
        listen(resource, property, binding);
    }

    public void bindResourceFromCreate(final Res resource, final int property, final ParameterValue binding) {
        unlisten(resource, property, binding);
    }

    public void setBindingOnResource(final Res resource, final int property, final ParameterValue binding) {
        listen(resource, property, binding);
    }

    public void applyBindingOnResource(final Res resource, final int property, final ParameterValue binding) {
        unlisten(resource, property, binding);
    }

    public void assignBindingOnResourceBoolean(final Res resource, final int property, final ParameterValue binding) {
        listen(resource, property, binding);
    }

    public void applyBindingOnResourceBoolean(final Res resource, final int property, final ParameterValue binding) {
        unlisten(resource, property, binding);
    }

    public void applyBindingOnResourceLong(final Res resource, final int property, final ParameterValue binding) {
        listen(resource, property, binding);
    }

    public void assignBindingOnResourceLong(final Res resource, final int property, final ParameterValue binding) {
        unlisten(resource, property, binding);
    }

    public void applyBindingOnResourceDouble(final Res resource, final int property, final ParameterValue binding) {
        listen(resource, property, binding);
    }

    public void assignBindingOnResourceDouble(final Res resource, final int property, final ParameterValue binding) {
        unlisten(resource, property, binding);
    }

    public void setObjectOnResource(final Res resource, final int property, final Object value) {
        tell(resource, property, value);
    }

    public void applyObjectOnResource(final Res resource, final int property, final Object value) {
        tell(resource, property, value);
    }

    protected void assignObjectOnResource(final Res resource, final int property, final Object value) {
        tell(resource, property, value);
    }

    public Object getObjectFromResource(final Res resource, final int property) {
        return getObjectValue(resource, property);
    }

    public void setStringOnResource(final Res resource, final int property, final String value) {
        tell(resource, property, value);
    }

    public void applyStringOnResource(final Res resource, final int property, final String value) {
        tell(resource, property, value);
    }

    protected void assignStringOnResource(final Res resource, final int property, final String value) {
        tell(resource, property, value);
    }

    public String getStringFromResource(final Res resource, final int property) {
        return (String) getObjectValue(resource, property);
    }

    public void setDoubleOnResource(final Res resource, final int property, final double value) {
        tell(resource, property, value);
    }

    public void applyDoubleOnResource(final Res resource, final int property, final double value) {
        tell(resource, property, value);
    }

    protected void assignDoubleOnResource(final Res resource, final int property, final double value) {
        tell(resource, property, value);
    }

    public double getDoubleFromResource(final Res resource, final int property) {
        final Object value = getObjectValue(resource, property);
        return value == null ? 0.0 : (Double) value;
    }

    public void setLongOnResource(final Res resource, final int property, final long value) {
        tell(resource, property, value);
    }

    public void applyLongOnResource(final Res resource, final int property, final long value) {
        tell(resource, property, value);
    }

    protected void assignLongOnResource(final Res resource, final int property, final long value) {
        tell(resource, property, value);
    }

    public long getLongFromResource(final Res resource, final int property) {
        final Object value = getObjectValue(resource, property);
        return value == null ? 0L : (Long) value;
    }

    public void setBooleanOnResource(final Res resource, final int property, final boolean value) {
        tell(resource, property, value);
    }

    public void applyBooleanOnResource(final Res resource, final int property, final boolean value) {
        tell(resource, property, value);
    }

    protected void assignBooleanOnResource(final Res resource, final int property, final boolean value) {
        tell(resource, property, value);
    }

    public boolean getBooleanFromResource(final Res resource, final int property) {
        final Object value = getObjectValue(resource, property);
        return value == null ? false : (Boolean) value;
    }

}
