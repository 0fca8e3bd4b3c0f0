package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ModelResource;
import com.drarovan.ramona.core.NamedBinding;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the descriptors of a component's state (an analyser's settings and the like): a
 * subclass answers the resource ids of the members it keeps in fields of its own and hands every
 * other id here, where the value is kept in the state object itself, by id (see
 * ModelObject.getMemberValue). A state and a setting are reached as the resource they are.
 */
public abstract class ComponentBase extends ItemFactory {
    /** The aliases that the components register, in the order they register them. */
    public static final List ALIASES = new ArrayList();

    protected ComponentBase(final String name, final int id) {
        super(name, id);
    }

    /** Adds this component's aliases to ALIASES. */
    public abstract void registerAliases();

    /** Adds the aliases of the component itself to the list; subclasses add their members' after. */
    protected void collectAliases(final List aliases) {
        addAliases(this, aliases);
    }

    /** Adds the member to the list of aliases, once. */
    protected final void addAliases(final ItemFactory member, final List aliases) {
        if (!aliases.contains(member)) {
            aliases.add(member);
        }
    }

    /** Collects the members before the first state of the component is made. */
    public void prepare() {
        initialize();
    }

    public abstract Class getStateClass();

    public abstract boolean isAvailable();

    public abstract String getCategory();

    public abstract ComponentState getDefaultState();

    protected abstract ComponentState createState();

    public abstract ModelObject getDefaultObject();

    protected abstract ModelObject createObject();

    // Values kept in the resource itself, for the ids no subclass keeps in a field.

    private static ModelObject objectOf(final Object resource) {
        return ((ModelResource) resource).getObject();
    }

    private static void store(final Object resource, final int id, final Object value) {
        final ModelObject object = objectOf(resource);
        object.setMemberValue(id, value);
        for (final ParameterValue listener : object.getValueListeners(id)) {
            listener.eventOccurred(value);
        }
    }

    /** Unset members read as 0. */
    public double getDouble(final ModelResource resource, final int id) {
        final Number value = (Number) objectOf(resource).getMemberValue(id);
        return value == null ? 0.0 : value.doubleValue();
    }

    public void setDouble(final ModelResource resource, final int id, final double value) {
        store(resource, id, value);
    }

    public void changeDouble(final ModelResource resource, final int id, final double value) {
        setDouble(resource, id, value);
    }

    /** Sets the value without telling the member's listeners. */
    protected void initDouble(final ModelResource resource, final int id, final double value) {
        objectOf(resource).setMemberValue(id, value);
    }

    public void addDoubleObserver(final ModelResource resource, final int id, final ParameterValue observer) {
        objectOf(resource).getValueListeners(id).add(observer);
    }

    public void removeDoubleObserver(final ModelResource resource, final int id, final ParameterValue observer) {
        objectOf(resource).getValueListeners(id).remove(observer);
    }

    /** Unset members read as 0. */
    public float getFloat(final ModelResource resource, final int id) {
        final Number value = (Number) objectOf(resource).getMemberValue(id);
        return value == null ? 0.0f : value.floatValue();
    }

    public void setFloat(final ModelResource resource, final int id, final float value) {
        store(resource, id, value);
    }

    /** Sets the value without telling the member's listeners. */
    protected void initFloat(final ModelResource resource, final int id, final float value) {
        objectOf(resource).setMemberValue(id, value);
    }

    public void addFloatObserver(final ModelResource resource, final int id, final ParameterValue observer) {
        objectOf(resource).getValueListeners(id).add(observer);
    }

    public void removeFloatObserver(final ModelResource resource, final int id, final ParameterValue observer) {
        objectOf(resource).getValueListeners(id).remove(observer);
    }

    public abstract NamedBinding getObject(ModelResource resource, int id);

    public abstract void setObject(ModelResource resource, int id, NamedBinding value);

    public abstract void changeObject(ModelResource resource, int id, NamedBinding value);

    protected abstract void initObject(ModelResource resource, int id, NamedBinding value);

    public abstract void addObjectObserver(ModelResource resource, int id, ParameterValue observer);

    public abstract void removeObjectObserver(ModelResource resource, int id, ParameterValue observer);

    // The state's members, for the ids no subclass keeps in a field.

    public NamedBinding getStateObject(final ComponentState state, final int id) {
        return (NamedBinding) objectOf(state).getMemberValue(id);
    }

    public void setStateObject(final ComponentState state, final int id, final NamedBinding value) {
        store(state, id, value);
    }

    public void changeStateObject(final ComponentState state, final int id, final NamedBinding value) {
        setStateObject(state, id, value);
    }

    /** Sets the value without telling the member's listeners. */
    protected void initStateObject(final ComponentState state, final int id, final NamedBinding value) {
        objectOf(state).setMemberValue(id, value);
    }

    public void addStateObjectObserver(final ComponentState state, final int id, final ParameterValue observer) {
        objectOf(state).getValueListeners(id).add(observer);
    }

    public void removeStateObjectObserver(final ComponentState state, final int id, final ParameterValue observer) {
        objectOf(state).getValueListeners(id).remove(observer);
    }

    public abstract NamedBinding getSettingObject(Setting2 setting, int id);

    public abstract void setSettingObject(Setting2 setting, int id, NamedBinding value);

    public abstract void changeSettingObject(Setting2 setting, int id, NamedBinding value);

    protected abstract void initSettingObject(Setting2 setting, int id, NamedBinding value);

    public abstract void addSettingObjectObserver(Setting2 setting, int id, ParameterValue observer);

    public abstract void removeSettingObjectObserver(Setting2 setting, int id, ParameterValue observer);
}
