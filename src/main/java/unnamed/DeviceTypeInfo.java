/*
 * Gives a device kind's descriptor one entry point for reading and writing the members of items,
 * whatever object holds them: handles (DeviceHandle2), named handles, plain model objects and
 * resources (Res). Every method except the constructor, onInit, isEngineSpecific and
 * createDefaultAttribute takes a member id, asks superDescriptorFor for the descriptor found for
 * that id, and casts the result to DeviceTypeInfo. It then calls the method of the same name there
 * with the same target, id and value, and returns whatever that call returns. The three remaining
 * methods hand work to the inherited initialize, isEngineObject and createDefault, and the class
 * holds no state beyond the shared INSTANCE.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

/**
 * Descriptor of a kind of device; like the other device kinds it is a value kind, so a device's kind
 * answers as both (AbstractRamonaDevice).
 */
public class DeviceTypeInfo extends ValueKind {
    /**
     * Shared descriptor registered under the name device_type_info with id 0; it is built when the
     * class loads, so it exists before any caller reads INSTANCE.
     */
    public static final DeviceTypeInfo INSTANCE = new DeviceTypeInfo("device_type_info", 0);

    /**
     * Protected so that subclasses can register kinds of their own, each passing its own name and
     * id up to ValueKind.
     */
    protected DeviceTypeInfo(String name, int id)
    {
        super(name, id);
    }

    /**
     * Sends the handle's string-member reference to the descriptor that superDescriptorFor finds
     * for pId. The lookup runs on every call, so nothing is cached here, and a found descriptor
     * that is not a DeviceTypeInfo fails the cast with a ClassCastException.
     */
    public void setHandleStringFieldReference(final DeviceHandle2 pTarget, final int pId, final ParameterValue pValue) {
        ((DeviceTypeInfo) superDescriptorFor(pId, DeviceTypeInfo.class)).setHandleStringFieldReference(pTarget, pId, pValue);
    }

    /**
     * Takes the same path as the reference setter above, but reaches the delegate's
     * setHandleStringFieldValue, with target, id and value passed unchanged.
     */
    public void setHandleStringFieldValue(final DeviceHandle2 pTarget, final int pId, final ParameterValue pValue) {
        ((DeviceTypeInfo) superDescriptorFor(pId, DeviceTypeInfo.class)).setHandleStringFieldValue(pTarget, pId, pValue);
    }

    /**
     * For example, applyHandleStringField(h, 12, "Lead") looks up the descriptor for 12 and calls
     * its applyHandleStringField(h, 12, "Lead").
     */
    public void applyHandleStringField(final DeviceHandle2 pTarget, final int pId, final String pValue) {
        ((DeviceTypeInfo) superDescriptorFor(pId, DeviceTypeInfo.class)).applyHandleStringField(pTarget, pId, pValue);
    }

    /**
     * Returns exactly what the delegate reads for pId, null included; no default is put in its
     * place here.
     */
    public String getHandleStringField(final DeviceHandle2 pTarget, final int pId) {
        return ((DeviceTypeInfo) superDescriptorFor(pId, DeviceTypeInfo.class)).getHandleStringField(pTarget, pId);
    }

    /**
     * Being protected, this direct write is reachable only from this package and subclasses; it
     * too passes all three arguments to the descriptor for pId.
     */
    protected void setHandleStringFieldDirect(final DeviceHandle2 pTarget, final int pId, final String pValue) {
        ((DeviceTypeInfo) superDescriptorFor(pId, DeviceTypeInfo.class)).setHandleStringFieldDirect(pTarget, pId, pValue);
    }

    /**
     * The int members of plain model objects take the same route: the id picks the descriptor,
     * which receives pTarget, pId and pValue.
     */
    protected void setObjectIntFieldDirect(final com.drarovan.ramona.core.ModelObject pTarget, final int pId, final int pValue) {
        ((DeviceTypeInfo) superDescriptorFor(pId, DeviceTypeInfo.class)).setObjectIntFieldDirect(pTarget, pId, pValue);
    }

    /**
     * Returns the delegate's int unchanged; because the type is primitive, no null can come back
     * here.
     */
    public int getObjectIntField(final com.drarovan.ramona.core.ModelObject pTarget, final int pId) {
        return ((DeviceTypeInfo) superDescriptorFor(pId, DeviceTypeInfo.class)).getObjectIntField(pTarget, pId);
    }

    /**
     * Resource (Res) targets have their own family of string and int accessors, each resolved by
     * id in the same way; this one passes on a string-member reference.
     */
    public void setStringFieldReference(final com.drarovan.ramona.core.Res pTarget, final int pId, final ParameterValue pValue) {
        ((DeviceTypeInfo) superDescriptorFor(pId, DeviceTypeInfo.class)).setStringFieldReference(pTarget, pId, pValue);
    }

    public void setStringFieldValue(final com.drarovan.ramona.core.Res pTarget, final int pId, final ParameterValue pValue) {
        ((DeviceTypeInfo) superDescriptorFor(pId, DeviceTypeInfo.class)).setStringFieldValue(pTarget, pId, pValue);
    }

    /**
     * Calls the delegate's applyStringField, a separate method from setStringField below, so each
     * reaches its own override in the delegate.
     */
    public void applyStringField(final com.drarovan.ramona.core.Res pTarget, final int pId, final String pValue) {
        ((DeviceTypeInfo) superDescriptorFor(pId, DeviceTypeInfo.class)).applyStringField(pTarget, pId, pValue);
    }

    /**
     * Passes the plain string on to the delegate's setStringField for the resource's member.
     */
    public void setStringField(final com.drarovan.ramona.core.Res pTarget, final int pId, final String pValue) {
        ((DeviceTypeInfo) superDescriptorFor(pId, DeviceTypeInfo.class)).setStringField(pTarget, pId, pValue);
    }

    protected void setStringFieldDirect(final com.drarovan.ramona.core.Res pTarget, final int pId, final String pValue) {
        ((DeviceTypeInfo) superDescriptorFor(pId, DeviceTypeInfo.class)).setStringFieldDirect(pTarget, pId, pValue);
    }

    /**
     * Returns the delegate's string for the resource's member as it is.
     */
    public String getStringField(final com.drarovan.ramona.core.Res pTarget, final int pId) {
        return ((DeviceTypeInfo) superDescriptorFor(pId, DeviceTypeInfo.class)).getStringField(pTarget, pId);
    }

    /**
     * Int writes to a resource are protected and direct, like the handle and model-object int
     * writes above.
     */
    protected void setIntFieldDirect(final com.drarovan.ramona.core.Res pTarget, final int pId, final int pValue) {
        ((DeviceTypeInfo) superDescriptorFor(pId, DeviceTypeInfo.class)).setIntFieldDirect(pTarget, pId, pValue);
    }

    /**
     * The int read of a resource returns the delegate's primitive value, so it has no null case.
     */
    public int getIntField(final com.drarovan.ramona.core.Res pTarget, final int pId) {
        return ((DeviceTypeInfo) superDescriptorFor(pId, DeviceTypeInfo.class)).getIntField(pTarget, pId);
    }

    /**
     * The set-up pass, which collects the members of this kind.
     */
    public void onInit() {
        // Calls only the inherited initialize, adding no step before or after it, so overriding
        // initialize changes this pass too.
        initialize();
    }

    /** Whether the items of the kind belong to the audio engine, as isEngineObject() reads it. */
    public boolean isEngineSpecific() {
        // Adds no test of its own, so overriding isEngineObject changes this answer as well.
        return isEngineObject();
    }

    /**
     * Named handles (NamedHandle) get flag, default, string and override writes and a string read,
     * each sent to the descriptor for the id with its arguments unchanged.
     */
    public void applyValueToNamedFlag(final NamedHandle target, final int id, final ParameterValue value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyValueToNamedFlag(target, id, value);
    }

    public void applyValueToNamedDefault(final NamedHandle target, final int id, final ParameterValue value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyValueToNamedDefault(target, id, value);
    }

    public void applyStringToNamed(final NamedHandle target, final int id, final String value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyStringToNamed(target, id, value);
    }

    public void applyStringToNamedOverride(final NamedHandle target, final int id, final String value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyStringToNamedOverride(target, id, value);
    }

    /**
     * Returns the delegate's string for the named handle's member, null included.
     */
    public String readStringFromNamed(final NamedHandle target, final int id) {
        return ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).readStringFromNamed(target, id);
    }

    /**
     * Protected, so only this package and subclasses can make this string write to a named handle.
     */
    protected void applyStringToNamedValue(final NamedHandle target, final int id, final String value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyStringToNamedValue(target, id, value);
    }

    /**
     * A handle's source accessors come in value, object, string and boolean forms; this protected
     * one hands a ParameterValue to the descriptor for id.
     */
    protected void applyValueToSource(final DeviceHandle2 target, final int id, final ParameterValue value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyValueToSource(target, id, value);
    }

    protected void applyValueToSourceOverride(final DeviceHandle2 target, final int id, final ParameterValue value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyValueToSourceOverride(target, id, value);
    }

    /**
     * The Tertiary, Quaternary, Secondary and Alt value writes each reach the delegate method of
     * the same suffix and never another variant.
     */
    public void applyValueToSourceTertiary(final DeviceHandle2 target, final int id, final ParameterValue value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyValueToSourceTertiary(target, id, value);
    }

    public void applyValueToSourceQuaternary(final DeviceHandle2 target, final int id, final ParameterValue value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyValueToSourceQuaternary(target, id, value);
    }

    public void applyValueToSourceSecondary(final DeviceHandle2 target, final int id, final ParameterValue value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyValueToSourceSecondary(target, id, value);
    }

    public void applyValueToSourceAlt(final DeviceHandle2 target, final int id, final ParameterValue value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyValueToSourceAlt(target, id, value);
    }

    /**
     * Object writes pass a ModelObject to the delegate; the Value and Override forms below do the
     * same through their own delegate methods.
     */
    public void applyObjectToSource(final DeviceHandle2 target, final int id, final ModelObject value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyObjectToSource(target, id, value);
    }

    public void applyObjectToSourceValue(final DeviceHandle2 target, final int id, final ModelObject value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyObjectToSourceValue(target, id, value);
    }

    /**
     * Returns the delegate's ModelObject for the handle's member, null included.
     */
    public ModelObject readObjectFromSource(final DeviceHandle2 target, final int id) {
        return ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).readObjectFromSource(target, id);
    }

    protected void applyObjectToSourceOverride(final DeviceHandle2 target, final int id, final ModelObject value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyObjectToSourceOverride(target, id, value);
    }

    public void applyStringToSource(final DeviceHandle2 target, final int id, final String value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyStringToSource(target, id, value);
    }

    public String readStringFromSource(final DeviceHandle2 target, final int id) {
        return ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).readStringFromSource(target, id);
    }

    protected void applyStringToSourceOverride(final DeviceHandle2 target, final int id, final String value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyStringToSourceOverride(target, id, value);
    }

    /**
     * The boolean writes pass a primitive value, so no null can reach the delegate.
     */
    public void applyBooleanToSource(final DeviceHandle2 target, final int id, final boolean value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyBooleanToSource(target, id, value);
    }

    /**
     * Returns the delegate's primitive boolean, which has no null case.
     */
    public boolean readBooleanFromSource(final DeviceHandle2 target, final int id) {
        return ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).readBooleanFromSource(target, id);
    }

    protected void applyBooleanToSourceOverride(final DeviceHandle2 target, final int id, final boolean value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyBooleanToSourceOverride(target, id, value);
    }

    /**
     * Resource value writes span many suffixed variants, from Alt through Nonal; each passes its
     * ParameterValue to the delegate method of the same name.
     */
    protected void applyValueToResource(final com.drarovan.ramona.core.Res target, final int id, final ParameterValue value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyValueToResource(target, id, value);
    }

    protected void applyValueToResourceAlt(final com.drarovan.ramona.core.Res target, final int id, final ParameterValue value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyValueToResourceAlt(target, id, value);
    }

    /**
     * This object write takes any Object, while its Override, Value and Alt forms below take a
     * ModelObject.
     */
    protected void applyObjectToResource(final com.drarovan.ramona.core.Res target, final int id, final Object value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyObjectToResource(target, id, value);
    }

    protected void applyValueToResourceSecondary(final com.drarovan.ramona.core.Res target, final int id, final ParameterValue value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyValueToResourceSecondary(target, id, value);
    }

    protected void applyValueToResourceTertiary(final com.drarovan.ramona.core.Res target, final int id, final ParameterValue value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyValueToResourceTertiary(target, id, value);
    }

    public void applyObjectToResourceOverride(final com.drarovan.ramona.core.Res target, final int id, final ModelObject value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyObjectToResourceOverride(target, id, value);
    }

    public void applyObjectToResourceValue(final com.drarovan.ramona.core.Res target, final int id, final ModelObject value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyObjectToResourceValue(target, id, value);
    }

    protected void applyObjectToResourceAlt(final com.drarovan.ramona.core.Res target, final int id, final ModelObject value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyObjectToResourceAlt(target, id, value);
    }

    /**
     * Returns the delegate's ModelObject for the resource's member as it comes back.
     */
    public ModelObject readObjectFromResource(final com.drarovan.ramona.core.Res target, final int id) {
        return ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).readObjectFromResource(target, id);
    }

    public void applyValueToResourceQuaternary(final com.drarovan.ramona.core.Res target, final int id, final ParameterValue value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyValueToResourceQuaternary(target, id, value);
    }

    public void applyValueToResourceQuinary(final com.drarovan.ramona.core.Res target, final int id, final ParameterValue value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyValueToResourceQuinary(target, id, value);
    }

    /**
     * The reference forms carry a NamedBinding, such as a DeviceType constant, to the delegate for
     * id.
     */
    public void applyReferenceToResource(final com.drarovan.ramona.core.Res target, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyReferenceToResource(target, id, value);
    }

    public void applyReferenceToResourceOverride(final com.drarovan.ramona.core.Res target, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyReferenceToResourceOverride(target, id, value);
    }

    protected void applyReferenceToResourceValue(final com.drarovan.ramona.core.Res target, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyReferenceToResourceValue(target, id, value);
    }

    /**
     * Returns the delegate's NamedBinding unchanged, so a caller needing a DeviceType must cast
     * it.
     */
    public com.drarovan.ramona.core.NamedBinding readReferenceFromResource(final com.drarovan.ramona.core.Res target, final int id) {
        return ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).readReferenceFromResource(target, id);
    }

    public void applyValueToResourceSenary(final com.drarovan.ramona.core.Res target, final int id, final ParameterValue value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyValueToResourceSenary(target, id, value);
    }

    public void applyValueToResourceSeptenary(final com.drarovan.ramona.core.Res target, final int id, final ParameterValue value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyValueToResourceSeptenary(target, id, value);
    }

    /**
     * The string writes of a resource come in plain, Override and protected Value forms, all
     * resolved by id in the same way.
     */
    public void applyStringToResource(final com.drarovan.ramona.core.Res target, final int id, final String value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyStringToResource(target, id, value);
    }

    public void applyStringToResourceOverride(final com.drarovan.ramona.core.Res target, final int id, final String value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyStringToResourceOverride(target, id, value);
    }

    protected void applyStringToResourceValue(final com.drarovan.ramona.core.Res target, final int id, final String value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyStringToResourceValue(target, id, value);
    }

    public String readStringFromResource(final com.drarovan.ramona.core.Res target, final int id) {
        return ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).readStringFromResource(target, id);
    }

    public void applyValueToResourceOctal(final com.drarovan.ramona.core.Res target, final int id, final ParameterValue value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyValueToResourceOctal(target, id, value);
    }

    public void applyValueToResourceNonal(final com.drarovan.ramona.core.Res target, final int id, final ParameterValue value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyValueToResourceNonal(target, id, value);
    }

    /**
     * Boolean writes of a resource come in plain, Override and protected Value forms; each passes
     * the primitive value to the delegate.
     */
    public void applyBooleanToResource(final com.drarovan.ramona.core.Res target, final int id, final boolean value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyBooleanToResource(target, id, value);
    }

    public void applyBooleanToResourceOverride(final com.drarovan.ramona.core.Res target, final int id, final boolean value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyBooleanToResourceOverride(target, id, value);
    }

    protected void applyBooleanToResourceValue(final com.drarovan.ramona.core.Res target, final int id, final boolean value) {
        ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).applyBooleanToResourceValue(target, id, value);
    }

    /**
     * Returns the delegate's primitive boolean for the resource's member.
     */
    public boolean readBooleanFromResource(final com.drarovan.ramona.core.Res target, final int id) {
        return ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).readBooleanFromResource(target, id);
    }

    /**
     * No id is involved, so no lookup runs; the attribute is whatever the inherited createDefault
     * builds.
     */
    protected ModelObject createDefaultAttribute() {
        return createDefault();
    }

    // Property dispatchers answered by subclasses for the ids they know; other ids go to the super descriptor.

    protected Object createObjectForResource(final Res item, final int id, final Object[] args) {
        // Passes the args array on as is, making no copy of its own, and returns the delegate's
        // object.
        return ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).createObjectForResource(item, id, args);
    }
}
