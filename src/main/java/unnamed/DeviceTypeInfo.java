package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

/**
 * Descriptor of a kind of device; like the other device kinds it is a value kind, so a device's kind
 * answers as both (AbstractRamonaDevice).
 */
public class DeviceTypeInfo extends ValueKind {
    public static final DeviceTypeInfo INSTANCE = new DeviceTypeInfo("device_type_info", 0);

    protected DeviceTypeInfo(String name, int id)
    {
        super(name, id);
    }

    public void setHandleStringFieldReference(final DeviceHandle2 pTarget, final int pId, final ParameterValue pValue) {
        ((DeviceTypeInfo) superDescriptorFor(pId, DeviceTypeInfo.class)).setHandleStringFieldReference(pTarget, pId, pValue);
    }

    public void setHandleStringFieldValue(final DeviceHandle2 pTarget, final int pId, final ParameterValue pValue) {
        ((DeviceTypeInfo) superDescriptorFor(pId, DeviceTypeInfo.class)).setHandleStringFieldValue(pTarget, pId, pValue);
    }

    public void applyHandleStringField(final DeviceHandle2 pTarget, final int pId, final String pValue) {
        ((DeviceTypeInfo) superDescriptorFor(pId, DeviceTypeInfo.class)).applyHandleStringField(pTarget, pId, pValue);
    }

    public String getHandleStringField(final DeviceHandle2 pTarget, final int pId) {
        return ((DeviceTypeInfo) superDescriptorFor(pId, DeviceTypeInfo.class)).getHandleStringField(pTarget, pId);
    }

    protected void setHandleStringFieldDirect(final DeviceHandle2 pTarget, final int pId, final String pValue) {
        ((DeviceTypeInfo) superDescriptorFor(pId, DeviceTypeInfo.class)).setHandleStringFieldDirect(pTarget, pId, pValue);
    }

    protected void setObjectIntFieldDirect(final com.drarovan.ramona.core.ModelObject pTarget, final int pId, final int pValue) {
        ((DeviceTypeInfo) superDescriptorFor(pId, DeviceTypeInfo.class)).setObjectIntFieldDirect(pTarget, pId, pValue);
    }

    public int getObjectIntField(final com.drarovan.ramona.core.ModelObject pTarget, final int pId) {
        return ((DeviceTypeInfo) superDescriptorFor(pId, DeviceTypeInfo.class)).getObjectIntField(pTarget, pId);
    }

    public void setStringFieldReference(final com.drarovan.ramona.core.Res pTarget, final int pId, final ParameterValue pValue) {
        ((DeviceTypeInfo) superDescriptorFor(pId, DeviceTypeInfo.class)).setStringFieldReference(pTarget, pId, pValue);
    }

    public void setStringFieldValue(final com.drarovan.ramona.core.Res pTarget, final int pId, final ParameterValue pValue) {
        ((DeviceTypeInfo) superDescriptorFor(pId, DeviceTypeInfo.class)).setStringFieldValue(pTarget, pId, pValue);
    }

    public void applyStringField(final com.drarovan.ramona.core.Res pTarget, final int pId, final String pValue) {
        ((DeviceTypeInfo) superDescriptorFor(pId, DeviceTypeInfo.class)).applyStringField(pTarget, pId, pValue);
    }

    public void setStringField(final com.drarovan.ramona.core.Res pTarget, final int pId, final String pValue) {
        ((DeviceTypeInfo) superDescriptorFor(pId, DeviceTypeInfo.class)).setStringField(pTarget, pId, pValue);
    }

    protected void setStringFieldDirect(final com.drarovan.ramona.core.Res pTarget, final int pId, final String pValue) {
        ((DeviceTypeInfo) superDescriptorFor(pId, DeviceTypeInfo.class)).setStringFieldDirect(pTarget, pId, pValue);
    }

    public String getStringField(final com.drarovan.ramona.core.Res pTarget, final int pId) {
        return ((DeviceTypeInfo) superDescriptorFor(pId, DeviceTypeInfo.class)).getStringField(pTarget, pId);
    }

    protected void setIntFieldDirect(final com.drarovan.ramona.core.Res pTarget, final int pId, final int pValue) {
        ((DeviceTypeInfo) superDescriptorFor(pId, DeviceTypeInfo.class)).setIntFieldDirect(pTarget, pId, pValue);
    }

    public int getIntField(final com.drarovan.ramona.core.Res pTarget, final int pId) {
        return ((DeviceTypeInfo) superDescriptorFor(pId, DeviceTypeInfo.class)).getIntField(pTarget, pId);
    }

    /**
     * The set-up pass, which collects the members of this kind.
     */
    public void onInit() {
        initialize();
    }

    /** Whether the items of the kind belong to the audio engine, as isEngineObject() reads it. */
    public boolean isEngineSpecific() {
        return isEngineObject();
    }

    public void applyValueToNamedFlag(final NamedHandle arg0, final int arg1, final ParameterValue arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyValueToNamedFlag(arg0, arg1, arg2);
    }

    public void applyValueToNamedDefault(final NamedHandle arg0, final int arg1, final ParameterValue arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyValueToNamedDefault(arg0, arg1, arg2);
    }

    public void applyStringToNamed(final NamedHandle arg0, final int arg1, final String arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyStringToNamed(arg0, arg1, arg2);
    }

    public void applyStringToNamedOverride(final NamedHandle arg0, final int arg1, final String arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyStringToNamedOverride(arg0, arg1, arg2);
    }

    public String readStringFromNamed(final NamedHandle arg0, final int arg1) {
        return ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).readStringFromNamed(arg0, arg1);
    }

    protected void applyStringToNamedValue(final NamedHandle arg0, final int arg1, final String arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyStringToNamedValue(arg0, arg1, arg2);
    }

    protected void applyValueToSource(final DeviceHandle2 arg0, final int arg1, final ParameterValue arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyValueToSource(arg0, arg1, arg2);
    }

    protected void applyValueToSourceOverride(final DeviceHandle2 arg0, final int arg1, final ParameterValue arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyValueToSourceOverride(arg0, arg1, arg2);
    }

    public void applyValueToSourceTertiary(final DeviceHandle2 arg0, final int arg1, final ParameterValue arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyValueToSourceTertiary(arg0, arg1, arg2);
    }

    public void applyValueToSourceQuaternary(final DeviceHandle2 arg0, final int arg1, final ParameterValue arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyValueToSourceQuaternary(arg0, arg1, arg2);
    }

    public void applyValueToSourceSecondary(final DeviceHandle2 arg0, final int arg1, final ParameterValue arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyValueToSourceSecondary(arg0, arg1, arg2);
    }

    public void applyValueToSourceAlt(final DeviceHandle2 arg0, final int arg1, final ParameterValue arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyValueToSourceAlt(arg0, arg1, arg2);
    }

    public void applyObjectToSource(final DeviceHandle2 arg0, final int arg1, final ModelObject arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyObjectToSource(arg0, arg1, arg2);
    }

    public void applyObjectToSourceValue(final DeviceHandle2 arg0, final int arg1, final ModelObject arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyObjectToSourceValue(arg0, arg1, arg2);
    }

    public ModelObject readObjectFromSource(final DeviceHandle2 arg0, final int arg1) {
        return ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).readObjectFromSource(arg0, arg1);
    }

    protected void applyObjectToSourceOverride(final DeviceHandle2 arg0, final int arg1, final ModelObject arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyObjectToSourceOverride(arg0, arg1, arg2);
    }

    public void applyStringToSource(final DeviceHandle2 arg0, final int arg1, final String arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyStringToSource(arg0, arg1, arg2);
    }

    public String readStringFromSource(final DeviceHandle2 arg0, final int arg1) {
        return ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).readStringFromSource(arg0, arg1);
    }

    protected void applyStringToSourceOverride(final DeviceHandle2 arg0, final int arg1, final String arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyStringToSourceOverride(arg0, arg1, arg2);
    }

    public void applyBooleanToSource(final DeviceHandle2 arg0, final int arg1, final boolean arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyBooleanToSource(arg0, arg1, arg2);
    }

    public boolean readBooleanFromSource(final DeviceHandle2 arg0, final int arg1) {
        return ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).readBooleanFromSource(arg0, arg1);
    }

    protected void applyBooleanToSourceOverride(final DeviceHandle2 arg0, final int arg1, final boolean arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyBooleanToSourceOverride(arg0, arg1, arg2);
    }

    protected void applyValueToResource(final com.drarovan.ramona.core.Res arg0, final int arg1, final ParameterValue arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyValueToResource(arg0, arg1, arg2);
    }

    protected void applyValueToResourceAlt(final com.drarovan.ramona.core.Res arg0, final int arg1, final ParameterValue arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyValueToResourceAlt(arg0, arg1, arg2);
    }

    protected void applyObjectToResource(final com.drarovan.ramona.core.Res arg0, final int arg1, final Object arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyObjectToResource(arg0, arg1, arg2);
    }

    protected void applyValueToResourceSecondary(final com.drarovan.ramona.core.Res arg0, final int arg1, final ParameterValue arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyValueToResourceSecondary(arg0, arg1, arg2);
    }

    protected void applyValueToResourceTertiary(final com.drarovan.ramona.core.Res arg0, final int arg1, final ParameterValue arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyValueToResourceTertiary(arg0, arg1, arg2);
    }

    public void applyObjectToResourceOverride(final com.drarovan.ramona.core.Res arg0, final int arg1, final ModelObject arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyObjectToResourceOverride(arg0, arg1, arg2);
    }

    public void applyObjectToResourceValue(final com.drarovan.ramona.core.Res arg0, final int arg1, final ModelObject arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyObjectToResourceValue(arg0, arg1, arg2);
    }

    protected void applyObjectToResourceAlt(final com.drarovan.ramona.core.Res arg0, final int arg1, final ModelObject arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyObjectToResourceAlt(arg0, arg1, arg2);
    }

    public ModelObject readObjectFromResource(final com.drarovan.ramona.core.Res arg0, final int arg1) {
        return ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).readObjectFromResource(arg0, arg1);
    }

    public void applyValueToResourceQuaternary(final com.drarovan.ramona.core.Res arg0, final int arg1, final ParameterValue arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyValueToResourceQuaternary(arg0, arg1, arg2);
    }

    public void applyValueToResourceQuinary(final com.drarovan.ramona.core.Res arg0, final int arg1, final ParameterValue arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyValueToResourceQuinary(arg0, arg1, arg2);
    }

    public void applyReferenceToResource(final com.drarovan.ramona.core.Res arg0, final int arg1, final com.drarovan.ramona.core.NamedBinding arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyReferenceToResource(arg0, arg1, arg2);
    }

    public void applyReferenceToResourceOverride(final com.drarovan.ramona.core.Res arg0, final int arg1, final com.drarovan.ramona.core.NamedBinding arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyReferenceToResourceOverride(arg0, arg1, arg2);
    }

    protected void applyReferenceToResourceValue(final com.drarovan.ramona.core.Res arg0, final int arg1, final com.drarovan.ramona.core.NamedBinding arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyReferenceToResourceValue(arg0, arg1, arg2);
    }

    public com.drarovan.ramona.core.NamedBinding readReferenceFromResource(final com.drarovan.ramona.core.Res arg0, final int arg1) {
        return ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).readReferenceFromResource(arg0, arg1);
    }

    public void applyValueToResourceSenary(final com.drarovan.ramona.core.Res arg0, final int arg1, final ParameterValue arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyValueToResourceSenary(arg0, arg1, arg2);
    }

    public void applyValueToResourceSeptenary(final com.drarovan.ramona.core.Res arg0, final int arg1, final ParameterValue arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyValueToResourceSeptenary(arg0, arg1, arg2);
    }

    public void applyStringToResource(final com.drarovan.ramona.core.Res arg0, final int arg1, final String arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyStringToResource(arg0, arg1, arg2);
    }

    public void applyStringToResourceOverride(final com.drarovan.ramona.core.Res arg0, final int arg1, final String arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyStringToResourceOverride(arg0, arg1, arg2);
    }

    protected void applyStringToResourceValue(final com.drarovan.ramona.core.Res arg0, final int arg1, final String arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyStringToResourceValue(arg0, arg1, arg2);
    }

    public String readStringFromResource(final com.drarovan.ramona.core.Res arg0, final int arg1) {
        return ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).readStringFromResource(arg0, arg1);
    }

    public void applyValueToResourceOctal(final com.drarovan.ramona.core.Res arg0, final int arg1, final ParameterValue arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyValueToResourceOctal(arg0, arg1, arg2);
    }

    public void applyValueToResourceNonal(final com.drarovan.ramona.core.Res arg0, final int arg1, final ParameterValue arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyValueToResourceNonal(arg0, arg1, arg2);
    }

    public void applyBooleanToResource(final com.drarovan.ramona.core.Res arg0, final int arg1, final boolean arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyBooleanToResource(arg0, arg1, arg2);
    }

    public void applyBooleanToResourceOverride(final com.drarovan.ramona.core.Res arg0, final int arg1, final boolean arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyBooleanToResourceOverride(arg0, arg1, arg2);
    }

    protected void applyBooleanToResourceValue(final com.drarovan.ramona.core.Res arg0, final int arg1, final boolean arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyBooleanToResourceValue(arg0, arg1, arg2);
    }

    public boolean readBooleanFromResource(final com.drarovan.ramona.core.Res arg0, final int arg1) {
        return ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).readBooleanFromResource(arg0, arg1);
    }

    protected ModelObject createDefaultAttribute() {
        return createDefault();
    }

    // Property dispatchers answered by subclasses for the ids they know; other ids go to the super descriptor.

    protected Object createObjectForResource(final Res item, final int id, final Object[] arg2) {
        return ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).createObjectForResource(item, id, arg2);
    }
}
