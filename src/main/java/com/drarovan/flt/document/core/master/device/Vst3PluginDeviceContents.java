/*
 * Singleton descriptor for VST3 plugin device contents. It creates Vst3PluginDeviceContentsBean
 * records, declares two string settings and a weak parameter list, and routes string and reference
 * reads and writes by numeric property id to the bean's fields, getters, setters and apply
 * methods. Each id switch handles the ids it lists and passes any other id to the parent's method
 * of the matching operation. The Res-typed entry points cast to the bean type and reuse the same
 * switches. Settings live in static fields and are built lazily by their getters.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.FloatCoreEnumRegistry;
import unnamed.ListSetting;
import unnamed.ParameterValue;
import unnamed.ReferenceStrength;
import unnamed.StringSetting;

public class Vst3PluginDeviceContents extends AbstractPluginDeviceContents<Vst3PluginDeviceContentsBean> {
    /**
     * Shared descriptor; every lazily built setting names this instance as its owner.
     */
    public static final Vst3PluginDeviceContents INSTANCE = new Vst3PluginDeviceContents();
    private static StringSetting vstDeviceId;
    private static ListSetting parameters;
    private static StringSetting deviceVersion;

    private Vst3PluginDeviceContents() {
        super("vst3_plugin_device_contents", 1829);
    }

    @Override
    public void collectParameters() {
        // PARAMETER_LIST is inherited; this fills it through the overload below.
        this.collectParameters(PARAMETER_LIST);
    }

    @Override
    protected void collectParameters(final List list) {
        // Parent parameters come first, then the device id and then the device version; the
        // parameters list setting is not added here.
        super.collectParameters(list);
        this.addParameter(this.getVstDeviceId(), list);
        this.addParameter(this.getDeviceVersion(), list);
    }

    @Override
    public void prepare() {
        // Adds no setup of its own and only calls the parent.
        super.prepare();
    }

    @Override
    public Class getBeanClass() {
        return Vst3PluginDeviceContentsBean.class;
    }

    protected Vst3PluginDeviceContentsBean createBean() {
        return new Vst3PluginDeviceContentsBean();
    }

    @Override
    public boolean isExportable() {
        // Contents of this type are never reported as exportable, whatever the bean holds.
        return false;
    }

    @Override
    public String getTypeName() {
        return "device";
    }

    public StringSetting getVstDeviceId() {
        // The first call builds the setting and stores it in the static field; later calls return
        // that same object.
        if (Vst3PluginDeviceContents.vstDeviceId == null) {
            Vst3PluginDeviceContents.vstDeviceId = new StringSetting("vst_device_id", 6546, Vst3PluginDeviceContents.INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
        }
        // Assertion checks like this one run only when assertions are enabled.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(Vst3PluginDeviceContents.vstDeviceId != null);
        return Vst3PluginDeviceContents.vstDeviceId;
    }

    @Override
    public ListSetting getParameters() {
        if (Vst3PluginDeviceContents.parameters == null) {
            // A weak reference list of plugin device parameters with the element name
            // "parameter". Unlike the string settings, this getter overrides the base class.
            Vst3PluginDeviceContents.parameters = new ListSetting("parameters", 2950, Vst3PluginDeviceContents.INSTANCE, DeviceParameterAtom.INSTANCE, ReferenceStrength.WEAK, "parameter", 0, null, 385);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(Vst3PluginDeviceContents.parameters != null);
        return Vst3PluginDeviceContents.parameters;
    }

    public StringSetting getDeviceVersion() {
        if (Vst3PluginDeviceContents.deviceVersion == null) {
            // Unlike vstDeviceId, which passes null, this setting passes an empty string as its
            // fourth constructor argument.
            Vst3PluginDeviceContents.deviceVersion = new StringSetting("device_version", 6547, Vst3PluginDeviceContents.INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(Vst3PluginDeviceContents.deviceVersion != null);
        return Vst3PluginDeviceContents.deviceVersion;
    }

    protected void setStringProperty(final Vst3PluginDeviceContentsBean contents, final int id, final String value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(contents != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Raw write: assigns bean fields directly for ten ids, including 6546 for the device id.
        // The default calls the parent's setStringRaw through super, not the override below that
        // forwards here, so an unknown id cannot loop back into this switch.
        switch (id) {
            case 920: {
                contents.property920 = value;
                break;
            }
            case 921: {
                contents.property921 = value;
                break;
            }
            case 2943: {
                contents.property2943 = value;
                break;
            }
            case 3043: {
                contents.property3043 = value;
                break;
            }
            case 3044: {
                contents.property3044 = value;
                break;
            }
            case 3146: {
                contents.property3146 = value;
                break;
            }
            case 3167: {
                contents.property3167 = value;
                break;
            }
            case 6546: {
                contents.vstDeviceId = value;
                break;
            }
            case 6547: {
                contents.deviceVersion = value;
                break;
            }
            case 7410: {
                contents.property7410 = value;
                break;
            }
            default: {
                super.setStringRaw(contents, id, value);
            }
        }
    }

    public String getStringProperty(final Vst3PluginDeviceContentsBean contents, final int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(contents != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Reads through bean getters for the same ten ids as the raw write; for example id 6547
        // returns getDeviceVersion().
        switch (id) {
            case 920: {
                return contents.getProperty920();
            }
            case 921: {
                return contents.getProperty921();
            }
            case 2943: {
                return contents.getProperty2943();
            }
            case 3043: {
                return contents.getProperty3043();
            }
            case 3044: {
                return contents.getProperty3044();
            }
            case 3146: {
                return contents.getProperty3146();
            }
            case 3167: {
                return contents.getProperty3167();
            }
            case 6546: {
                return contents.getVstDeviceId();
            }
            case 6547: {
                return contents.getDeviceVersion();
            }
            case 7410: {
                return contents.getProperty7410();
            }
            default: {
                return super.getStringValue(contents, id);
            }
        }
    }

    public void setStringValue(final Vst3PluginDeviceContentsBean contents, final int id, final String value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(contents != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Handles only five ids (920, 921, 2943, 3146, 6547); every other id, including 6546, 3043
        // and 7410, goes to the parent's applyStringProperty, the same name as the public override
        // that calls this method.
        switch (id) {
            case 920: {
                contents.setProperty920(value);
                break;
            }
            case 921: {
                contents.setProperty921(value);
                break;
            }
            case 2943: {
                contents.setProperty2943(value);
                break;
            }
            case 3146: {
                contents.setProperty3146(value);
                break;
            }
            case 6547: {
                contents.setDeviceVersion(value);
                break;
            }
            default: {
                super.applyStringProperty(contents, id, value);
            }
        }
    }

    public void applyStringValue(final Vst3PluginDeviceContentsBean contents, final int id, final String value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(contents != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Nine ids are applied through the bean's apply methods. 6546 is not among them, so
        // setString(bean, 6546, v) reaches this default and the parent's setString handles it.
        switch (id) {
            case 920: {
                contents.applyProperty920(value);
                break;
            }
            case 921: {
                contents.applyProperty921(value);
                break;
            }
            case 2943: {
                contents.applyProperty2943(value);
                break;
            }
            case 3043: {
                contents.applyProperty3043(value);
                break;
            }
            case 3044: {
                contents.applyProperty3044(value);
                break;
            }
            case 3146: {
                contents.applyProperty3146(value);
                break;
            }
            case 3167: {
                contents.applyProperty3167(value);
                break;
            }
            case 6547: {
                contents.applyDeviceVersion(value);
                break;
            }
            case 7410: {
                contents.applyProperty7410(value);
                break;
            }
            default: {
                super.setString(contents, id, value);
            }
        }
    }

    public void setRefProperty(final Vst3PluginDeviceContentsBean contents, final int id, final ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(contents != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Reference writes cover the same nine ids as applyStringValue, each going to its *Ref
        // setter; other ids go to the parent's setRef.
        switch (id) {
            case 920: {
                contents.setProperty920Ref(parameterValue);
                break;
            }
            case 921: {
                contents.setProperty921Ref(parameterValue);
                break;
            }
            case 2943: {
                contents.setProperty2943Ref(parameterValue);
                break;
            }
            case 3043: {
                contents.setProperty3043Ref(parameterValue);
                break;
            }
            case 3044: {
                contents.setProperty3044Ref(parameterValue);
                break;
            }
            case 3146: {
                contents.setProperty3146Ref(parameterValue);
                break;
            }
            case 3167: {
                contents.setProperty3167Ref(parameterValue);
                break;
            }
            case 6547: {
                contents.setDeviceVersionRef(parameterValue);
                break;
            }
            case 7410: {
                contents.setProperty7410Ref(parameterValue);
                break;
            }
            default: {
                super.setRef(contents, id, parameterValue);
            }
        }
    }

    public void applyRefValue(final Vst3PluginDeviceContentsBean contents, final int id, final ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(contents != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Same nine ids through the bean's apply*Ref methods; for example applyRef(bean, 7410, p)
        // ends in applyProperty7410Ref(p).
        switch (id) {
            case 920: {
                contents.applyProperty920Ref(parameterValue);
                break;
            }
            case 921: {
                contents.applyProperty921Ref(parameterValue);
                break;
            }
            case 2943: {
                contents.applyProperty2943Ref(parameterValue);
                break;
            }
            case 3043: {
                contents.applyProperty3043Ref(parameterValue);
                break;
            }
            case 3044: {
                contents.applyProperty3044Ref(parameterValue);
                break;
            }
            case 3146: {
                contents.applyProperty3146Ref(parameterValue);
                break;
            }
            case 3167: {
                contents.applyProperty3167Ref(parameterValue);
                break;
            }
            case 6547: {
                contents.applyDeviceVersionRef(parameterValue);
                break;
            }
            case 7410: {
                contents.applyProperty7410Ref(parameterValue);
                break;
            }
            default: {
                super.applyRef(contents, id, parameterValue);
            }
        }
    }

    /**
     * The bean-typed overrides below only forward, and some names cross: setString goes to
     * applyStringValue and applyStringProperty goes to setStringValue. Each switch's default then
     * calls the parent method named like the public entry point that led to it.
     */
    @Override
    public void applyRef(final Vst3PluginDeviceContentsBean deviceOwner, final int id, final ParameterValue parameterValue) {
        this.applyRefValue(deviceOwner, id, parameterValue);
    }

    @Override
    public void setRef(final Vst3PluginDeviceContentsBean deviceOwner, final int id, final ParameterValue parameterValue) {
        this.setRefProperty(deviceOwner, id, parameterValue);
    }

    @Override
    public void setString(final Vst3PluginDeviceContentsBean deviceOwner, final int id, final String value) {
        this.applyStringValue(deviceOwner, id, value);
    }

    @Override
    public void applyStringProperty(final Vst3PluginDeviceContentsBean deviceOwner, final int id, final String value) {
        this.setStringValue(deviceOwner, id, value);
    }

    @Override
    public String getStringValue(final Vst3PluginDeviceContentsBean deviceOwner, final int id) {
        return this.getStringProperty(deviceOwner, id);
    }

    @Override
    protected void setStringRaw(final Vst3PluginDeviceContentsBean deviceOwner, final int id, final String value) {
        this.setStringProperty(deviceOwner, id, value);
    }

    /**
     * Res-typed overrides cast and reuse the same switches, with names paired the same crossed
     * way; a Res that is not a Vst3PluginDeviceContentsBean throws ClassCastException.
     */
    @Override
    public void applyRefProperty(final Res res, final int id, final ParameterValue parameterValue) {
        this.applyRefValue((Vst3PluginDeviceContentsBean)res, id, parameterValue);
    }

    @Override
    public void setRefField(final Res res, final int id, final ParameterValue parameterValue) {
        this.setRefProperty((Vst3PluginDeviceContentsBean)res, id, parameterValue);
    }

    @Override
    public void setStringField(final Res res, final int id, final String value) {
        this.applyStringValue((Vst3PluginDeviceContentsBean)res, id, value);
    }

    @Override
    public void applyStringField(final Res res, final int id, final String value) {
        this.setStringValue((Vst3PluginDeviceContentsBean)res, id, value);
    }

    @Override
    protected void setStringAt(final Res res, final int id, final String value) {
        this.setStringProperty((Vst3PluginDeviceContentsBean)res, id, value);
    }

    @Override
    public String getStringField(final Res res, final int id) {
        return this.getStringProperty((Vst3PluginDeviceContentsBean)res, id);
    }

    @Override
    protected ModelObject createRecord() {
        // Delegates to createBean, so created records match the class getBeanClass reports.
        return this.createBean();
    }

    static {
        // Runs after INSTANCE is constructed because it comes later in the class. Any setting
        // created during that construction is cleared here, and its getter rebuilds it on the next
        // call.
        Vst3PluginDeviceContents.vstDeviceId = null;
        Vst3PluginDeviceContents.parameters = null;
        Vst3PluginDeviceContents.deviceVersion = null;
    }
}
