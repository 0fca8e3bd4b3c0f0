/*
 * Base model value holding one string, whose descriptor, model type, panel and factory all come
 * from MenuContainerPanelType. setValue passes through applyValue to storeValue. storeValue
 * records the change, swaps the field, calls onValueChanged, then notifies listeners. Listeners
 * live in one static map shared by all instances and keyed by node; a node's list is made on its
 * first add and dropped when its last listener leaves or the node is disposed. Every copy method
 * returns a duplicate made by a fresh DuplicationSession.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyRef;

import java.util.HashMap;
import com.drarovan.ramona.core.Duplicable;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ValueObject;

public abstract class ObservableValueBase2 extends ValueObject implements TargetMarker {

	@Override
    public ItemDescriptor getItemDescriptor() {
		return getType();
	}

    @Override
    public ModelType getModelType() {
        return getType();
    }

    @Override
    public AbstractPanelType getDevicePanel() {
        return getType();
    }

	@Override
    public ItemFactory getItemFactory() {
        return getType();
    }

	protected ObservableValueBase2() {
	}

	protected final void onInit(){}
	
    @Override
    public void dispose()
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( !isDisposed() );
        
        // Dropping the entry keeps the shared static map from holding the disposed node and its
        // listeners.
        if (listeners != null)
            listeners.remove(this);

        super.dispose();
    }
	
    public ValueObject toResource()
    {
        // Each call uses a new session, so separate copies share no duplication state.
        return (ValueObject)new DuplicationSession().duplicate((ValueObject) this);
    }

    @Override
    public ModelNode copyNode()
    {
        return toResource();
    }
    
    @Override
    public Duplicable copyDuplicable()
    {
        return toResource();
    }
    
    @Override
    public ModelObject copyModelObject()
    {
        return toResource();
    }

    @Override
    public Object clone()
    {
        return toResource();
    }

    @Override
    public com.drarovan.ramona.core.Res copyAsResource() {
        return toResource();
    }

	public MenuContainerPanelType getType() {
		return MenuContainerPanelType.INSTANCE;
	}
	
	public PropertyRef getEvent()
	{
	    assert isAccessible();
	    return new PropertyRef(this, getType().getDescriptor());
	}

	public String getValue() {
	    assert isAccessible();
		return value;
	}

	public final void setValue(String newValue) {
	    assert isAccessible();

	    applyValue(newValue);
	}

	protected void applyValue(String newValue) {
	    assert isAccessible();

	    storeValue(newValue);
	}

	protected void storeValue(String newValue) {
	    assert isAccessible();
	    assert FloatCoreEnumRegistry.isCodeGenEnabled( newValue != null );

        // Only a differing value is recorded and announced; setting "" onto the initial "" does
        // nothing.
        if (!newValue.equals(value)) {
            // The change is recorded before the field is written.
            recordChange(this.getType().getDescriptor(), this, newValue);
        	final String oldValue = value;
            value = newValue;
            
			// The subclass hook sees the old value before any external listener is notified.
			onValueChanged(oldValue);
            if (listeners != null)
            {
                final ListenerList support = listeners.get(this);
                if (support != null)
                    support.fireValueChanged(getEvent(), newValue, oldValue);
            }
        }
    }	

    protected void onValueChanged(String oldValue) {
	    assert isAccessible();
    }

	public void addValueListener(ParameterValue listener) {
	    assert FloatCoreEnumRegistry.isCodeGenEnabled( listener != null );
	    assert isAccessible();
	    assert FloatCoreEnumRegistry.isCodeGenEnabled( !isDisposed() );

		// The shared map is created lazily on the first listener added to any instance.
		if (listeners == null)
            listeners = new HashMap();
		
        ListenerList support = listeners.get(this);
        if (support == null)
        {
            support = new ListenerList();
            listeners.put(this, support);
        }
		support.addListener(listener);
	}

	public void removeValueListener(ParameterValue listener) {
	    assert isAccessible();
	    assert FloatCoreEnumRegistry.isCodeGenEnabled( listeners != null );
	    
	    if (listeners != null)
	    {
    		final ListenerList support = listeners.get(this);
            if (support != null)
            {
        		support.removeListener(listener);
               	// Once the last listener is gone the node's entry is removed, so the next add
               	// starts a new list.
               	if (support.getListenerCount() == 0)
                    listeners.remove(this);
            }
        }
	}

	/**
	 * Starts as the empty string, not null, so the equals check in storeValue always has a value
	 * to compare.
	 */
	protected String value = "";
	
	// Listener lists per node, created when the first listener is added.
	private static HashMap<ModelNode, ListenerList> listeners = null;
}
