package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class DeviceTypeInfo extends ItemDescriptor {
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

    public abstract void setStringFieldReference(com.drarovan.ramona.core.Res pTarget, int pId, ParameterValue pValue);

    public abstract void setStringFieldValue(com.drarovan.ramona.core.Res pTarget, int pId, ParameterValue pValue);

    public abstract void applyStringField(com.drarovan.ramona.core.Res pTarget, int pId, String pValue);

    public void setStringField(final com.drarovan.ramona.core.Res pTarget, final int pId, final String pValue) {
        ((DeviceTypeInfo) superDescriptorFor(pId, DeviceTypeInfo.class)).setStringField(pTarget, pId, pValue);
    }

    protected abstract void setStringFieldDirect(com.drarovan.ramona.core.Res pTarget, int pId, String pValue);

    public abstract String getStringField(com.drarovan.ramona.core.Res pTarget, int pId);

    protected abstract void setIntFieldDirect(com.drarovan.ramona.core.Res pTarget, int pId, int pValue);

    public abstract int getIntField(com.drarovan.ramona.core.Res pTarget, int pId);

    public abstract void initDefaults();

    /**
     * The set-up pass, which collects the members of this kind.
     */
    public void onInit() {
        initialize();
    }

    public abstract Class getContextClass();

    public abstract boolean isEngineSpecific();

    public abstract String getGroupName();

    public abstract ObjectParameter getMappingActionProperty();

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

    public abstract void applyValueToSourceTertiary(DeviceHandle2 arg0, int arg1, ParameterValue arg2);

    public abstract void applyValueToSourceQuaternary(DeviceHandle2 arg0, int arg1, ParameterValue arg2);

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

    public abstract void applyStringToSource(DeviceHandle2 arg0, int arg1, String arg2);

    public abstract String readStringFromSource(DeviceHandle2 arg0, int arg1);

    protected abstract void applyStringToSourceOverride(DeviceHandle2 arg0, int arg1, String arg2);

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

    protected abstract void applyValueToResourceSecondary(com.drarovan.ramona.core.Res arg0, int arg1, ParameterValue arg2);

    protected abstract void applyValueToResourceTertiary(com.drarovan.ramona.core.Res arg0, int arg1, ParameterValue arg2);

    public abstract void applyObjectToResourceOverride(com.drarovan.ramona.core.Res arg0, int arg1, ModelObject arg2);

    public abstract void applyObjectToResourceValue(com.drarovan.ramona.core.Res arg0, int arg1, ModelObject arg2);

    protected abstract void applyObjectToResourceAlt(com.drarovan.ramona.core.Res arg0, int arg1, ModelObject arg2);

    public abstract ModelObject readObjectFromResource(com.drarovan.ramona.core.Res arg0, int arg1);

    public void applyValueToResourceQuaternary(final com.drarovan.ramona.core.Res arg0, final int arg1, final ParameterValue arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyValueToResourceQuaternary(arg0, arg1, arg2);
    }

    public void applyValueToResourceQuinary(final com.drarovan.ramona.core.Res arg0, final int arg1, final ParameterValue arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyValueToResourceQuinary(arg0, arg1, arg2);
    }

    public abstract void applyReferenceToResource(com.drarovan.ramona.core.Res arg0, int arg1, NamedBinding arg2);

    public abstract void applyReferenceToResourceOverride(com.drarovan.ramona.core.Res arg0, int arg1, NamedBinding arg2);

    protected abstract void applyReferenceToResourceValue(com.drarovan.ramona.core.Res arg0, int arg1, NamedBinding arg2);

    public com.drarovan.ramona.core.NamedBinding readReferenceFromResource(final com.drarovan.ramona.core.Res arg0, final int arg1) {
        return ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).readReferenceFromResource(arg0, arg1);
    }

    public abstract void applyValueToResourceSenary(com.drarovan.ramona.core.Res arg0, int arg1, ParameterValue arg2);

    public abstract void applyValueToResourceSeptenary(com.drarovan.ramona.core.Res arg0, int arg1, ParameterValue arg2);

    public abstract void applyStringToResource(com.drarovan.ramona.core.Res arg0, int arg1, String arg2);

    public abstract void applyStringToResourceOverride(com.drarovan.ramona.core.Res arg0, int arg1, String arg2);

    protected abstract void applyStringToResourceValue(com.drarovan.ramona.core.Res arg0, int arg1, String arg2);

    public abstract String readStringFromResource(com.drarovan.ramona.core.Res arg0, int arg1);

    public abstract void applyValueToResourceOctal(com.drarovan.ramona.core.Res arg0, int arg1, ParameterValue arg2);

    public abstract void applyValueToResourceNonal(com.drarovan.ramona.core.Res arg0, int arg1, ParameterValue arg2);

    public abstract void applyBooleanToResource(com.drarovan.ramona.core.Res arg0, int arg1, boolean arg2);

    public void applyBooleanToResourceOverride(final com.drarovan.ramona.core.Res arg0, final int arg1, final boolean arg2) {
        ((DeviceTypeInfo) superDescriptorFor(arg1, DeviceTypeInfo.class)).applyBooleanToResourceOverride(arg0, arg1, arg2);
    }

    protected abstract void applyBooleanToResourceValue(com.drarovan.ramona.core.Res arg0, int arg1, boolean arg2);

    public abstract boolean readBooleanFromResource(com.drarovan.ramona.core.Res arg0, int arg1);

    protected abstract ModelObject createDefaultAttribute();

    // Property dispatchers answered by subclasses for the ids they know; other ids go to the super descriptor.

    protected Object createObjectForResource(final Res item, final int id, final Object[] arg2) {
        return ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).createObjectForResource(item, id, arg2);
    }
}
