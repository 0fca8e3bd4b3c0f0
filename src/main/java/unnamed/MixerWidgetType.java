package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a kind of mixer panel widget. Besides the widget properties it reads, writes and
 * binds the boolean properties of its panels as property hosts and as boolean targets: each such
 * entry hands an id it does not know to the widget dispatchers, and an entry given a plain
 * resource casts it to a widget and goes to the one its subclass answers.
 * <p>
 * Subclasses set themselves up and make their panels under several names; each name leads to the
 * next, and the last one to the base step, so a subclass may answer any of them.
 */
public abstract class MixerWidgetType extends BaseItemType implements BooleanTargetType, BooleanPropertyHostType, Tagged2 {
    /**
     * The properties the mixer widget types collect in their set-up pass; subclasses name it
     * either way.
     */
    protected static final List defaultProperties = new ArrayList();
    protected static final List DEFAULT_PROPERTIES = defaultProperties;

    protected MixerWidgetType(final String name, final int id) {
        super(name, id);
    }

    /**
     * True when panels of this kind can be expanded; kinds that cannot say so.
     */
    public boolean isExpandable() {
        return true;
    }

    /**
     * True when panels of this kind can be resized; kinds that cannot say so.
     */
    public boolean isResizable() {
        return true;
    }

    // Making a panel: each step leads to the next; the last makes it from the instance class.

    @Override
    protected ModelObject createObject() {
        return createModel();
    }

    @Override
    protected ModelObject createModelObject() {
        return createCore();
    }

    protected ModelObject createCore() {
        return createHost();
    }

    protected BooleanPropertyHost createHost() {
        return createPropertyHost();
    }

    protected BooleanPropertyHost createPropertyHost() {
        return createBooleanHost();
    }

    protected BooleanPropertyHost createBooleanHost() {
        return createTarget();
    }

    protected BooleanTarget createTarget() {
        return createBooleanTarget();
    }

    protected BooleanTarget createBooleanTarget() {
        return (BooleanTarget) createResourceStateBase();
    }

    // The panels as property hosts.

    protected void setBooleanProperty(final BooleanPropertyHost host, final int id, final boolean value) {
        super.setBooleanProperty(host, id, value);
    }

    public boolean getBooleanProperty(final BooleanPropertyHost host, final int id) {
        return super.getBooleanProperty(host, id);
    }

    public void setBooleanState(final BooleanPropertyHost host, final int id, final boolean value) {
        super.setBooleanState(host, id, value);
    }

    public void applyBooleanState(final BooleanPropertyHost host, final int id, final boolean value) {
        super.applyBooleanState(host, id, value);
    }

    public void setBindingValue(final BooleanPropertyHost host, final int id, final ParameterValue binding) {
        super.setBindingValue(host, id, binding);
    }

    public void setBindingTarget(final BooleanPropertyHost host, final int id, final ParameterValue binding) {
        super.setBindingTarget(host, id, binding);
    }

    // The panels as boolean targets.

    protected void setBooleanProperty(final BooleanTarget target, final int id, final boolean value) {
        super.setBooleanProperty(target, id, value);
    }

    public boolean getReferenceBooleanProperty(final BooleanTarget target, final int id) {
        return super.getBooleanProperty(target, id);
    }

    public void setBooleanState(final BooleanTarget target, final int id, final boolean value) {
        super.setBooleanState(target, id, value);
    }

    public void applyBooleanState(final BooleanTarget target, final int id, final boolean value) {
        super.applyBooleanState(target, id, value);
    }

    public void setReferenceBinding(final BooleanTarget target, final int id, final ParameterValue binding) {
        super.setBindingValue(target, id, binding);
    }

    public void applyReferenceBinding(final BooleanTarget target, final int id, final ParameterValue binding) {
        super.setBindingTarget(target, id, binding);
    }

    // Any resource: it is a widget of this kind.

    protected void setBooleanProperty(final Res res, final int id, final boolean value) {
        setBooleanProperty((Target) res, id, value);
    }

    public boolean getResourceBooleanProperty(final Res res, final int id) {
        return getBooleanProperty((Target) res, id);
    }

    public void setBooleanState(final Res res, final int id, final boolean value) {
        setBooleanState((Target) res, id, value);
    }

    public void applyBooleanState(final Res res, final int id, final boolean value) {
        applyBooleanState((Target) res, id, value);
    }

    public void setResourceBindingValue(final Res res, final int id, final ParameterValue binding) {
        setBindingValue((Target) res, id, binding);
    }

    public void setResourceBindingTarget(final Res res, final int id, final ParameterValue binding) {
        setBindingTarget((Target) res, id, binding);
    }
}
