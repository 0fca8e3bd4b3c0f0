package unnamed;

import com.drarovan.ramona.core.Res;
import java.util.List;

/**
 * Descriptor of a kind of value atom. The dispatchers answer for the ids a subclass knows; other
 * ids go to the super descriptor.
 */
public abstract class ValueAtomType extends ItemDescriptor {

    /** The descriptor of value atoms as such, the super descriptor the kinds of them name. */
    public static final ItemDescriptor INSTANCE = new ItemDescriptor("value_atom", 24102) {
    };

    protected ValueAtomType(final String name, final int id) {
        super(name, id);
    }

    public Object invokeOnEngineNode(final EngineNode o, final int methodId, final List params) {
        return ((ValueAtomType) superDescriptorFor(methodId, ValueAtomType.class)).invokeOnEngineNode(o, methodId, params);
    }

    public Object invokeOnScriptNode(final ScriptNode o, final int methodId, final List params) {
        return ((ValueAtomType) superDescriptorFor(methodId, ValueAtomType.class)).invokeOnScriptNode(o, methodId, params);
    }

    public void pushDouble(final Res o, final int propId, final double value) {
        ((ValueAtomType) superDescriptorFor(propId, ValueAtomType.class)).pushDouble(o, propId, value);
    }

    public void pushObject(final Res o, final int propId, final ParameterValue value) {
        ((ValueAtomType) superDescriptorFor(propId, ValueAtomType.class)).pushObject(o, propId, value);
    }

    /** A double member's value stored, for an id the super descriptor knows. */
    protected void applyDoubleValue(final Res o, final int propId, final double value) {
        superDescriptorFor(propId, ItemDescriptor.class).applyDouble(o, propId, value);
    }

    public void pushDoubleValue(final Res o, final int propId, final double value) {
        ((ValueAtomType) superDescriptorFor(propId, ValueAtomType.class)).pushDouble(o, propId, value);
    }

    public void writeDoubleValue(final Res o, final int propId, final double value) {
        superDescriptorFor(propId, ItemDescriptor.class).writeDouble(o, propId, value);
    }

    public Object invokeEngineMethod(final EngineNode o, final int methodId, final List params) {
        return ((ValueAtomType) superDescriptorFor(methodId, ValueAtomType.class)).invokeOnEngineNode(o, methodId, params);
    }

    public abstract boolean allowsSubtypes();

    public abstract String getNamespace();

    public abstract ActionParameter getNormalizedValueCommand();

    public abstract ObjectParameter getValueTypeParameter();

    public abstract boolean isExported();

}
