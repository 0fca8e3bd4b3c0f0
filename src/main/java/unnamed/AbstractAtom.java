package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a kind of atom whose objects are {@link AtomData}: the atoms gather their
 * properties into one shared list, and read and write their data's attributes by id. Each kind
 * answers the ids it declares; other ids go to the super descriptor.
 */
public abstract class AbstractAtom extends ItemDescriptor {
    /** The list the atom kinds gather their properties into. */
    public static final List PROPERTIES = new ArrayList();

    /** The same list, under the name some atom kinds read it by. */
    public static final List atomParameters = PROPERTIES;

    protected AbstractAtom(final String name, final int id) {
        super(name, id);
    }

    /** Whether the kind is hidden from the user: the "hidden" attribute is set. */
    public boolean isHidden() {
        return isAttributeSet("hidden");
    }

    /** Whether atoms of the kind can be made. */
    public boolean isUsable() {
        return isInstantiable();
    }

    /**
     * Adds the kind's parameters to the shared list.
     */
    public void declareParameters() {
        addParameters(atomParameters);
    }

    /** Whether the kind's parameters can be automated: the "automatable" attribute is set. */
    public boolean isAutomatable() {
        return isAttributeSet("automatable");
    }

    /** Whether the kind's atoms index a table: the "indexed" attribute is set. */
    public boolean isIndexed() {
        return isAttributeSet("indexed");
    }

    /** A new atom of the kind, its data at the defaults. */
    protected ModelObject createUnit() {
        return newInstance();
    }

    /** A new atom of the kind, as {@link #createUnit()} makes it. */
    public ModelObject asUnit() {
        return createUnit();
    }

    /** The atom of the kind with every attribute at its default. */
    public ModelObject getDefaultRes() {
        return createUnit();
    }

    public int getStateInt(final AtomData state, final int attr) {
        return ((AbstractAtom) superDescriptorFor(attr, AbstractAtom.class)).getStateInt(state, attr);
    }

    protected void setStateIntValue(final AtomData state, final int attr, final int value) {
        ((AbstractAtom) superDescriptorFor(attr, AbstractAtom.class)).setStateIntValue(state, attr, value);
    }

    public void setStateInt(final AtomData state, final int attr, final int value) {
        ((AbstractAtom) superDescriptorFor(attr, AbstractAtom.class)).setStateInt(state, attr, value);
    }

    public void setStateIntOther(final AtomData state, final int attr, final int value) {
        ((AbstractAtom) superDescriptorFor(attr, AbstractAtom.class)).setStateIntOther(state, attr, value);
    }

    public void setStateObject(final AtomData state, final int attr, final AttributeStream value) {
        ((AbstractAtom) superDescriptorFor(attr, AbstractAtom.class)).setStateObject(state, attr, value);
    }

    public void setStateObjectDefault(final AtomData state, final int attr, final AttributeStream value) {
        ((AbstractAtom) superDescriptorFor(attr, AbstractAtom.class)).setStateObjectDefault(state, attr, value);
    }

    protected void setUnitInt(final ModelObject unit, final int attr, final int value) {
        ((AbstractAtom) superDescriptorFor(attr, AbstractAtom.class)).setUnitInt(unit, attr, value);
    }

    public int getUnitInt(final ModelObject unit, final int attr) {
        return ((AbstractAtom) superDescriptorFor(attr, AbstractAtom.class)).getUnitInt(unit, attr);
    }

    public void setResourceObject(final Res res, final int attr, final AttributeStream value) {
        ((AbstractAtom) superDescriptorFor(attr, AbstractAtom.class)).setResourceObject(res, attr, value);
    }

    public void setResourceObjectDefault(final Res res, final int attr, final AttributeStream value) {
        ((AbstractAtom) superDescriptorFor(attr, AbstractAtom.class)).setResourceObjectDefault(res, attr, value);
    }

    public void setResourceIntOther(final Res res, final int attr, final int value) {
        ((AbstractAtom) superDescriptorFor(attr, AbstractAtom.class)).setResourceIntOther(res, attr, value);
    }

    protected void setResourceIntValue(final Res res, final int attr, final int value) {
        ((AbstractAtom) superDescriptorFor(attr, AbstractAtom.class)).setResourceIntValue(res, attr, value);
    }

    public void getPointer(final Res res, final int attr, final ParameterValue value) {
        ((AbstractAtom) superDescriptorFor(attr, AbstractAtom.class)).getPointer(res, attr, value);
    }

    public void setPointer(final Res res, final int attr, final ParameterValue value) {
        ((AbstractAtom) superDescriptorFor(attr, AbstractAtom.class)).setPointer(res, attr, value);
    }

    protected void setBooleanResource(final Res res, final int attr, final boolean value) {
        ((AbstractAtom) superDescriptorFor(attr, AbstractAtom.class)).setBooleanResource(res, attr, value);
    }

    public void writeBooleanResource(final Res res, final int attr, final boolean value) {
        ((AbstractAtom) superDescriptorFor(attr, AbstractAtom.class)).writeBooleanResource(res, attr, value);
    }
}
