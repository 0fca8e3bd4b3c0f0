/*
 * Describes the contents of a VST2 plugin device as one shared instance. It registers the device's
 * parameters, creates Vst2PluginState objects, and reads or writes their values by numeric
 * parameter id. Each access method switches on the id, handles this device's own fields and passes
 * every other id to ContentsBase. Overloads taking ModelObject, ResourceModel or DeviceOwner cast
 * to Vst2PluginState and forward, and the apply and read overrides send the base class's generic
 * calls into these switches. Int writes come in three forms (direct field assignment, plain
 * setters and Value setters), and ParameterValue writes in two (Param and Object methods).
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ResourceModel;

import java.util.List;

import unnamed.FloatCoreEnumRegistry;
import unnamed.IntParameter;
import unnamed.ParameterValue;

public class Vst2PluginContents extends ContentsBase<Vst2PluginState>
{
    /**
     * The one shared instance; the constructor is private, and the lazily built parameters name
     * INSTANCE as their owner.
     */
    public static final Vst2PluginContents INSTANCE = new Vst2PluginContents();
    
    private Vst2PluginContents()
    {
        super("vst2_plugin_device_contents", 423);
    }
    
    @Override
    public void registerParams()
    {
        // Fills the inherited paramList with the base parameters plus the device id and version
        // parameters, creating those on first use.
        collectParams(paramList);
    }
    
    @Override
    protected void collectParams(List list)
    {
        super.collectParams(list);
        collectParams(getDeviceIdParam(), list);
        collectParams(getVersionParam(), list);
    }
    
    @Override
    public void resetState()
    {
        super.resetState();
    }
    
    @Override
    public Class getStateClass()
    {
        return Vst2PluginState.class;
    }
    
    protected Vst2PluginState createState()
    {
        return new Vst2PluginState();
    }
    
    @Override
    public boolean isCollapsible()
    {
        return false;
    }
    
    @Override
    public String getTypeName()
    {
        return "device";
    }
    
    private static IntParameter deviceIdParam = null;
    public IntParameter getDeviceIdParam()
    {
        // Built once on first request and kept in a static field. Its id 923 is the case label the
        // switches below use for deviceId. The last two arguments are Integer.MIN_VALUE and
        // Integer.MAX_VALUE.
        if(deviceIdParam == null)
            deviceIdParam = new IntParameter("vst_device_id", 923, INSTANCE, null, 264, 0x80000000, 0x7fffffff);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(deviceIdParam != null);
        return deviceIdParam;
    }
    
    private static IntParameter versionParam = null;
    public IntParameter getVersionParam()
    {
        if(versionParam == null)
            versionParam = new IntParameter("device_version", 3165, INSTANCE, -1, 394, 0x80000000, 0x7fffffff);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(versionParam != null);
        return versionParam;
    }
    
    /**
     * Stores raw values straight into the state's fields, bypassing the setters that setParamInt
     * uses. Unknown ids go to the superclass.
     */
    protected void setParamValue(Vst2PluginState m, int paramId, int value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);
        
        switch(paramId)
        {
            default:
                super.setParamValue(m, paramId, value);
            break;
            
            case 3114:
                m.mode = value;
                break;
        
            case 4953:
                m.pitch = value;
                break;
        
            case 5151:
                // Byte fields keep only the low 8 bits, so a value of 300 is stored as 44 and 200
                // as -56.
                m.enabled = (byte)value;
                break;
        
            case 5152:
                m.bypassed = (byte)value;
                break;
        
            case 3368:
                m.gain = value;
                break;
        
            case 10075:
                m.channel = (byte)value;
                break;
        
            case 13652:
                m.order = (byte)value;
                break;
        
            case 923:
                m.deviceId = value;
                break;
        
            case 3165:
                m.version = value;
                break;
        }
    }

    
    /**
     * Reads by id through the state's getters. Unknown ids fall to the superclass's
     * readParamValue.
     */
    public int getParamValue(Vst2PluginState m, int paramId)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);
        
        switch(paramId)
        {
            default:
                return super.readParamValue(m, paramId);
            
            case 3114:
                return m.getMode();
        
            case 4953:
                return m.getPitch();
        
            case 5151:
                return m.isEnabled();
        
            case 5152:
                return m.isBypassed();
        
            case 3368:
                return m.getGain();
        
            // Id 14 (the index) appears only in this read switch, so writes with 14 reach the
            // superclass through the default branches.
            case 14:
                return m.getIndex();
        
            case 10075:
                return m.getChannel();
        
            case 13652:
                return m.getOrder();
        
            case 923:
                return m.getDeviceId();
        
            case 3165:
                return m.getVersion();
        }
    }

    
    /**
     * Writes ints through the state's plain setters. Ids 923, 5151 and 5152 have no case here, so
     * they take the default path like unknown ids.
     */
    public void setParamInt(Vst2PluginState m, int paramId, int newValue)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);
        
        switch(paramId)
        {
            default:
                super.applyIntSetter(m, paramId, newValue);
                break;
            
            case 3114:
                m.setMode(newValue);
                break;
        
            case 4953:
                m.setPitch(newValue);
                break;
        
            case 3368:
                m.setGain(newValue);
                break;
        
            case 10075:
                m.setChannel(newValue);
                break;
        
            case 13652:
                m.setOrder(newValue);
                break;
        
            case 3165:
                m.setVersion(newValue);
            break;
        }
    }

    
    /**
     * Works like setParamInt but through the Value setters, and it also handles 5151 and 5152. Id
     * 923 still goes to the superclass.
     */
    public void writeParamValue(Vst2PluginState m, int paramId, int newValue)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);
        
        switch(paramId)
        {
            default:
                // super is called explicitly because applyIntParam is overridden below to call
                // this method, so an unqualified call would recurse without end on unknown ids.
                super.applyIntParam(m, paramId, newValue);
                break;
        
            case 3114:
                m.setModeValue(newValue);
                break;
        
            case 4953:
                m.setPitchValue(newValue);
                break;
        
            case 5151:
                m.setEnabled(newValue);
                break;
        
            case 5152:
                m.setBypassed(newValue);
                break;
        
            case 3368:
                m.setGainValue(newValue);
                break;
        
            case 10075:
                m.setChannelValue(newValue);
                break;
        
            case 13652:
                m.setOrderValue(newValue);
                break;
        
            case 3165:
                m.setVersionValue(newValue);
            break;
        }
    }

    
    /**
     * The ParameterValue counterpart of setParamInt, handing the value to the matching Param
     * method. Enabled and bypassed are covered here.
     */
    public void setParamObject(Vst2PluginState m, int paramId, ParameterValue param)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);
        
        switch(paramId)
        {
            default:
                super.applyObjectSetter(m, paramId, param);
                break;
            
            case 3114:
                m.setModeParam(param);
                break;
        
            case 4953:
                m.setPitchParam(param);
                break;
        
            case 5151:
                m.setEnabledParam(param);
                break;
        
            case 5152:
                m.setBypassedParam(param);
                break;
        
            case 3368:
                m.setGainParam(param);
                break;
        
            case 10075:
                m.setChannelParam(param);
                break;
        
            case 13652:
                m.setOrderParam(param);
                break;
        
            case 3165:
                m.setVersionParam(param);
            break;
        }
    }

    
    /**
     * The ParameterValue counterpart of writeParamValue, using the Object methods.
     */
    public void writeParamObject(Vst2PluginState m, int paramId, ParameterValue param)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);
        
        switch(paramId)
        {
            default:
                super.applyObjectParam(m, paramId, param);
                break;
        
            case 3114:
                m.setModeObject(param);
                break;
        
            case 4953:
                m.setPitchObject(param);
                break;
        
            case 5151:
                m.setEnabledObject(param);
                break;
        
            case 5152:
                m.setBypassedObject(param);
                break;
        
            case 3368:
                m.setGainObject(param);
                break;
        
            case 10075:
                m.setChannelObject(param);
                break;
        
            case 13652:
                m.setOrderObject(param);
                break;
        
            case 3165:
                m.setVersionObject(param);
            break;
        }
    }

    
    /**
     * These apply and read overrides route the base class's generic entry points into the id
     * switches above, whose default branches call the superclass versions directly.
     */
    @Override
    public void applyObjectParam(Vst2PluginState owner, int paramId, ParameterValue param)
    {
        writeParamObject(owner, paramId, param);
    }

    
    @Override
    public void applyObjectSetter(Vst2PluginState owner, int paramId, ParameterValue param)
    {
        setParamObject(owner, paramId, param);
    }

    
    @Override
    public void applyIntParam(Vst2PluginState owner, int paramId, int newValue)
    {
        writeParamValue(owner, paramId, newValue);
    }

    
    @Override
    public void applyIntSetter(Vst2PluginState owner, int paramId, int newValue)
    {
        setParamInt(owner, paramId, newValue);
    }

    
    @Override
    public int readParamValue(Vst2PluginState m, int paramId)
    {
        return getParamValue(m, paramId);
    }

    
    /**
     * The wider-typed overloads cast to Vst2PluginState and forward, so passing any other state
     * type throws ClassCastException.
     */
    protected void setParamValue(DeviceOwner m, int paramId, int newValue)
    {
        setParamValue((Vst2PluginState)m, paramId, newValue);
    }

    
    protected void setParamValue(ModelObject m, int paramId, int newValue)
    {
        setParamValue((Vst2PluginState)m, paramId, newValue);
    }

    
    public int getParamValue(ModelObject m, int paramId)
    {
        return getParamValue((Vst2PluginState)m, paramId);
    }

    
    public void writeParamObject(ResourceModel m, int paramId, ParameterValue param)
    {
        writeParamObject((Vst2PluginState)m, paramId, param);
    }

    
    public void setParamObject(ResourceModel m, int paramId, ParameterValue param)
    {
        setParamObject((Vst2PluginState)m, paramId, param);
    }

    
    public void writeParamValue(ResourceModel m, int paramId, int newValue)
    {
        writeParamValue((Vst2PluginState)m, paramId, newValue);
    }

    
    public void setParamInt(ResourceModel m, int paramId, int newValue)
    {
        setParamInt((Vst2PluginState)m, paramId, newValue);
    }

    
    protected void setParamValue(ResourceModel m, int paramId, int newValue)
    {
        setParamValue((Vst2PluginState)m, paramId, newValue);
    }

    
    public int getParamValue(ResourceModel m, int paramId)
    {
        return getParamValue((Vst2PluginState)m, paramId);
    }

    
    @Override
    protected ModelObject createModel()
    {
        // The base class's model factory yields a new Vst2PluginState through createState.
        return createState();
    }

}
