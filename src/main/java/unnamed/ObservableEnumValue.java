package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PassThroughValue;
import com.drarovan.ramona.core.Res;

import java.util.HashMap;

/**
 * Observable selection-mode value that starts as OBJECT_SELECTION.
 */
public abstract class ObservableEnumValue extends ToolSettingsModel implements ValueModel {
	
	protected ObservableEnumValue() {
		super();
		value = SelectionMode.OBJECT_SELECTION;
	}
	
	protected final void setValueProtected( final SelectionMode KIND) {
		this.value = KIND;
	}
	
	@Override
	public void dispose() {
		assert Checks.isCodeGenEnabled( ! isFrozen());
		// The listeners map is static and keyed by instance, so it must be cleared on dispose or
		// the entry stays.
		if (listeners != null) listeners.remove( this ); // remove the listeners object associated with this instance
		super.dispose();
	}
	
	public EnumValueNode copyNode() {
		return (EnumValueNode) new DuplicationSession().duplicate( (EnumValueNode) this );
	}
	
	public ObservableEnumKind getDefaultState() { return ObservableEnumKind.INSTANCE; }
	
	@Override
	public PassThroughValue getValueHandle() {
		assert canRead();
		return new PassThroughValue( this, this.getDefaultState().getKey() );
	}
	
	public SelectionMode getValue() {
		assert canRead();
		return this.value;
	}
	
	public final void setValue( final SelectionMode newValue) {
		assert canRead();
		this.applyValue( newValue);
	}
	
	/**
	 * This method is used to process client calls of setValue();
	 * by default this calls notifyValueChanged(), but subclasses may override
	 * this method to do other things.
	 */
	protected void applyValue( final SelectionMode newValue) {
		assert canRead();
		this.notifyValueChanged( newValue);
	}
	
	protected void notifyValueChanged( final SelectionMode newValue) {
		assert canRead();
		assert Checks.isCodeGenEnabled( newValue != null);
		// An equal value fires no notification and calls no hook.
		if ( ! newValue.equals( this.value) ) {
			// The before-change notice is sent while the old value is still in place.
			this.notifyBeforeChange( this.getDefaultState().getKey(), this, newValue );
			
			final SelectionMode old = this.value;
			this.value = newValue;
			// The hook runs before listeners, so listeners see any state the subclass has updated.
			this.onValueChanged( old); // subclass hook
			
			// notify all listeners to this model
			if (listeners != null) {
				final ListenerList g = (ListenerList) listeners.get( this);
				if (g != null) {
					g.fireValueChanged( this.getValueHandle(), newValue, old);
				}
			}
		}
	}
	
	/**
	 * This method provides a hook for subclasses;
	 * it is called whenever the value of the instance has changed, with the old value.
	 */
	protected void onValueChanged( final SelectionMode old) {
		assert canRead();
	}

	public void addValueListener( final ParameterValue newListener) {
		assert Checks.isCodeGenEnabled( newListener != null);
		assert canRead();
		assert Checks.isCodeGenEnabled( ! isFrozen());
		
		// The map is created lazily and shared by all instances.
		if (listeners == null) listeners = new HashMap();
		ListenerList g = (ListenerList) listeners.get( this);
		if (g == null) {
			g = new ListenerList(); // if there is not currently an object associated with this instance, create a new listener group
			listeners.put( this, g);
		}
		g.addListener( newListener);
	}
	
	public void removeValueListener( final ParameterValue listener) {
		assert canRead();
		assert Checks.isCodeGenEnabled( listeners != null);
		
		if (listeners != null) {
			final ListenerList g = (ListenerList) listeners.get( this);
			if (g != null) {
				g.removeListener( listener);
				// The entry is dropped when the group is empty, so the map does not keep
				// references to instances.
				if (g.getListenerCount() == 0) { listeners.remove( this); } // remove any now obsolete mapping entry
			}
		}
	}

	@Override
	public ItemDescriptor getItemDescriptor() { return getDefaultState(); }

	@Override
	public Res copyResource() { return copyNode(); }

	@Override
	public SettingsKind getSettingsKind() { return getDefaultState(); }

	@Override
	public ToolSettingsModel copySettingsModel() { return copyNode(); }

	@Override
	public ModelObject copyModelObject() { return copyNode(); }

	@Override
	public BaseKind getBaseKind() { return getDefaultState(); }

	@Override
	public Object clone() { return copyNode(); }
	
	// DATA MODEL
	
	protected SelectionMode value;
	
	/**
	 * Maps each instance to its ListenerList.
	 */
	private static HashMap listeners;

}
