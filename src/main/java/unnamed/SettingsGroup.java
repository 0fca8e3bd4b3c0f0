/*
 * Routes reads and writes of settings-object members, keyed by an integer member id, through a
 * chain of descriptors. The overloads taking a SettingsObject cast it to Res and call the
 * same-named Res overload, which a subclass overrides for the ids it declares. Each Res overload
 * shown here handles no id itself: it asks superDescriptorFor(id, SettingsGroup.class) for a
 * descriptor higher in the chain and repeats the call there. A call therefore climbs the chain
 * until a level answers the id.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the descriptors of settings objects (the display settings of a track and the like): a
 * descriptor whose members are read and written on settings objects by member id. The entry
 * points taking a settings object forward to the ones taking the object as a resource.
 */
public class SettingsGroup extends ItemDescriptor {
    /** The child descriptors every settings group has; subclasses add theirs after these. */
    public static final List CHILD_DESCRIPTORS = new ArrayList();

    /**
     * The descriptor of settings objects in general, the parent of the kinds of settings (a track's
     * display settings): a track or track group's display settings take it as their value type.
     */
    public static final SettingsGroup INSTANCE = new SettingsGroup("settings_group", 1471);

    /**
     * Protected, so groups other than INSTANCE come from subclasses or from this package; the name
     * and id pass unchanged to ItemDescriptor.
     */
    protected SettingsGroup(final String name, final int id) {
        super(name, id);
    }

    /**
     * Whether the group extends no other descriptor.
     */
    public boolean isRoot() {
        return getSuperDescriptor() == null;
    }

    protected void setSourceTarget(final SettingsObject object, final int id, final ModulationSource source) {
        // The cast to Res selects the Res overload; without it Java would resolve to this
        // SettingsObject overload again and recurse until StackOverflowError. An object that is
        // not also a Res throws ClassCastException here.
        setSourceTarget((Res) object, id, source);
    }

    protected void setSourceSlot(final SettingsObject object, final int id, final ModulationSource source) {
        // Same pattern as setSourceTarget: cast, then the Res overload, which a subclass may
        // override for the ids it declares.
        setSourceSlot((Res) object, id, source);
    }

    public void setModelProperty(final SettingsObject object, final int id, final ModelObject value) {
        // Public, unlike setSourceTarget and setSourceSlot, so code outside the hierarchy may
        // write model-valued members through a SettingsObject.
        setModelProperty((Res) object, id, value);
    }

    public void setModelValue(final SettingsObject object, final int id, final ModelObject value) {
        setModelValue((Res) object, id, value);
    }

    public ModelObject getModelField(final SettingsObject object, final int id) {
        // A read on the same path: the value comes from the Res overload, so from whichever level
        // of the chain answers the id.
        return getModelField((Res) object, id);
    }

    protected void setModelField(final SettingsObject object, final int id, final ModelObject value) {
        setModelField((Res) object, id, value);
    }

    public void setSourceValue(final SettingsObject object, final int id, final ModulationSource source) {
        setSourceValue((Res) object, id, source);
    }

    public void setSourceField(final SettingsObject object, final int id, final ModulationSource source) {
        setSourceField((Res) object, id, source);
    }

    public void setIntProperty(final SettingsObject object, final int id, final int value) {
        // This class declares no Res overload of the int accessors, so the cast here reaches the
        // inherited ItemDescriptor ones rather than a delegating SettingsGroup body.
        setIntProperty((Res) object, id, value);
    }

    public void setIntValue(final SettingsObject object, final int id, final int value) {
        setIntValue((Res) object, id, value);
    }

    public int getIntField(final SettingsObject object, final int id) {
        return getIntField((Res) object, id);
    }

    protected void setIntField(final SettingsObject object, final int id, final int value) {
        // Protected like setSourceTarget, setSourceSlot and setModelField, so only subclasses and
        // this package call it directly.
        setIntField((Res) object, id, value);
    }

    /**
     * The members below are answered by the descriptor this one extends; a member no descriptor
     * of the chain holds is an error.
     */
    protected void setActionField(final Res object, final int id, final ActionRef action) {
        ((SettingsGroup) superDescriptorFor(id, SettingsGroup.class)).setActionField(object, id, action);
    }

    /**
     * The cast assumes the descriptor found is a SettingsGroup, as the class argument asks; any
     * other type throws ClassCastException. For example, take a kind K extending INSTANCE whose
     * own override handles id 5. Then setSourceTarget(obj, 9, s) on K runs this body and passes id
     * 9 up, while id 5 never gets here.
     */
    protected void setSourceTarget(final Res object, final int id, final ModulationSource source) {
        ((SettingsGroup) superDescriptorFor(id, SettingsGroup.class)).setSourceTarget(object, id, source);
    }

    protected void setSourceSlot(final Res object, final int id, final ModulationSource source) {
        ((SettingsGroup) superDescriptorFor(id, SettingsGroup.class)).setSourceSlot(object, id, source);
    }

    public void setModelProperty(final Res object, final int id, final ModelObject value) {
        ((SettingsGroup) superDescriptorFor(id, SettingsGroup.class)).setModelProperty(object, id, value);
    }

    public void setModelValue(final Res object, final int id, final ModelObject value) {
        ((SettingsGroup) superDescriptorFor(id, SettingsGroup.class)).setModelValue(object, id, value);
    }

    protected void setModelField(final Res object, final int id, final ModelObject value) {
        ((SettingsGroup) superDescriptorFor(id, SettingsGroup.class)).setModelField(object, id, value);
    }

    public ModelObject getModelField(final Res object, final int id) {
        // If the level found leaves this method unoverridden, it runs this same body and calls
        // superDescriptorFor again from there, so the read moves up one descriptor per call.
        return ((SettingsGroup) superDescriptorFor(id, SettingsGroup.class)).getModelField(object, id);
    }

    public void setObjectAttribute(final Res object, final int id, final ModulationSource source) {
        ((SettingsGroup) superDescriptorFor(id, SettingsGroup.class)).setObjectAttribute(object, id, source);
    }

    public void setObjectSource(final Res object, final int id, final ModulationSource source) {
        ((SettingsGroup) superDescriptorFor(id, SettingsGroup.class)).setObjectSource(object, id, source);
    }

    public void setObjectValue(final Res object, final int id, final NamedBinding value) {
        ((SettingsGroup) superDescriptorFor(id, SettingsGroup.class)).setObjectValue(object, id, value);
    }

    /**
     * Protected, as are setModelField, setBoolField and setActionField, so only subclasses and
     * this package reach it directly.
     */
    protected void setObjectField(final Res object, final int id, final NamedBinding value) {
        ((SettingsGroup) superDescriptorFor(id, SettingsGroup.class)).setObjectField(object, id, value);
    }

    public void setModulationField(final Res object, final int id, final ModulationSource source) {
        ((SettingsGroup) superDescriptorFor(id, SettingsGroup.class)).setModulationField(object, id, source);
    }

    public void setSourceValue(final Res object, final int id, final ModulationSource source) {
        ((SettingsGroup) superDescriptorFor(id, SettingsGroup.class)).setSourceValue(object, id, source);
    }

    public void setSourceField(final Res object, final int id, final ModulationSource source) {
        ((SettingsGroup) superDescriptorFor(id, SettingsGroup.class)).setSourceField(object, id, source);
    }

    public void setSourceAttribute(final Res object, final int id, final ModulationSource source) {
        ((SettingsGroup) superDescriptorFor(id, SettingsGroup.class)).setSourceAttribute(object, id, source);
    }

    public void setSourceProperty(final Res object, final int id, final ModulationSource source) {
        ((SettingsGroup) superDescriptorFor(id, SettingsGroup.class)).setSourceProperty(object, id, source);
    }

    public void setBoolProperty(final Res object, final int id, final boolean value) {
        ((SettingsGroup) superDescriptorFor(id, SettingsGroup.class)).setBoolProperty(object, id, value);
    }

    public void setBoolValue(final Res object, final int id, final boolean value) {
        ((SettingsGroup) superDescriptorFor(id, SettingsGroup.class)).setBoolValue(object, id, value);
    }

    protected void setBoolField(final Res object, final int id, final boolean value) {
        ((SettingsGroup) superDescriptorFor(id, SettingsGroup.class)).setBoolField(object, id, value);
    }

    public boolean getBoolField(final Res object, final int id) {
        // Boolean reads follow the same path; the result is the value the answering level gives
        // for the id.
        return ((SettingsGroup) superDescriptorFor(id, SettingsGroup.class)).getBoolField(object, id);
    }
}
