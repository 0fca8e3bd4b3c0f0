/*
 * Describes mappings and offers typed get and set accessors keyed by member id. Every setter boxes
 * its value and passes it to setObjectValue, and every getter reads through getObjectValue, so all
 * of them go through the same pair of superclass calls. Number getters fall back to zero when
 * nothing is stored, and reference getters give whatever is stored. Subclasses can override
 * getMappingClass and getFolderName to describe a narrower kind.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

/**
 * Describes the mappings that tie a hardware control to what it changes; the kinds of mapping
 * name {@link #instance} as their super descriptor. The per-id accessors its subclasses hand on
 * for ids they don't declare keep the value in the mapping itself.
 */
public class MappingDescriptor<T> extends ItemDescriptor<T> {
    /**
     * Built during class initialisation, so the shared instance exists as soon as the class is
     * loaded. The constructor is protected, so other instances come only from subclasses or the
     * same package.
     */
    public static final MappingDescriptor instance = new MappingDescriptor("mapping", 1605);

    protected MappingDescriptor(final String name, final int id) {
        super(name, id);
    }

    /** The class of the mappings this descriptor describes. */
    public Class getMappingClass() {
        // MappingBase is the default answer; a subclass for a narrower kind can return its own
        // class.
        return MappingBase.class;
    }

    /** The folder the mappings of this kind are kept in, named after the kind. */
    public String getFolderName() {
        // For the shared instance this gives "mapping".
        return getName();
    }

    protected void addParameterIds(final List item) {
        // Adds nothing of its own; it hands the same list to collectProperties.
        collectProperties(item);
    }

    public double getDoubleOnResource(final Res item, final int id) {
        final Double value = getObjectValue(item, id);
        // An unset id reads as 0.0 rather than failing when unboxed, because the null check comes
        // first.
        return value != null ? value : 0.0;
    }

    public int getIntOnRef(final ModelObject item, final int id) {
        final Integer value = getObjectValue(item, id);
        // The same null fallback as the double getter, giving 0 for an unset id.
        return value != null ? value : 0;
    }

    public int getIntOnResource(final Res item, final int id) {
        final Integer value = getObjectValue(item, id);
        return value != null ? value : 0;
    }

    public ModelObject getRefOnMapping(final MappingBase item, final int id) {
        // Unlike the number getters, this has no fallback, so an unset id gives whatever
        // getObjectValue returns for it.
        return getObjectValue(item, id);
    }

    public ModelObject getRefOnResourceField(final Res item, final int id) {
        return getObjectValue(item, id);
    }

    public void setDoubleOnResource(final Res item, final int id, final double value) {
        // The cast to Object boxes the double to a Double, which is the type getDoubleOnResource
        // reads back.
        setObjectValue(item, id, (Object) value);
    }

    protected void setDoubleOnResourceField(final Res item, final int id, final double value) {
        setObjectValue(item, id, (Object) value);
    }

    public void setDoubleOnResourceValue(final Res item, final int id, final double value) {
        setObjectValue(item, id, (Object) value);
    }

    protected void setIntOnRef(final ModelObject item, final int id, final int value) {
        // The value is boxed to an Integer, matching what getIntOnRef and getIntOnResource read
        // back.
        setObjectValue(item, id, (Object) value);
    }

    protected void setIntOnResource(final Res item, final int id, final int value) {
        setObjectValue(item, id, (Object) value);
    }

    protected void setObjectOnMapping(final MappingBase item, final int id, final ValueObserver value) {
        // The observer object itself is stored under the id, not a value read from it.
        setObjectValue(item, id, (Object) value);
    }

    protected void setObjectOnMappingValue(final MappingBase item, final int id, final ValueObserver value) {
        setObjectValue(item, id, (Object) value);
    }

    protected void setObjectOnResource(final Res item, final int id, final ValueObserver value) {
        setObjectValue(item, id, (Object) value);
    }

    public void setObjectOnResourceField(final Res item, final int id, final ValueObserver value) {
        setObjectValue(item, id, (Object) value);
    }

    public void setObjectOnResourceProperty(final Res item, final int id, final ValueObserver value) {
        setObjectValue(item, id, (Object) value);
    }

    protected void setObjectOnResourceValue(final Res item, final int id, final ValueObserver value) {
        setObjectValue(item, id, (Object) value);
    }

    public void setRefOnMapping(final MappingBase item, final int id, final ModelObject value) {
        // The reference is stored as given; getRefOnMapping returns it for the same id.
        setObjectValue(item, id, (Object) value);
    }

    protected void setRefOnMappingValue(final MappingBase item, final int id, final ModelObject value) {
        setObjectValue(item, id, (Object) value);
    }

    public void setRefOnResource(final Res item, final int id, final ModelObject value) {
        setObjectValue(item, id, (Object) value);
    }

    protected void setRefOnResourceField(final Res item, final int id, final ModelObject value) {
        setObjectValue(item, id, (Object) value);
    }

    public void setRefOnResourceValue(final Res item, final int id, final ModelObject value) {
        setObjectValue(item, id, (Object) value);
    }

}
