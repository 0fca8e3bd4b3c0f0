/*
 * Describes the model type MachineSpecificHardwareAudioSource and declares three properties for
 * it: an engine hardware audio source object (id 4498), a bus configuration list (id 4515) and an
 * editing flag (id 7452). Each property is built lazily in a static field and added to the shared
 * property list. Generic access arrives through the Res-typed overrides at the end, which cast to
 * the concrete type and forward to typed overloads. Each typed overload switches on the property
 * id, handles its own id and passes every other id to the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class HardwareAudioRouting extends ObjectDescriptor {
    /**
     * Single descriptor instance; each property built below names it as its owner.
     */
    public static final HardwareAudioRouting INSTANCE = new HardwareAudioRouting();

    private HardwareAudioRouting() {
        super("machine_specific_hardware_audio_source", 273);
    }

    @Override
    public void registerProperties() {
        // This registers against the shared AbstractSpec.PROPERTIES and not against a
        // parent's own list. So the three properties below end up in that shared list.
        collectProperties(AbstractSpec.PROPERTIES);
    }

    @Override
    protected void collectProperties(List xs) {
        // Superclass properties are added first, so the three declared here follow them in the
        // list.
        super.collectProperties(xs);
        // Each getter builds its property on first call, so collecting properties also creates
        // them.
        addProperty(getEngineSource(), xs);
        addProperty(getBusConfigurations(), xs);
        addProperty(getEditingBusConfigurations(), xs);
        // This tags the descriptor itself, not one property, with not_engine; of the properties
        // only the bus list carries that attribute as well.
        setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void initialize() {
        super.initialize();
    }

    /**
     * Concrete class of the objects this descriptor describes; createInstance builds the same
     * type.
     */
    @Override
    public Class getInstanceClass() {
        return MachineSpecificHardwareAudioSource.class;
    }

    /**
     * Protected factory used by createInstance; it calls the no-argument constructor.
     */
    protected MachineSpecificHardwareAudioSource newMachineSpecificHardwareAudioSource() {
        return new MachineSpecificHardwareAudioSource();
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    public String getCategory() {
        return "routing";
    }

    /**
     * Static and built on first use, so every caller shares one ObjectParameter, which references
     * EngineHardwareAudioSourceType with shared strength.
     */
    private static ObjectParameter engineSource = null;

    public ObjectParameter getEngineSource() {
        if (engineSource == null) {
            // Id 4498 is the id the object and binding accessors below switch on; changing one
            // without the other would send this property to the superclass branch.
            engineSource = new ObjectParameter("engine_hardware_audio_source", 4498, HardwareAudioRouting.INSTANCE, EngineHardwareAudioSourceType.INSTANCE, ReferenceStrength.SHARED, "engine_hardware_audio_source",
                                               true, 389);
        }
        // Runs only when assertions are enabled, and is handed whether the lazy build produced a
        // parameter.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(engineSource != null);
        return engineSource;
    }

    /**
     * List property of bus configurations, held with strong reference strength and built once on
     * first call.
     */
    private static ListSetting busConfigurations = null;

    public ListSetting getBusConfigurations() {
        if (busConfigurations == null) {
            // Id 4515 must match the case label used by every list accessor below.
            busConfigurations =
                new ListSetting("bus_configurations", 4515, HardwareAudioRouting.INSTANCE, BusConfigurationType.INSTANCE, ReferenceStrength.STRONG, "bus_configuration", 0,
                                null, 408);
            // Unlike the engine source, this property is also tagged not_engine.
            busConfigurations.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(busConfigurations != null);
        return busConfigurations;
    }

    /**
     * Editing flag with default false, built once on first call; its id 7452 is the one the
     * boolean accessors switch on.
     */
    private static BooleanParameter2 editingBusConfigurations = null;

    public BooleanParameter2 getEditingBusConfigurations() {
        if (editingBusConfigurations == null) {
            editingBusConfigurations =
                new BooleanParameter2("is_editing_bus_configurations", 7452, HardwareAudioRouting.INSTANCE, false, 17);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(editingBusConfigurations != null);
        return editingBusConfigurations;
    }

    /**
     * Writes the instance field directly, skipping the setter that setBoolean uses. For example,
     * id 7452 with true stores true into editingBusConfigurations, and any other id is handled by
     * the superclass.
     */
    protected void setBooleanField(MachineSpecificHardwareAudioSource source, int id, boolean flag) {
        // Expects a non-null source and a non-zero id; these are checked through assert
        // statements, which run only with assertions enabled.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(source != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 7452: { // isEditingBusConfigurations
                source.editingBusConfigurations = flag;
                break;
            }
            default: {
                // Ids this descriptor handles elsewhere, such as 4498 or 4515, also land here,
                // since only the boolean id is matched.
                super.setBooleanField(source, id, flag);
                break;
            }
        }
    }

    /**
     * Reads through the instance's getter, not the field; ids other than 7452 fall through to the
     * superclass.
     */
    public boolean getBoolean(MachineSpecificHardwareAudioSource source, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(source != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 7452: { // isEditingBusConfigurations
                return source.isEditingBusConfigurations();
            }
            default: {
                return super.getBoolean(source, id);
            }
        }
    }

    /**
     * Goes through the setter, unlike setBooleanField, so any work the setter adds on top of
     * storing the value happens here but not there.
     */
    public void setBoolean(MachineSpecificHardwareAudioSource source, int id, boolean flag) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(source != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 7452: { // isEditingBusConfigurations
                source.setEditingBusConfigurations(flag);
                break;
            }
            default: {
                super.setBoolean(source, id, flag);
                break;
            }
        }
    }

    /**
     * Field-level write for the engine source; the value is cast to EngineHardwareAudioSource, so
     * any other ModelObject under id 4498 throws ClassCastException.
     */
    protected void setObjectField(MachineSpecificHardwareAudioSource source, int id, ModelObject value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(source != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 4498: { // engineHardwareAudioSource
                source.engineHardwareAudioSource = (EngineHardwareAudioSource)value;
                break;
            }
            default: {
                super.setObjectField(source, id, value);
                break;
            }
        }
    }

    /**
     * Returns the engine source through its getter for id 4498; any other id is answered by the
     * superclass.
     */
    public ModelObject getObject(MachineSpecificHardwareAudioSource source, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(source != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 4498: { // engineHardwareAudioSource
                return source.getEngineHardwareAudioSource();
            }
            default: {
                return super.getObject(source, id);
            }
        }
    }

    /**
     * Setter path for id 4498, with the same cast and the same failure as setObjectField.
     */
    public void setObject(MachineSpecificHardwareAudioSource source, int id, ModelObject value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(source != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 4498: { // engineHardwareAudioSource
                source.setEngineHardwareAudioSource((EngineHardwareAudioSource)value);
                break;
            }
            default: {
                super.setObject(source, id, value);
                break;
            }
        }
    }

    /**
     * Stores a parameter binding for the engine source; the cast to Res in the default branch
     * picks the superclass's Res-typed overload.
     */
    protected void setObjectBinding(MachineSpecificHardwareAudioSource source, int id, ParameterValue binding) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(source != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 4498: { // engineHardwareAudioSource
                source.setEngineHardwareAudioSourceBinding(binding);
                break;
            }
            default: {
                super.setObjectBinding((Res)source, id, binding);
                break;
            }
        }
    }

    /**
     * Applies a binding through applyEngineHardwareAudioSourceBinding rather than storing it;
     * other ids go to the superclass.
     */
    protected void applyObjectBinding(MachineSpecificHardwareAudioSource source, int id, ParameterValue binding) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(source != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 4498: { // engineHardwareAudioSource
                source.applyEngineHardwareAudioSourceBinding(binding);
                break;
            }
            default: {
                super.applyObjectBinding((Res)source, id, binding);
                break;
            }
        }
    }

    /**
     * Field-level write of the whole bus list for id 4515; other ids go to the superclass.
     */
    protected void setListField(MachineSpecificHardwareAudioSource source, int id, List value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(source != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 4515: { // busConfigurations
                // The reference is stored as is, so the caller and the instance then share one
                // list object.
                source.busConfigurations = value;
                break;
            }
            default: {
                super.setListField((Res)source, id, value);
                break;
            }
        }
    }

    @SuppressWarnings("unchecked")
    public List getList(MachineSpecificHardwareAudioSource source, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(source != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 4515: { // busConfigurations
                return source.getBusConfigurations();
            }
            default: {
                return super.getList(source, id);
            }
        }
    }

    /**
     * Size comes from getBusConfigurationCount, not from the list that getList returns.
     */
    public int getListSize(MachineSpecificHardwareAudioSource source, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(source != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 4515: { // busConfigurations
                return source.getBusConfigurationCount();
            }
            default: {
                return super.getListSize(source, id);
            }
        }
    }

    /**
     * Index must be non-negative; the upper bound is left to getBusConfiguration.
     */
    public ModelObject getListElement(MachineSpecificHardwareAudioSource source, int id, int index) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(source != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
        switch (id) {
            case 4515: { // busConfigurations
                return source.getBusConfiguration(index);
            }
            default: {
                return super.getListElement((Res)source, id, index);
            }
        }
    }

    /**
     * The element must be non-null. The inner cast throws ClassCastException for anything but a
     * BusConfiguration, and the outer one sets ConfigurationElement as the static type
     * indexOfBusConfiguration is called with.
     */
    public int indexOfListElement(MachineSpecificHardwareAudioSource source, int id, ModelObject element) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(source != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(element != null);
        switch (id) {
            case 4515: { // busConfigurations
                return source.indexOfBusConfiguration((ConfigurationElement)(BusConfiguration)element);
            }
            default: {
                return super.indexOfListElement(source, id, element);
            }
        }
    }

    /**
     * Inserts at the given position via insertBusConfiguration; a non-null element and a
     * non-negative index are the asserted preconditions.
     */
    protected void insertListElement(MachineSpecificHardwareAudioSource source, int id, ModelObject element, int index) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(source != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(element != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
        switch (id) {
            case 4515: { // busConfigurations
                source.insertBusConfiguration((BusConfiguration)element, index);
                break;
            }
            default: {
                super.insertListElement(source, id, element, index);
                break;
            }
        }
    }

    /**
     * Same preconditions as insertListElement, but it calls putBusConfiguration and passes the
     * toHead flag through unchanged.
     */
    protected void putListElement(MachineSpecificHardwareAudioSource source, int id, ModelObject element, int index, boolean toHead) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(source != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(element != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
        switch (id) {
            case 4515: { // busConfigurations
                source.putBusConfiguration((BusConfiguration)element, index, toHead);
                break;
            }
            default: {
                super.putListElement(source, id, element, index, toHead);
                break;
            }
        }
    }

    /**
     * Empties the bus list through clearBusConfigurations; other ids go to the superclass.
     */
    protected void clearList(MachineSpecificHardwareAudioSource source, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(source != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 4515: { // busConfigurations
                source.clearBusConfigurations();
                break;
            }
            default: {
                super.clearList((Res)source, id);
                break;
            }
        }
    }

    /**
     * Attaches an action to the bus configurations list; the item must be non-null.
     */
    protected void attachListAction(MachineSpecificHardwareAudioSource source, int id, ActionRef item) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(source != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        switch (id) {
            case 4515: { // busConfigurations
                source.attachBusConfigurationsAction(item);
                break;
            }
            default: {
                super.attachListAction(source, id, item);
                break;
            }
        }
    }

    /**
     * Mirror of attachListAction, detaching the item from the same list.
     */
    protected void detachListAction(MachineSpecificHardwareAudioSource source, int id, ActionRef item) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(source != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        switch (id) {
            case 4515: { // busConfigurations
                source.detachBusConfigurationsAction(item);
                break;
            }
            default: {
                super.detachListAction(source, id, item);
                break;
            }
        }
    }

    @Override
    protected void detachListAction(Res res, int id, ActionRef item) {
        detachListAction((MachineSpecificHardwareAudioSource)res, id, item);
    }

    @Override
    protected void attachListAction(Res res, int id, ActionRef item) {
        attachListAction((MachineSpecificHardwareAudioSource)res, id, item);
    }

    @Override
    protected void clearList(Res res, int id) {
        clearList((MachineSpecificHardwareAudioSource)res, id);
    }

    @Override
    protected void putListElement(Res res, int id, ModelObject element, int index, boolean toHead) {
        putListElement((MachineSpecificHardwareAudioSource)res, id, element, index, toHead);
    }

    @Override
    protected void insertListElement(Res res, int id, ModelObject element, int index) {
        insertListElement((MachineSpecificHardwareAudioSource)res, id, element, index);
    }

    @Override
    public int indexOfListElement(Res res, int id, ModelObject element) {
        return indexOfListElement((MachineSpecificHardwareAudioSource)res, id, element);
    }

    @Override
    public ModelObject getListElement(Res res, int id, int index) {
        return getListElement((MachineSpecificHardwareAudioSource)res, id, index);
    }

    @Override
    public int getListSize(Res res, int id) {
        return getListSize((MachineSpecificHardwareAudioSource)res, id);
    }

    @Override
    public List getList(Res res, int id) {
        return getList((MachineSpecificHardwareAudioSource)res, id);
    }

    @Override
    protected void setListField(Res res, int id, List value) {
        setListField((MachineSpecificHardwareAudioSource)res, id, value);
    }

    @Override
    protected void applyObjectBinding(Res res, int id, ParameterValue binding) {
        applyObjectBinding((MachineSpecificHardwareAudioSource)res, id, binding);
    }

    @Override
    protected void setObjectBinding(Res res, int id, ParameterValue binding) {
        setObjectBinding((MachineSpecificHardwareAudioSource)res, id, binding);
    }

    @Override
    public void setObject(Res res, int id, ModelObject value) {
        setObject((MachineSpecificHardwareAudioSource)res, id, value);
    }

    @Override
    protected void setObjectField(Res res, int id, ModelObject value) {
        setObjectField((MachineSpecificHardwareAudioSource)res, id, value);
    }

    @Override
    public ModelObject getObject(Res res, int id) {
        return getObject((MachineSpecificHardwareAudioSource)res, id);
    }

    @Override
    public void setBoolean(Res res, int id, boolean flag) {
        setBoolean((MachineSpecificHardwareAudioSource)res, id, flag);
    }

    @Override
    protected void setBooleanField(Res res, int id, boolean flag) {
        setBooleanField((MachineSpecificHardwareAudioSource)res, id, flag);
    }

    @Override
    public boolean getBoolean(Res res, int id) {
        return getBoolean((MachineSpecificHardwareAudioSource)res, id);
    }

    @Override
    protected ModelObject createInstance() {
        return newMachineSpecificHardwareAudioSource();
    }
}
