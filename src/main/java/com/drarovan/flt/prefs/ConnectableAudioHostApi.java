/*
 * Describes the AbstractAudioGraph preference entity to the model framework. A singleton publishes
 * the entity's parameters, list settings, actions and one signal, each built lazily with a fixed
 * numeric id, and routes generic read, write, list, action and view requests to the matching field
 * or method of the entity. The typed dispatch methods switch on the same ids the getters use. Most
 * of them hand unmatched ids to the base class implementation through super; createView returns
 * null instead. The bridge overrides at the end cast the framework's Res or PrefsEntity argument
 * to AbstractAudioGraph and call back into those typed handlers, and all lazily built objects live
 * in static fields shared by every instance.
 */
package com.drarovan.flt.prefs;

import com.drarovan.controlsurface.prefs.AbstractAudioGraph;
import com.drarovan.controlsurface.prefs.AudioDeviceState;
import com.drarovan.controlsurface.prefs.AudioOutputPrefs;
import com.drarovan.controlsurface.prefs.ConnectableAudioNodeType;
import com.drarovan.controlsurface.prefs.ConnectableClientPrefs;
import com.drarovan.controlsurface.prefs.EnginePortContainer;
import com.drarovan.controlsurface.prefs.OutputConfiguration;
import com.drarovan.controlsurface.prefs.PreferenceGroup;
import java.util.List;

import unnamed.ActionArgument;
import unnamed.ActionParameter;
import unnamed.ActionRef;
import unnamed.BoolType;
import unnamed.BooleanParameter2;
import unnamed.ClientsPortsView;
import unnamed.DeviceMappingSource;
import unnamed.ExtraView;
import unnamed.ListSetting;
import unnamed.ObjectParameter;
import unnamed.ParameterValue;
import unnamed.PlainView;
import unnamed.ReferenceStrength;
import unnamed.SelectableItem;
import unnamed.Signal2;
import unnamed.StringType;
import unnamed.VoidType;
import com.drarovan.ramona.core.Res;
import unnamed.CodeGenChecks;

/**
 * Each id handled in the switch statements below matches the id given to a getter here, so
 * renumbering a getter without changing its case labels breaks the routing for that member.
 */
public class ConnectableAudioHostApi extends AudioGraphDescription
{
    /**
     * The only object built by the private constructor. Every getter names this INSTANCE as the
     * owner of what it builds, including when the getter is called through a subclass made with
     * the protected constructor.
     */
    public final static ConnectableAudioHostApi INSTANCE;
    static 
    {
        // INSTANCE stays null until this constructor returns, so a getter reached during
        // construction would pass a null owner to the object it builds.
        INSTANCE = new ConnectableAudioHostApi();
        // These nulls are assigned after INSTANCE exists, so any object a getter cached while the
        // constructor ran is dropped here. The next getter call builds it again with the non-null
        // INSTANCE as owner. The field declarations at the end have no initializers, so nothing
        // resets the fields after this block.
        audioDeviceParameter = null;
        virtualDevicesParameter = null;
        selectedVirtualDeviceParameter = null;
        connectableClientsParameter = null;
        defaultAudioOutputNodeParameter = null;
        defaultAudioInputNodeParameter = null;
        canDeleteSelectedVirtualDeviceParameter = null;
        createNewVirtualDeviceAction = null;
        clientsOrPortsChangedAction = null;
        updateClientsAndPortsSignal = null;
        beginDefineNodesAndPortsAction = null;
        addClientAction = null;
        addNodeAction = null;
        addAudioPortAction = null;
        endDefineNodesAndPortsAction = null;
    }
    
    private ConnectableAudioHostApi()
    {
        super("connectable_audio_host_api", 1622);
    }
    
    /**
     * Lets a subclass reuse the whole dispatch table under its own name and id. The static
     * parameter cache and the INSTANCE owner passed by the getters stay those of this class.
     */
    protected ConnectableAudioHostApi(String name, int id)
    {
        super(name, id);
    }
    
    @Override
    public void initMembers()
    {
        // Passes the base class's static MEMBERS list as the list that collectMembers fills.
        collectMembers(AudioGraphDescription.MEMBERS);
    }
    
    @Override
    protected void collectMembers(List list)
    {
        // The base members go in first, then this class's members in the order written. Each
        // addMember call goes through a getter, so collecting members also builds every listed
        // object on first use. Fourteen of the fifteen getters appear here;
        // getAudioDeviceParameter, an override of a base getter, is not called.
        super.collectMembers(list);
        addMember(getVirtualDevicesParameter(), list);
        addMember(getSelectedVirtualDeviceParameter(), list);
        addMember(getConnectableClientsParameter(), list);
        addMember(getDefaultAudioOutputNodeParameter(), list);
        addMember(getDefaultAudioInputNodeParameter(), list);
        addMember(getCanDeleteSelectedVirtualDeviceParameter(), list);
        addMember(getCreateNewVirtualDeviceAction(), list);
        addMember(getClientsOrPortsChangedAction(), list);
        addMember(getUpdateClientsAndPortsSignal(), list);
        addMember(getBeginDefineNodesAndPortsAction(), list);
        addMember(getAddClientAction(), list);
        addMember(getAddNodeAction(), list);
        addMember(getAddAudioPortAction(), list);
        addMember(getEndDefineNodesAndPortsAction(), list);
    }
    
    @Override
    public void setUp()
    {
        super.setUp();
    }
    
    /**
     * Every typed handler and every bridge override casts to this class, so the framework must
     * pass only AbstractAudioGraph entities to this description. Any other type fails with
     * ClassCastException at the bridge.
     */
    @Override
    public Class getEntityClass()
    {
        return AbstractAudioGraph.class;
    }
    
    @Override
    public ObjectParameter getAudioDeviceParameter()
    {
        // Built once and cached in a static field with STRONG reference strength. Its id 5482 is
        // the case that setObjectField and getObjectField route to the entity's engine port
        // container. Unlike most getters below, it sets no not_engine attribute.
        if(audioDeviceParameter == null)
            audioDeviceParameter = new ObjectParameter("audio_device", 5482, ConnectableAudioHostApi.INSTANCE, AudioDeviceDescriptor.INSTANCE, ReferenceStrength.STRONG, "audio_device", true, 257);
        // The check runs only when assertions are enabled. With assertions on, the condition holds
        // here, because the branch above fills a field that was null.
        assert CodeGenChecks.isRamonaCodeGenEnabled(audioDeviceParameter != null);
        return audioDeviceParameter;
    }
    
    public ListSetting getVirtualDevicesParameter()
    {
        if(virtualDevicesParameter == null)
        {
            // A list of VirtualDeviceDescriptor items under id 13502. That id is handled by every
            // list handler below: set and get list, count, element at, index of, insert, flagged
            // insert, clear, and the action field and value.
            virtualDevicesParameter = new ListSetting("virtual_devices", 13502, ConnectableAudioHostApi.INSTANCE, VirtualDeviceDescriptor.INSTANCE, ReferenceStrength.STRONG, "virtual_device", 0, null, 392);
            // not_engine is applied only inside the creation branch, so it is set once per cached
            // object. Seven getters set it: this one, the selected and default node parameters,
            // connectable clients, can-delete and create-new-virtual-device. The audio device, the
            // clients-or-ports-changed action, the update signal and the four node and port
            // definition actions do not.
            virtualDevicesParameter.setAttribute("not_engine", Boolean.valueOf(true));
        }
        assert CodeGenChecks.isRamonaCodeGenEnabled(virtualDevicesParameter != null);
        return virtualDevicesParameter;
    }
    
    public ObjectParameter getSelectedVirtualDeviceParameter()
    {
        if(selectedVirtualDeviceParameter == null)
        {
            // Uses SHARED reference strength, while the virtual_devices list uses STRONG. Id 13503
            // reaches the entity's selected output configuration in the object handlers, and
            // setSelectedItem in setObjectValue.
            selectedVirtualDeviceParameter = new ObjectParameter("selected_virtual_device", 13503, ConnectableAudioHostApi.INSTANCE, VirtualDeviceDescriptor.INSTANCE, ReferenceStrength.SHARED, "selected_virtual_device", true, 394);
            selectedVirtualDeviceParameter.setAttribute("not_engine", Boolean.valueOf(true));
        }
        assert CodeGenChecks.isRamonaCodeGenEnabled(selectedVirtualDeviceParameter != null);
        return selectedVirtualDeviceParameter;
    }
    
    public ListSetting getConnectableClientsParameter()
    {
        if(connectableClientsParameter == null)
        {
            // A list of ConnectableClientPrefs items under id 5818. The list handlers route this
            // id to the entity's connectable client methods. Among other things, getIntField
            // returns getConnectableClientCount and getIndexOf casts to ConnectableClient.
            connectableClientsParameter = new ListSetting("connectable_clients", 5818, ConnectableAudioHostApi.INSTANCE, ConnectableClientPrefs.INSTANCE, ReferenceStrength.STRONG, "connectable_client", 0, null, 385);
            connectableClientsParameter.setAttribute("not_engine", Boolean.valueOf(true));
        }
        assert CodeGenChecks.isRamonaCodeGenEnabled(connectableClientsParameter != null);
        return connectableClientsParameter;
    }
    
    public ObjectParameter getDefaultAudioOutputNodeParameter()
    {
        if(defaultAudioOutputNodeParameter == null)
        {
            // The output and input node parameters differ only in name and id (13512 and 13513).
            // Both hold a ConnectableAudioNodeType item with SHARED strength, and both map to
            // PreferenceGroup fields on the entity.
            defaultAudioOutputNodeParameter = new ObjectParameter("default_audio_output_node", 13512, ConnectableAudioHostApi.INSTANCE, ConnectableAudioNodeType.instance, ReferenceStrength.SHARED, "default_audio_output_node", true, 389);
            defaultAudioOutputNodeParameter.setAttribute("not_engine", Boolean.valueOf(true));
        }
        assert CodeGenChecks.isRamonaCodeGenEnabled(defaultAudioOutputNodeParameter != null);
        return defaultAudioOutputNodeParameter;
    }
    
    public ObjectParameter getDefaultAudioInputNodeParameter()
    {
        if(defaultAudioInputNodeParameter == null)
        {
            defaultAudioInputNodeParameter = new ObjectParameter("default_audio_input_node", 13513, ConnectableAudioHostApi.INSTANCE, ConnectableAudioNodeType.instance, ReferenceStrength.SHARED, "default_audio_input_node", true, 389);
            defaultAudioInputNodeParameter.setAttribute("not_engine", Boolean.valueOf(true));
        }
        assert CodeGenChecks.isRamonaCodeGenEnabled(defaultAudioInputNodeParameter != null);
        return defaultAudioInputNodeParameter;
    }
    
    public BooleanParameter2 getCanDeleteSelectedVirtualDeviceParameter()
    {
        if(canDeleteSelectedVirtualDeviceParameter == null)
        {
            // A boolean defaulting to false under id 13531. The four boolean and parameter
            // handlers route this id next to 5824. No getter in this class builds 5824, although
            // it maps to the entity's active flag.
            canDeleteSelectedVirtualDeviceParameter = new BooleanParameter2("can_delete_selected_virtual_device", 13531, ConnectableAudioHostApi.INSTANCE, false, 389);
            canDeleteSelectedVirtualDeviceParameter.setAttribute("not_engine", Boolean.valueOf(true));
        }
        assert CodeGenChecks.isRamonaCodeGenEnabled(canDeleteSelectedVirtualDeviceParameter != null);
        return canDeleteSelectedVirtualDeviceParameter;
    }
    
    public ActionParameter getCreateNewVirtualDeviceAction()
    {
        if(createNewVirtualDeviceAction == null)
        {
            // A void action with no arguments under id 13510. invokeAction answers it by calling
            // addDefaultDevice and returning null.
            createNewVirtualDeviceAction = new ActionParameter("create_new_virtual_device", 13510, ConnectableAudioHostApi.INSTANCE, VoidType.instance(), new ActionArgument[0], false);
            createNewVirtualDeviceAction.setAttribute("not_engine", Boolean.valueOf(true));
        }
        assert CodeGenChecks.isRamonaCodeGenEnabled(createNewVirtualDeviceAction != null);
        return createNewVirtualDeviceAction;
    }
    
    /**
     * Id 5815 leads invokeAction to scheduleUpdate. This is the only ActionParameter built here
     * whose final constructor flag is true; the others, and the signal, pass false.
     */
    public ActionParameter getClientsOrPortsChangedAction()
    {
        if(clientsOrPortsChangedAction == null)
            clientsOrPortsChangedAction = new ActionParameter("clients_or_ports_changed", 5815, ConnectableAudioHostApi.INSTANCE, VoidType.instance(), new ActionArgument[0], true);
        assert CodeGenChecks.isRamonaCodeGenEnabled(clientsOrPortsChangedAction != null);
        return clientsOrPortsChangedAction;
    }
    
    /**
     * Id 5797 ties together four handlers: createView builds a ClientsPortsView for it,
     * setViewField stores that view on the entity, and both bound parameter handlers route it to
     * the update-clients-and-ports setters.
     */
    public Signal2 getUpdateClientsAndPortsSignal()
    {
        if(updateClientsAndPortsSignal == null)
            updateClientsAndPortsSignal = new Signal2("update_clients_and_ports", 5797, ConnectableAudioHostApi.INSTANCE, VoidType.instance(), new ActionArgument[0], false);
        assert CodeGenChecks.isRamonaCodeGenEnabled(updateClientsAndPortsSignal != null);
        return updateClientsAndPortsSignal;
    }
    
    /**
     * Id 5789 makes invokeAction call beginClients. Its counterpart end_define_nodes_and_ports
     * (5791) calls updateSelection.
     */
    public ActionParameter getBeginDefineNodesAndPortsAction()
    {
        if(beginDefineNodesAndPortsAction == null)
            beginDefineNodesAndPortsAction = new ActionParameter("begin_define_nodes_and_ports", 5789, ConnectableAudioHostApi.INSTANCE, VoidType.instance(), new ActionArgument[0], false);
        assert CodeGenChecks.isRamonaCodeGenEnabled(beginDefineNodesAndPortsAction != null);
        return beginDefineNodesAndPortsAction;
    }
    
    /**
     * invokeAction reads the arguments by position in the declared order, so name is list index 0
     * and client_id is index 1. Reordering the ActionArgument entries without changing
     * invokeAction would swap the strings passed to addClient.
     */
    public ActionParameter getAddClientAction()
    {
        if(addClientAction == null)
            addClientAction = new ActionParameter("add_client", 13482, ConnectableAudioHostApi.INSTANCE, VoidType.instance(), new ActionArgument[] {
                new ActionArgument("name", StringType.instance()), new ActionArgument("client_id", StringType.instance())
            }, false);
        assert CodeGenChecks.isRamonaCodeGenEnabled(addClientAction != null);
        return addClientAction;
    }
    
    /**
     * The five arguments map to list indices 0 to 4 in invokeAction. The three strings are read
     * with toString, and the two BoolType flags at indices 3 and 4 are cast to Boolean and
     * unboxed.
     */
    public ActionParameter getAddNodeAction()
    {
        if(addNodeAction == null)
            addNodeAction = new ActionParameter("add_node", 13460, ConnectableAudioHostApi.INSTANCE, VoidType.instance(), new ActionArgument[] {
                new ActionArgument("node_name", StringType.instance()), new ActionArgument("node_id", StringType.instance()), new ActionArgument("node_type", StringType.instance()), new ActionArgument("is_default_audio_sink", BoolType.instance()), new ActionArgument("is_default_audio_source", BoolType.instance())
            }, false);
        assert CodeGenChecks.isRamonaCodeGenEnabled(addNodeAction != null);
        return addNodeAction;
    }
    
    /**
     * Arguments map to list indices 0 to 3 in invokeAction: two strings, then is_physical and
     * is_input as Boolean values.
     */
    public ActionParameter getAddAudioPortAction()
    {
        if(addAudioPortAction == null)
            addAudioPortAction = new ActionParameter("add_audio_port", 5799, ConnectableAudioHostApi.INSTANCE, VoidType.instance(), new ActionArgument[] {
                new ActionArgument("port_name", StringType.instance()), new ActionArgument("port_id", StringType.instance()), new ActionArgument("is_physical", BoolType.instance()), new ActionArgument("is_input", BoolType.instance())
            }, false);
        assert CodeGenChecks.isRamonaCodeGenEnabled(addAudioPortAction != null);
        return addAudioPortAction;
    }
    
    public ActionParameter getEndDefineNodesAndPortsAction()
    {
        if(endDefineNodesAndPortsAction == null)
            endDefineNodesAndPortsAction = new ActionParameter("end_define_nodes_and_ports", 5791, ConnectableAudioHostApi.INSTANCE, VoidType.instance(), new ActionArgument[0], false);
        assert CodeGenChecks.isRamonaCodeGenEnabled(endDefineNodesAndPortsAction != null);
        return endDefineNodesAndPortsAction;
    }
    
    /**
     * Writes the entity's fields directly, with no setter, for ids 5824 and 13531. setBooleanValue
     * below reaches the same two values through their setters instead.
     */
    protected void setBooleanField(AbstractAudioGraph entity, int strId, boolean value)
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(entity != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(strId != 0);
        switch(strId)
        {
        case 5824: 
            (entity).active = value;
            return;

        case 13531: 
            (entity).canDeleteSelectedVirtualDevice = value;
            return;
        }
        // The super call runs the base class body, not the setBooleanFieldForRes override at the
        // end of this class. Unmatched ids therefore go to the base implementation and do not loop
        // back here. The same holds for every super fallback below.
        super.setBooleanFieldForRes(entity, strId, value);
    }
    
    /**
     * Reads through the entity's getters for the two boolean ids, so the result is whatever
     * isActive or getCanDeleteSelectedVirtualDevice reports.
     */
    public boolean getBooleanField(AbstractAudioGraph entity, int strId)
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(entity != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(strId != 0);
        switch(strId)
        {
        case 5824: 
            return (entity).isActive();

        case 13531: 
            return (entity).getCanDeleteSelectedVirtualDevice();
        }
        return super.getBooleanFieldForRes(entity, strId);
    }
    
    public void setBooleanValue(AbstractAudioGraph entity, int strId, boolean value)
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(entity != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(strId != 0);
        switch(strId)
        {
        case 5824: 
            (entity).setActive(value);
            return;

        case 13531: 
            (entity).setCanDeleteSelectedVirtualDevice(value);
            return;
        }
        super.setBooleanValueForRes(entity, strId, value);
    }
    
    /**
     * The field and value variants for parameter values cover the same two boolean ids; each calls
     * the entity's matching ParameterField or ParameterValue method.
     */
    public void setParameterField(AbstractAudioGraph entity, int strId, ParameterValue value)
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(entity != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(strId != 0);
        switch(strId)
        {
        case 5824: 
            entity.setActiveParameterField(value);
            return;

        case 13531: 
            entity.setCanDeleteSelectedVirtualDeviceParameterField(value);
            return;
        }
        super.setParameterFieldForRes(entity, strId, value);
    }
    
    public void setParameterValue(AbstractAudioGraph entity, int strId, ParameterValue value)
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(entity != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(strId != 0);
        switch(strId)
        {
        case 5824: 
            entity.setActiveParameterValue(value);
            return;

        case 13531: 
            entity.setCanDeleteSelectedVirtualDeviceParameterValue(value);
            return;
        }
        super.setParameterValueForRes(entity, strId, value);
    }
    
    /**
     * Ids 5482, 13512 and 13513 are stored straight into fields, while 13503 goes through
     * setSelectedOutputConfiguration. Each cast throws ClassCastException for an object of the
     * wrong type. A null modelobj passes the cast and is stored as null.
     */
    protected void setObjectField(AbstractAudioGraph entity, int strId, com.drarovan.ramona.core.ModelObject modelobj)
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(entity != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(strId != 0);
        switch(strId)
        {
        case 5482: 
            (entity).enginePortContainer = (EnginePortContainer)modelobj;
            return;

        case 13503: 
            (entity).setSelectedOutputConfiguration((OutputConfiguration)modelobj);
            return;

        case 13512: 
            (entity).defaultAudioOutputNode = (PreferenceGroup)modelobj;
            return;

        case 13513: 
            (entity).defaultAudioInputNode = (PreferenceGroup)modelobj;
            return;
        }
        super.setObjectFieldForEntity(entity, strId, modelobj);
    }
    
    /**
     * Mirrors setObjectField for the same four ids, reading each value through its getter.
     */
    public com.drarovan.ramona.core.ModelObject getObjectField(AbstractAudioGraph entity, int strId)
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(entity != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(strId != 0);
        switch(strId)
        {
        case 5482: 
            return (entity).getEnginePortContainer();

        case 13503: 
            return (entity).getSelectedOutputConfiguration();

        case 13512: 
            return (entity).getDefaultAudioOutputNode();

        case 13513: 
            return (entity).getDefaultAudioInputNode();
        }
        return super.getObjectFieldForEntity(entity, strId);
    }
    
    public void setObjectValue(AbstractAudioGraph entity, int strId, com.drarovan.ramona.core.ModelObject modelobj)
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(entity != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(strId != 0);
        switch(strId)
        {
        case 13503: 
            // The cast to OutputConfiguration checks the runtime type. The cast to SelectableItem
            // then fixes which setSelectedItem overload is called. Only id 13503 is handled here;
            // 5482, 13512 and 13513 fall to the base implementation.
            entity.setSelectedItem((SelectableItem)(OutputConfiguration)modelobj);
            return;
        }
        super.setObjectValueForModel(entity, strId, modelobj);
    }
    
    /**
     * Uses the entity's setters for the three ids that have one. Id 5482 is not handled here and
     * goes to the base implementation.
     */
    public void setObjectAttribute(AbstractAudioGraph entity, int strId, com.drarovan.ramona.core.ModelObject modelobj)
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(entity != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(strId != 0);
        switch(strId)
        {
        case 13503: 
            (entity).setSelectedOutputConfiguration((OutputConfiguration)modelobj);
            return;

        case 13512: 
            (entity).setDefaultAudioOutputNode((PreferenceGroup)modelobj);
            return;

        case 13513: 
            (entity).setDefaultAudioInputNode((PreferenceGroup)modelobj);
            return;
        }
        super.setObjectAttributeForModel(entity, strId, modelobj);
    }
    
    /**
     * The attribute and property variants cover the selected virtual device and the two default
     * node ids, passing the ParameterValue unchanged to the entity's matching method.
     */
    protected void setParameterAttribute(AbstractAudioGraph entity, int strId, ParameterValue paramvalue)
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(entity != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(strId != 0);
        switch(strId)
        {
        case 13503: 
            (entity).setSelectedVirtualDeviceParameterAttribute(paramvalue);
            return;

        case 13512: 
            entity.setDefaultAudioOutputNodeParameterAttribute(paramvalue);
            return;

        case 13513: 
            entity.setDefaultAudioInputNodeParameterAttribute(paramvalue);
            return;
        }
        super.setParameterAttributeForModel(entity, strId, paramvalue);
    }
    
    protected void setParameterProperty(AbstractAudioGraph entity, int strId, ParameterValue paramvalue)
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(entity != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(strId != 0);
        switch(strId)
        {
        case 13503: 
            entity.setSelectedVirtualDeviceParameterProperty(paramvalue);
            return;

        case 13512: 
            entity.setDefaultAudioOutputNodeParameterProperty(paramvalue);
            return;

        case 13513: 
            entity.setDefaultAudioInputNodeParameterProperty(paramvalue);
            return;
        }
        super.setParameterPropertyForModel(entity, strId, paramvalue);
    }
    
    protected void setListField(AbstractAudioGraph entity, int strId, List list)
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(entity != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(strId != 0);
        switch(strId)
        {
        case 5818: 
            // The given list reference itself is assigned to the entity field, not a copy. Later
            // changes made through that list by the caller act on the same object the entity
            // holds.
            entity.connectableClients = list;
            return;

        case 13502: 
            entity.virtualDevices = list;
            return;
        }
        super.setListFieldForModel(entity, strId, list);
    }
    
    public List getListField(AbstractAudioGraph entity, int strId)
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(entity != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(strId != 0);
        switch(strId)
        {
        case 5818: 
            return entity.getConnectableClients();

        case 13502: 
            return entity.getVirtualDevices();
        }
        return super.getListFieldForModel(entity, strId);
    }
    
    /**
     * Returns the size of a list member rather than a stored int. For example, id 13502 yields
     * getVirtualDeviceCount, so a graph whose method reports two devices returns 2.
     */
    public int getIntField(AbstractAudioGraph entity, int strId)
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(entity != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(strId != 0);
        switch(strId)
        {
        case 5818: 
            return entity.getConnectableClientCount();

        case 13502: 
            return entity.getVirtualDeviceCount();
        }
        return super.getIntFieldForModel(entity, strId);
    }
    
    public com.drarovan.ramona.core.ModelObject getObjectAt(AbstractAudioGraph entity, int strId, int pos)
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(entity != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(strId != 0);
        // Only the lower bound of pos is asserted. Any upper-bound check is left to
        // getConnectableClient or getVirtualDevice on the entity.
        assert CodeGenChecks.isRamonaCodeGenEnabled(pos >= 0);
        switch(strId)
        {
        case 5818: 
            return entity.getConnectableClient(pos);

        case 13502: 
            return entity.getVirtualDevice(pos);
        }
        return super.getObjectAtForModel(entity, strId, pos);
    }
    
    public int getIndexOf(AbstractAudioGraph entity, int strId, com.drarovan.ramona.core.ModelObject modelobj)
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(entity != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(strId != 0);
        assert CodeGenChecks.isRamonaCodeGenEnabled(modelobj != null);
        switch(strId)
        {
        case 5818: 
            // The cast to ConnectableClient checks the runtime type. The cast to
            // DeviceMappingSource then selects the indexOfConnectableClient overload. A modelobj
            // of another class throws ClassCastException.
            return entity.indexOfConnectableClient((DeviceMappingSource)(ConnectableClient)modelobj);

        case 13502: 
            return entity.indexOfVirtualDevice((SelectableItem)(OutputConfiguration)modelobj);
        }
        return super.getIndexOfForModel(entity, strId, modelobj);
    }
    
    protected void insertObjectAt(AbstractAudioGraph entity, int strId, com.drarovan.ramona.core.ModelObject modelobj, int pos)
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(entity != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(strId != 0);
        assert CodeGenChecks.isRamonaCodeGenEnabled(modelobj != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(pos >= 0);
        switch(strId)
        {
        // Writing default first does not change matching; Java tests every case label. The break
        // only leads to the super call after the switch.
        default:
            break;

        case 5818: 
            entity.insertConnectableClient((ConnectableClient)modelobj, pos);
            return;

        case 13502: 
            entity.insertVirtualDevice((OutputConfiguration)modelobj, pos);
            return;
        }
        super.insertObjectAtForModel(entity, strId, modelobj, pos);
    }
    
    /**
     * Same routing as insertObjectAt, with the flag passed unchanged to the entity's flagged
     * insert methods.
     */
    protected void insertObjectAtFlagged(AbstractAudioGraph entity, int strId, com.drarovan.ramona.core.ModelObject modelobj, int pos, boolean flag)
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(entity != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(strId != 0);
        assert CodeGenChecks.isRamonaCodeGenEnabled(modelobj != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(pos >= 0);
        switch(strId)
        {
        case 5818: 
            entity.insertConnectableClientFlagged((ConnectableClient)modelobj, pos, flag);
            return;

        case 13502: 
            entity.insertVirtualDeviceFlagged((OutputConfiguration)modelobj, pos, flag);
            return;
        }
        super.insertObjectAtFlaggedForModel(entity, strId, modelobj, pos, flag);
    }
    
    /**
     * Only the two list ids are cleared here. Other ids fall to the base implementation.
     */
    protected void clearField(AbstractAudioGraph entity, int strId)
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(entity != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(strId != 0);
        switch(strId)
        {
        case 5818: 
            entity.clearConnectableClients();
            return;

        case 13502: 
            entity.clearVirtualDevices();
            return;
        }
        super.clearFieldForModel(entity, strId);
    }
    
    /**
     * Attaches an ActionRef listener to one of the two list members. The field and value variants
     * differ only in which entity method receives the listener.
     */
    protected void setActionField(AbstractAudioGraph entity, int strId, ActionRef listener)
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(entity != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(strId != 0);
        assert CodeGenChecks.isRamonaCodeGenEnabled(listener != null);
        switch(strId)
        {
        case 5818: 
            entity.setConnectableClientsActionField(listener);
            return;

        case 13502: 
            entity.setVirtualDevicesActionField(listener);
            return;
        }
        super.setActionFieldForModel(entity, strId, listener);
    }
    
    protected void setActionValue(AbstractAudioGraph entity, int strId, ActionRef listener)
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(entity != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(strId != 0);
        assert CodeGenChecks.isRamonaCodeGenEnabled(listener != null);
        switch(strId)
        {
        case 5818: 
            entity.setConnectableClientsActionValue(listener);
            return;

        case 13502: 
            entity.setVirtualDevicesActionValue(listener);
            return;
        }
        super.setActionValueForModel(entity, strId, listener);
    }
    
    public Object invokeAction(AbstractAudioGraph entity, int strId, List<Object> list)
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(entity != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(strId != 0);
        switch(strId)
        {
        // Ids 7428, 7430 and 5676 have no action defined in this class but are still dispatched
        // here; 5676 is the host APIs' update_device_state (a device id, then its state).
        case 7428: 
            (entity).addAudioOutputPrefs((AudioOutputPrefs)list.get(0));
            break;

        case 5815: 
            entity.scheduleUpdate();
            break;

        case 5789: 
            entity.beginClients();
            break;

        case 13482: 
            // Arguments arrive by position. A list ["Mixer", "c1"] gives addClient("Mixer", "c1").
            // A null element throws NullPointerException at toString, and a list shorter than two
            // throws IndexOutOfBoundsException.
            entity.addClient(list.get(0).toString(), list.get(1).toString());
            break;

        case 13460: 
            // Elements 3 and 4 must be Boolean objects. Another type throws ClassCastException,
            // and null throws NullPointerException when unboxed.
            entity.addNode(list.get(0).toString(), list.get(1).toString(), list.get(2).toString(), ((Boolean)list.get(3)).booleanValue(), ((Boolean)list.get(4)).booleanValue());
            break;

        case 5799: 
            entity.addPort(list.get(0).toString(), list.get(1).toString(), ((Boolean)list.get(2)).booleanValue(), ((Boolean)list.get(3)).booleanValue());
            break;

        case 5791: 
            entity.updateSelection();
            break;

        case 7430: 
            entity.removeAudioOutputPrefs((AudioOutputPrefs)list.get(0));
            break;

        // Returning null here gives the same result as the break cases, which reach the final
        // return null.
        case 13510: 
            entity.addDefaultDevice();
            return null;

        case 5676: 
            entity.updateDeviceState(list.get(0).toString(), (AudioDeviceState)list.get(1));
            return null;

        // Only unmatched ids return a possibly non-null value, which comes from the base
        // implementation. Every id handled in this switch yields null, in line with the VoidType
        // return declared by the actions built above.
        default:
            return super.invokeActionForRes(entity, strId, list);
        }
        return null;
    }
    
    protected Object createView(AbstractAudioGraph entity, int strId, Object aobj[])
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(entity != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(strId != 0);
        switch(strId)
        {
        case 6149: 
            return new ExtraView(entity);

        case 5915: 
            return new PlainView(entity);

        case 5797: 
            return new ClientsPortsView(entity);
        }
        // Unlike the other handlers, this one does not fall back to the base class. Any id other
        // than 6149, 5915 and 5797 yields null.
        return null;
    }
    
    /**
     * Only the ClientsPortsView for 5797 is stored on the entity here. The ExtraView and PlainView
     * that createView builds for 6149 and 5915 have no case, so storing them goes to the base
     * implementation.
     */
    protected void setViewField(AbstractAudioGraph entity, int strId, Object obj)
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(entity != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(strId != 0);
        assert CodeGenChecks.isRamonaCodeGenEnabled(obj != null);
        switch(strId)
        {
        default:
            break;

        case 5797: 
            entity.setClientsPortsView((ClientsPortsView)obj);
            return;
        }
        super.setViewFieldForRes(entity, strId, obj);
    }
    
    protected void setBoundParameter(AbstractAudioGraph entity, int strId, ParameterValue paramvalue)
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(entity != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(strId != 0);
        switch(strId)
        {
        // Id 5649 is not built by any getter in this class. 5915, 6149 and 5797 are the same ids
        // for which createView builds views.
        case 5649: 
            entity.setHostBoundParameter(paramvalue);
            return;

        case 5915: 
            entity.setPlainViewBoundParameter(paramvalue);
            return;

        case 6149: 
            entity.setExtraViewBoundParameter(paramvalue);
            return;

        case 5797: 
            entity.setUpdateClientsAndPortsBoundParameter(paramvalue);
            return;
        }
        super.setBoundParameterForRes(entity, strId, paramvalue);
    }
    
    /**
     * Same ids as setBoundParameter, each routed to the entity's Alt setter.
     */
    protected void setBoundParameterAlt(AbstractAudioGraph entity, int strId, ParameterValue paramvalue)
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(entity != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(strId != 0);
        switch(strId)
        {
        case 5649: 
            entity.setHostBoundParameterAlt(paramvalue);
            return;

        case 5915: 
            entity.setPlainViewBoundParameterAlt(paramvalue);
            return;

        case 6149: 
            entity.setExtraViewBoundParameterAlt(paramvalue);
            return;

        case 5797: 
            entity.setUpdateClientsAndPortsBoundParameterAlt(paramvalue);
            return;
        }
        super.setBoundParameterAltForRes(entity, strId, paramvalue);
    }
    
    // The overrides below take the base entity types and forward to the typed handlers above.
    @Override
    public com.drarovan.ramona.core.ModelObject getObjectFieldForEntity(PrefsEntity entity, int strId)
    {
        // Each bridge casts first and then enters the typed handler. A call arriving through the
        // framework therefore checks this class's cases before that handler's super fallback.
        return getObjectField((AbstractAudioGraph) entity, strId);
    }
    
    @Override
    protected void setObjectFieldForEntity(PrefsEntity entity, int strId, com.drarovan.ramona.core.ModelObject modelobj)
    {
        // Only object field get and set are bridged for PrefsEntity. The PrefsEntity passed must
        // be an AbstractAudioGraph.
        setObjectField((AbstractAudioGraph) entity, strId, modelobj);
    }
    
    @Override
    protected void setBoundParameterAltForRes(Res res, int strId, ParameterValue paramvalue)
    {
        setBoundParameterAlt((AbstractAudioGraph) res, strId, paramvalue);
    }
    
    @Override
    protected void setBoundParameterForRes(Res res, int strId, ParameterValue paramvalue)
    {
        setBoundParameter((AbstractAudioGraph) res, strId, paramvalue);
    }
    
    @Override
    protected void setViewFieldForRes(Res res, int strId, Object obj)
    {
        setViewField((AbstractAudioGraph) res, strId, obj);
    }
    
    @Override
    protected Object createViewForRes(Res res, int strId, Object aobj[])
    {
        return createView((AbstractAudioGraph) res, strId, aobj);
    }
    
    @Override
    public Object invokeActionForRes(Res res, int strId, List list)
    {
        return invokeAction((AbstractAudioGraph) res, strId, list);
    }
    
    @Override
    public void setParameterValueForRes(Res res, int strId, ParameterValue value)
    {
        setParameterValue((AbstractAudioGraph) res, strId, value);
    }
    
    @Override
    public void setParameterFieldForRes(Res res, int strId, ParameterValue value)
    {
        setParameterField((AbstractAudioGraph) res, strId, value);
    }
    
    @Override
    public void setBooleanValueForRes(Res res, int strId, boolean value)
    {
        setBooleanValue((AbstractAudioGraph) res, strId, value);
    }
    
    @Override
    public boolean getBooleanFieldForRes(Res res, int strId)
    {
        return getBooleanField((AbstractAudioGraph) res, strId);
    }
    
    @Override
    protected void setBooleanFieldForRes(Res res, int strId, boolean value)
    {
        setBooleanField((AbstractAudioGraph) res, strId, value);
    }
    
    /**
     * Res here is the same com.drarovan.ramona.core.Res imported above. Where both a ForRes and a
     * ForModel override exist for an operation, they forward to the same typed handler in the same
     * way.
     */
    @Override
    protected void setBoundParameterAltForModel(com.drarovan.ramona.core.Res res, int strId, ParameterValue paramvalue)
    {
        setBoundParameterAlt((AbstractAudioGraph) res, strId, paramvalue);
    }
    
    @Override
    protected void setBoundParameterForModel(com.drarovan.ramona.core.Res res, int strId, ParameterValue paramvalue)
    {
        setBoundParameter((AbstractAudioGraph) res, strId, paramvalue);
    }
    
    @Override
    protected void setViewFieldForModel(com.drarovan.ramona.core.Res res, int strId, Object obj)
    {
        setViewField((AbstractAudioGraph) res, strId, obj);
    }
    
    @Override
    protected Object createViewForModel(com.drarovan.ramona.core.Res res, int strId, Object aobj[])
    {
        return createView((AbstractAudioGraph) res, strId, aobj);
    }
    
    @Override
    public Object invokeActionForModel(com.drarovan.ramona.core.Res res, int strId, List list)
    {
        return invokeAction((AbstractAudioGraph) res, strId, list);
    }
    
    @Override
    protected void setActionValueForModel(com.drarovan.ramona.core.Res res, int strId, ActionRef listener)
    {
        setActionValue((AbstractAudioGraph) res, strId, listener);
    }
    
    @Override
    protected void setActionFieldForModel(com.drarovan.ramona.core.Res res, int strId, ActionRef listener)
    {
        setActionField((AbstractAudioGraph) res, strId, listener);
    }
    
    @Override
    protected void clearFieldForModel(com.drarovan.ramona.core.Res res, int strId)
    {
        clearField((AbstractAudioGraph) res, strId);
    }
    
    @Override
    protected void insertObjectAtFlaggedForModel(com.drarovan.ramona.core.Res res, int strId, com.drarovan.ramona.core.ModelObject modelobj, int pos, boolean flag)
    {
        insertObjectAtFlagged((AbstractAudioGraph) res, strId, modelobj, pos, flag);
    }
    
    @Override
    protected void insertObjectAtForModel(com.drarovan.ramona.core.Res res, int strId, com.drarovan.ramona.core.ModelObject modelobj, int pos)
    {
        insertObjectAt((AbstractAudioGraph) res, strId, modelobj, pos);
    }
    
    @Override
    public int getIndexOfForModel(com.drarovan.ramona.core.Res res, int strId, com.drarovan.ramona.core.ModelObject modelobj)
    {
        return getIndexOf((AbstractAudioGraph) res, strId, modelobj);
    }
    
    @Override
    public com.drarovan.ramona.core.ModelObject getObjectAtForModel(com.drarovan.ramona.core.Res res, int strId, int pos)
    {
        return getObjectAt((AbstractAudioGraph) res, strId, pos);
    }
    
    @Override
    public int getIntFieldForModel(com.drarovan.ramona.core.Res res, int strId)
    {
        return getIntField((AbstractAudioGraph) res, strId);
    }
    
    @Override
    public List getListFieldForModel(com.drarovan.ramona.core.Res res, int strId)
    {
        return getListField((AbstractAudioGraph) res, strId);
    }
    
    @Override
    protected void setListFieldForModel(com.drarovan.ramona.core.Res res, int strId, List list)
    {
        setListField((AbstractAudioGraph) res, strId, list);
    }
    
    @Override
    protected void setParameterPropertyForModel(com.drarovan.ramona.core.Res res, int strId, ParameterValue paramvalue)
    {
        setParameterProperty((AbstractAudioGraph) res, strId, paramvalue);
    }
    
    @Override
    protected void setParameterAttributeForModel(com.drarovan.ramona.core.Res res, int strId, ParameterValue paramvalue)
    {
        setParameterAttribute((AbstractAudioGraph) res, strId, paramvalue);
    }
    
    @Override
    public void setObjectAttributeForModel(com.drarovan.ramona.core.Res res, int strId, com.drarovan.ramona.core.ModelObject modelobj)
    {
        setObjectAttribute((AbstractAudioGraph) res, strId, modelobj);
    }
    
    @Override
    public void setObjectValueForModel(com.drarovan.ramona.core.Res res, int strId, com.drarovan.ramona.core.ModelObject modelobj)
    {
        setObjectValue((AbstractAudioGraph) res, strId, modelobj);
    }
    
    @Override
    protected void setObjectFieldForModel(com.drarovan.ramona.core.Res res, int strId, com.drarovan.ramona.core.ModelObject modelobj)
    {
        setObjectField((AbstractAudioGraph) res, strId, modelobj);
    }
    
    @Override
    public com.drarovan.ramona.core.ModelObject getObjectFieldForModel(com.drarovan.ramona.core.Res res, int strId)
    {
        return getObjectField((AbstractAudioGraph) res, strId);
    }
    
    @Override
    public void setParameterValueForModel(com.drarovan.ramona.core.Res res, int strId, ParameterValue value)
    {
        setParameterValue((AbstractAudioGraph) res, strId, value);
    }
    
    @Override
    public void setParameterFieldForModel(com.drarovan.ramona.core.Res res, int strId, ParameterValue value)
    {
        setParameterField((AbstractAudioGraph) res, strId, value);
    }
    
    @Override
    public void setBooleanValueForModel(com.drarovan.ramona.core.Res res, int strId, boolean value)
    {
        setBooleanValue((AbstractAudioGraph) res, strId, value);
    }
    
    @Override
    protected void setBooleanFieldForModel(com.drarovan.ramona.core.Res res, int strId, boolean value)
    {
        setBooleanField((AbstractAudioGraph) res, strId, value);
    }
    
    @Override
    public boolean getBooleanFieldForModel(com.drarovan.ramona.core.Res res, int strId)
    {
        return getBooleanField((AbstractAudioGraph) res, strId);
    }
    
    /**
     * These static caches are shared by all instances, including subclass instances. Each is
     * filled on the first call to its getter and then reused.
     */
    private static ObjectParameter audioDeviceParameter;
    private static ListSetting virtualDevicesParameter;
    private static ObjectParameter selectedVirtualDeviceParameter;
    private static ListSetting connectableClientsParameter;
    private static ObjectParameter defaultAudioOutputNodeParameter;
    private static ObjectParameter defaultAudioInputNodeParameter;
    private static BooleanParameter2 canDeleteSelectedVirtualDeviceParameter;
    private static ActionParameter createNewVirtualDeviceAction;
    private static ActionParameter clientsOrPortsChangedAction;
    private static Signal2 updateClientsAndPortsSignal;
    private static ActionParameter beginDefineNodesAndPortsAction;
    private static ActionParameter addClientAction;
    private static ActionParameter addNodeAction;
    private static ActionParameter addAudioPortAction;
    private static ActionParameter endDefineNodesAndPortsAction;

}
