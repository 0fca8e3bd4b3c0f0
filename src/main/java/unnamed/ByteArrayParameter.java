/*
 * Holds a byte-array value on a model object and tells listeners when a new array is applied.
 * Writes run setValue, then setValueWithNotify, then applyValue, which records the change, swaps
 * the array, calls the valueChanged hook and then fires the listener list. Listener lists live in
 * one static map that every instance shares, keyed by the instance and created on the first
 * addListener. The copy-style overrides all go through copy(), which duplicates via a new
 * DuplicationSession.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ReferenceChecker;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ValueReference;

import java.util.HashMap;
import com.drarovan.ramona.core.CopyableObject;

public abstract class ByteArrayParameter extends ModelObject implements ByteArrayValue {
	/**
	 * Stays null until initValue or applyValue stores an array.
	 */
	protected byte[] value = null;
	private static HashMap listenersByOwner = null;
	
	
	protected ByteArrayParameter() {
		// empty constructor
	}


	/**
	 * Sets the array directly, with no validity check, change record or listener event, so it
	 * suits initial setup only.
	 */
	protected final void initValue(byte[] val) {
		this.value = val;
	}

	@Override
	public void dispose() {
		assert Checks2.isTrue(!isDisposed());
		if (listenersByOwner != null) {
			// Drops this instance's entry so the static map no longer holds it or its listeners
			// after disposal.
			listenersByOwner.remove(this);
		}
		super.dispose();
	}

	public CopyableObject copy() {
		return (CopyableObject)new DuplicationSession().duplicate((com.drarovan.ramona.core.Callback) (CopyableObject) this);
	}
	
	
    public ByteArrayValueType getByteArrayType() {
		return ByteArrayValueType.INSTANCE;
	}
    
    public ValueReference createValueRef() {
		assert isValid();
		return new ValueReference(this, getByteArrayType().getDescriptor());
	}
	
	
	public byte[] getValue() {
		assert isValid();
		return value;
	}

	
	protected void setValue(byte[] val) {
		assert isValid();
		this.setValueWithNotify(val);
	}

	
	protected void setValueWithNotify(byte[] val) {
		assert isValid();
        ReferenceChecker.enter(this);
		this.applyValue(val);
	    ReferenceChecker.leave(this);
	}

	
	protected void applyValue(byte[] val) {
		assert isValid();
		
		ReferenceChecker.verify(this);
		
		assert Checks2.isTrue(val != null);
		
		
		if (!val.equals(this.value)) {
			
			// event
			recordChange(this.getByteArrayType().getDescriptor(), this, val);
			
			// The old array is captured before the overwrite so both the hook and the listeners
			// receive it.
			byte[] oldValue = this.value;
			this.value = val;
			
			// hook for subclasses           
			valueChanged(oldValue);
			
			// fire event to listeners
			if (listenersByOwner != null) {
				final ListenerList listeners =    
					(ListenerList)listenersByOwner.get(this);
				
				if (listeners != null) {
					// Runs after the valueChanged hook, passing the new array first and the old
					// one second.
					listeners.fireValueChanged
					(this.createValueRef(), val, oldValue);
				}
			}
		}
		
	}

	
	protected void valueChanged(byte[] oldValue) {
		assert isValid();
		
	}

	
	public void addListener(ValueChangeListener listener) {
		assert Checks2.isTrue(listener != null);
		assert isValid();
		
		assert Checks2.isTrue(!isDisposed());
		
		if (listenersByOwner == null) {
			listenersByOwner = new HashMap();
		}
		ListenerList listeners =
			(ListenerList)listenersByOwner.get(this);
		
		if (listeners == null) {
			listeners = new ListenerList();
			listenersByOwner.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	
	public void removeListener(ValueChangeListener listener) {
		assert isValid();
		// With assertions off, calling this before any addListener is a no-op because of the null
		// check below.
		assert Checks2.isTrue(listenersByOwner != null);
		
		if (listenersByOwner != null) {
			ListenerList listeners =
				(ListenerList)listenersByOwner.get(this);
			
			if (listeners != null) {
				listeners.removeListener(listener);
				
				// cleanup if last listener is gone
				if (listeners.getListenerCount() == 0) {
					listenersByOwner.remove(this);
				}
			}
		}
	}

	@Override
	public ModelObject copyModelObject() {
		return (ModelObject) copy();
	}
	
	@Override
	public ValueType getValueType() {
		return getByteArrayType();
	}
	
	@Override
	public Res copyResource() {
		return (Res) copy();
	}
	
	@Override
	public DataType getDataType() {
		return getByteArrayType();
	}
	
	@Override
	public Object clone() {
		return copy();
	}
}
