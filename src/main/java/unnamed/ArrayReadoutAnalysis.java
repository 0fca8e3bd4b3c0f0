/*
 * Describes the array readout model type as one shared instance and owns its one extra component,
 * a data_changed signal. The framework reaches a resource through the generic dispatchEvent,
 * dispatchData, dispatchValue and createSubObjectFor hooks. Each hook casts the resource to
 * ArrayReadout and calls the matching apply or create method. The signal's id selects the local
 * case, and any other id goes to the parent type.
 */
package unnamed;

import java.util.List;

public class ArrayReadoutAnalysis extends ComponentType
{
    public static final ArrayReadoutAnalysis INSTANCE = new ArrayReadoutAnalysis();
    
    private static Signal2 cachedComponent = null;
    
    
    private ArrayReadoutAnalysis()
    {
        super("abstract_array_readout_component", 0x1231);
    }
    
    
    /**
     * Lets subtypes register under their own key and id while reusing this type's signal and
     * dispatch logic.
     */
    protected ArrayReadoutAnalysis(final String key, final int id)
    {
        super(key, id);
    }
    
    
    @Override
    public void collectDefaults()
    {
        addEntries(ComponentType.BASE_ENTRIES);
    }
    
    
    /**
     * The parent's entries are added first and the data_changed signal after them, so the signal
     * follows the base entries in the list.
     */
    @Override
    protected void addEntries(final List list)
    {
        super.addEntries(list);
        addComponent(getComponent(), list);
    }
    
    
    @Override
    public void refresh()
    {
        super.refresh();
    }
    
    
    @Override
    public Class getResourceClass()
    {
        return ArrayReadout.class;
    }
    
    
    @Override
    public String getTypeName()
    {
        return "analysis";
    }
    
    
    /**
     * Built on the first call and then kept in a static field, so this type and its subtypes all
     * share one signal object. The signal takes no arguments, returns void, and has not_engine set
     * to true.
     */
    public Signal2 getComponent()
    {
        if(cachedComponent == null)
        {
            cachedComponent = new Signal2("data_changed", 13556, INSTANCE, VoidType
                .get(), new ActionArgument[] {}, false);
            cachedComponent.setProperty("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(cachedComponent != null);
        return cachedComponent;
    }
    
    
    /**
     * Only the signal's id, the same 13556 passed when the signal is built, produces a sub-object:
     * a new ModelEvent bound to the readout. Any other id returns null and is not passed to the
     * parent.
     */
    protected Object createSubObject(final ArrayReadout obj, final int id, final Object[] args)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(obj != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        
        switch(id)
        {
            case 13556:
            {
                return new ModelEvent(obj);
            }
            default:
            {
                return null;
            }
        }
    }
    
    
    protected void applyValue(final ArrayReadout obj, final int id, final Object value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(obj != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
        
        switch(id)
        {
            case 13556:
            {
                // The value must be a ModelEvent, the kind createSubObject makes for this id;
                // anything else throws ClassCastException.
                obj.setDataChanged((ModelEvent)value);
                break;
            }
            default:
            {
                // Calls the parent's dispatchValue directly. Going through this class's override
                // would lead back into applyValue and recurse without end.
                super.dispatchValue(obj, id, value);
            }
        }
    }
    
    
    protected void applyData(final ArrayReadout obj, final int id, final ParameterValue value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(obj != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        
        switch(id)
        {
            case 13556:
            {
                obj.applyDataChangedData(value);
                break;
            }
            default:
            {
                super.dispatchData(obj, id, value);
            }
        }
    }
    
    
    protected void applyEvent(final ArrayReadout obj, final int id, final ParameterValue value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(obj != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        
        switch(id)
        {
            case 13556:
            {
                obj.applyDataChangedEvent(value);
                break;
            }
            default:
            {
                super.dispatchEvent(obj, id, value);
            }
        }
    }
    
    
    @Override
    protected void dispatchEvent(final com.drarovan.ramona.core.Res obj, final int id,
        final ParameterValue value)
    {
        applyEvent((ArrayReadout)obj, id, value);
    }
    
    
    @Override
    protected void dispatchData(final com.drarovan.ramona.core.Res obj, final int id,
        final ParameterValue value)
    {
        applyData((ArrayReadout)obj, id, value);
    }
    
    
    @Override
    protected void dispatchValue(final com.drarovan.ramona.core.Res obj, final int id,
        final Object value)
    {
        applyValue((ArrayReadout)obj, id, value);
    }
    
    
    @Override
    protected Object createSubObjectFor(final com.drarovan.ramona.core.Res obj, final int id,
        final Object[] args)
    {
        return createSubObject((ArrayReadout)obj, id, args);
    }
}
