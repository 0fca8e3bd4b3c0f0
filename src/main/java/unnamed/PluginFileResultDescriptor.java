/*
 * Describes the plugin_device_file_result item type (id 1823) and routes reads and writes of a
 * PluginFileResult's fields by numeric field id. Strings go through the get and set ResultString
 * pair and bindings through the ResultBinding pair; the item, entry and persisted overrides each
 * cast their argument to PluginFileResult and forward there, so one switch per kind serves all
 * access paths. Ids without a case fall back to the base class's item methods. The two extra
 * parameters are built lazily, shared statically, and added after the base list in
 * collectParameters.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Item;
import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Persistence;
import java.util.List;

public class PluginFileResultDescriptor extends BaseDescriptor
{
    public static final PluginFileResultDescriptor instance;
    private static EnumParameter2 machineCodeParameter;
    private static StringSetting vendorNameParameter;
    
    private PluginFileResultDescriptor() { super("plugin_device_file_result", 1823); }
    
    protected PluginFileResultDescriptor(final String name, final int id) { super(name, id); }
    
    @Override
    public void register() { this.register(BaseDescriptor.descriptorRoot); }
    
    @Override
    protected void collectParameters(final List list) {
        super.collectParameters(list);
        this.addParameter(this.getMachineCodeParameter(), list);
        this.addParameter(this.getVendorNameParameter(), list);
    }
    
    @Override
    public void setUp() { super.setUp(); }
    
    @Override
    public Class getInstanceClass() { return PluginFileResult.class; }
    
    public EnumParameter2 getMachineCodeParameter() {
        // Built on first use. Its id 11737 is the one the binding switch maps to machineCode.
        if (PluginFileResultDescriptor.machineCodeParameter == null) { PluginFileResultDescriptor.machineCodeParameter = new EnumParameter2("plugin_machine_code", 11737, PluginFileResultDescriptor.instance, com.drarovan.flt.library.metadata.master.MachineCodeFactories.FACTORY, null, 264); }
        assert AssertUtil.check(PluginFileResultDescriptor.machineCodeParameter != null);
        return PluginFileResultDescriptor.machineCodeParameter;
    }
    
    public StringSetting getVendorNameParameter() {
        // Its id 10461 is the one the string switch maps to vendorName.
        if (PluginFileResultDescriptor.vendorNameParameter == null) { PluginFileResultDescriptor.vendorNameParameter = new StringSetting("vendor_name", 10461, PluginFileResultDescriptor.instance, "", null, 0, Integer.MAX_VALUE, 264); }
        assert AssertUtil.check(PluginFileResultDescriptor.vendorNameParameter != null);
        return PluginFileResultDescriptor.vendorNameParameter;
    }
    
    protected void setResultString(final PluginFileResult pluginFileResult, final int n, final String s) {
        assert AssertUtil.check(pluginFileResult != null);
        // An id of 0 is never valid here, though this is checked only when assertions are on.
        assert AssertUtil.check(n != 0);
        switch (n) {
            case 5013:
                // Writes go straight to the fields, while reads below go through the getters.
                pluginFileResult.name = s;
                break;
            case 5014:
                pluginFileResult.path = s;
                break;
            case 5862:
                pluginFileResult.pluginId = s;
                break;
            case 10461:
                pluginFileResult.vendorName = s;
                break;
            default:
                // Calling through super reaches the base implementation; this class's own
                // setItemString would route back into this method and recurse.
                super.setItemString(pluginFileResult, n, s);
                break;
        }
    }
    
    public String getResultString(final PluginFileResult pluginFileResult, final int n) {
        assert AssertUtil.check(pluginFileResult != null);
        assert AssertUtil.check(n != 0);
        switch (n) {
            case 5013:
                return pluginFileResult.getName();
            case 5014:
                return pluginFileResult.getPath();
            case 5862:
                return pluginFileResult.getPluginId();
            case 10461:
                return pluginFileResult.getVendorName();
            default:
                return super.getItemString(pluginFileResult, n);
        }
    }
    
    protected void setResultBinding(final PluginFileResult pluginFileResult, final int n, final NamedBinding namedBinding) {
        assert AssertUtil.check(pluginFileResult != null);
        assert AssertUtil.check(n != 0);
        switch (n) {
            case 5584:
                // The binding is cast to the field's type, so a binding of the wrong kind for its
                // id throws ClassCastException.
                pluginFileResult.timestamp = (Timestamp)namedBinding;
                break;
            case 11737:
                pluginFileResult.machineCode = (MachineCode)namedBinding;
                break;
            default:
                super.setItemBinding(pluginFileResult, n, namedBinding);
                break;
        }
    }
    
    public NamedBinding getResultBinding(final PluginFileResult pluginFileResult, final int n) {
        assert AssertUtil.check(pluginFileResult != null);
        assert AssertUtil.check(n != 0);
        switch (n) {
            case 5584:
                return pluginFileResult.getTimestamp();
            case 11737:
                return pluginFileResult.getMachineCode();
            default:
                return super.getItemBinding(pluginFileResult, n);
        }
    }
    
    @Override
    public NamedBinding getItemBinding(final Item item, final int n) {
        return this.getResultBinding((PluginFileResult)item, n);
    }
    
    @Override
    protected void setItemBinding(final Item item, final int n, final NamedBinding namedBinding) {
        this.setResultBinding((PluginFileResult)item, n, namedBinding);
    }
    
    @Override
    public String getItemString(final Item item, final int n) {
        return this.getResultString((PluginFileResult)item, n);
    }
    
    @Override
    protected void setItemString(final Item item, final int n, final String s) {
        this.setResultString((PluginFileResult)item, n, s);
    }
    
    @Override
    public String getEntryString(final SourceEntry sourceEntry, final int n) {
        return this.getResultString((PluginFileResult)sourceEntry, n);
    }
    
    @Override
    protected void setEntryString(final SourceEntry sourceEntry, final int n, final String s) {
        this.setResultString((PluginFileResult)sourceEntry, n, s);
    }
    
    @Override
    protected void setPersistedBinding(final Persistence persistence, final int n, final NamedBinding namedBinding) {
        this.setResultBinding((PluginFileResult)persistence, n, namedBinding);
    }
    
    @Override
    public NamedBinding getPersistedBinding(final Persistence persistence, final int n) {
        return this.getResultBinding((PluginFileResult)persistence, n);
    }
    
    @Override
    protected void setPersistedString(final Persistence persistence, final int n, final String s) {
        this.setResultString((PluginFileResult)persistence, n, s);
    }
    
    @Override
    public String getPersistedString(final Persistence persistence, final int n) {
        return this.getResultString((PluginFileResult)persistence, n);
    }
    
    static {
        instance = new PluginFileResultDescriptor();
        // Both start null so that the getters build them only after instance is set, since they
        // pass it as the owning descriptor.
        PluginFileResultDescriptor.machineCodeParameter = null;
        PluginFileResultDescriptor.vendorNameParameter = null;
    }
}
