/*
 * A singleton atom for int-valued state held in IntObserverAtomData, with the properties value and
 * value_count. Attribute access is dispatched by numeric id through switch methods that handle ids
 * 3371, 4826 and 4828 and pass all other ids to the superclass. Each generic AtomData, ModelObject
 * and Res override casts its argument to IntObserverAtomData and forwards it to the matching
 * switch method. Because of that cast, an argument of another class throws ClassCastException.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public class IntObserverAtom extends AbstractAtom {
	/**
	 * The constructor is private, so this is the only instance, and both property getters bind
	 * their parameters to it.
	 */
	public static final IntObserverAtom INSTANCE = new IntObserverAtom();

	
	private IntObserverAtom() {
		super( "int_observer_atom", 1234 );
	}

	
	@Override
	public void registerProperties() {
		// Adds the superclass properties to the shared AbstractAtom.PROPERTIES list first, then
		// value and then value_count.
		this.collectProperties( AbstractAtom.PROPERTIES );
	}

	
	@Override
	protected void collectProperties( final List mutator ) {
		super.collectProperties( mutator );
		addProperty( this.getValueProperty(), mutator );
		addProperty( this.getValueCountProperty(), mutator );
		
	}

	
	@Override
	public void resetState() {
		super.resetState();
	}

	
	@Override
	public Class getDataClass() {
		return IntObserverAtomData.class;
	}

	
	protected IntObserverAtomData createState() {
		return new IntObserverAtomData();
	}

	
	@Override
	public boolean isUsable() {
		return true;
	}

	
	public IntObserverAtomData newState() {
		return IntObserverAtomData.newInstance();
	}

	
	@Override
	public boolean isHidden() {
		return false;
	}

	
	@Override
	public String getName() {
		return "analysis";
	}

	
	private static IntParameter valueProperty = null;
	
	/**
	 * Created on the first call and then shared through the static field. The id 4828 is the same
	 * one the switch methods use for value.
	 */
	public IntParameter getValueProperty() {
		if( valueProperty == null ) {
			valueProperty = new IntParameter( "value", 4828, INSTANCE, 0, 394, Integer.MIN_VALUE, Integer.MAX_VALUE );
		}
		assert FloatCoreEnumRegistry.isCodeGenEnabled( valueProperty != null );
		return valueProperty;
	}
	
	private static IntParameter valueCountProperty = null;
	
	public IntParameter getValueCountProperty() {
		if( valueCountProperty == null ) {
			// Unlike value, whose last two arguments span the full int range, value_count passes 2
			// and 64. Its id 4826 matches the valueCount cases.
			valueCountProperty = new IntParameter( "value_count", 4826, INSTANCE, 16, 394, 2, 64 );
		}
		assert FloatCoreEnumRegistry.isCodeGenEnabled( valueCountProperty != null );
		return valueCountProperty;
	}
	

	
	/**
	 * Writes the fields directly rather than through setters. valueCount is narrowed to a byte, so
	 * 64 stays 64, but 200 would be stored as -56.
	 */
	protected void setAttributeInt( final IntObserverAtomData state, final int attr, final int value ) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
		assert FloatCoreEnumRegistry.isCodeGenEnabled( attr != 0 );
		switch( attr ) {
		case 3371:
			state.index = value;
			break;
		case 4826:
			state.valueCount = (byte) value;
			break;
		case 4828:
			state.value = value;
			break;
		default:
			super.setStateIntValue( state, attr, value );
			break;
		}
	}

	
	/**
	 * Besides the three own ids, this also answers id 14 with the type id. No setter handles 14,
	 * so writes to it go to the superclass.
	 */
	public int getAttributeInt( final IntObserverAtomData state, final int attr ) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
		assert FloatCoreEnumRegistry.isCodeGenEnabled( attr != 0 );
		switch( attr ) {
		case 3371:
			return state.getIndex();
		case 4826:
			return state.getValueCount();
		case 4828:
			return state.getValue();
		case 14:
			return state.getTypeId();
		default:
			return super.getStateInt( state, attr );
		}
	}

	
	/**
	 * Unlike setAttributeInt, this goes through the setters setIndex, setValueCount and setValue.
	 */
	public void setAttributeOther( final IntObserverAtomData state, final int attr, final int value ) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
		assert FloatCoreEnumRegistry.isCodeGenEnabled( attr != 0 );
		switch( attr ) {
		case 3371:
			state.setIndex( value );
			break;
		case 4826:
			state.setValueCount( value );
			break;
		case 4828:
			state.setValue( value );
			break;
		default:
			super.setStateIntOther( state, attr, value );
			break;
		}
	}

	
	/**
	 * Sets the default for each attribute rather than its current value.
	 */
	public void setAttributeDefault( final IntObserverAtomData state, final int attr, final int value ) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
		assert FloatCoreEnumRegistry.isCodeGenEnabled( attr != 0 );
		switch( attr ) {
		case 3371:
			state.setDefaultIndex( value );
			break;
		case 4826:
			state.setDefaultValueCount( value );
			break;
		case 4828:
			state.setDefaultValue( value );
			break;
		default:
			super.setStateInt( state, attr, value );
			break;
		}
	}

	
	/**
	 * Reads each attribute from the stream. setAttributeObjectOther below is its counterpart and
	 * writes to the stream instead.
	 */
	public void setAttributeObject( final IntObserverAtomData state, final int attr, final AttributeStream value ) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
		assert FloatCoreEnumRegistry.isCodeGenEnabled( attr != 0 );
		switch( attr ) {
		case 3371:
			state.readIndex( value );
			break;
		case 4826:
			state.readValueCount( value );
			break;
		case 4828:
			state.readValue( value );
			break;
		default:
			super.setStateObjectDefault( state, attr, value );
			break;
		}
	}

	
	public void setAttributeObjectOther( final IntObserverAtomData state, final int attr, final AttributeStream value ) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
		assert FloatCoreEnumRegistry.isCodeGenEnabled( attr != 0 );
		switch( attr ) {
		case 3371:
			state.writeIndex( value );
			break;
		case 4826:
			state.writeValueCount( value );
			break;
		case 4828:
			state.writeValue( value );
			break;
		default:
			super.setStateObject( state, attr, value );
			break;
		}
	}

	
	/**
	 * setStateObjectDefault reads from the stream and setStateObject writes to it. This pairing is
	 * mirrored by the Res overloads further down.
	 */
	@Override
	public void setStateObjectDefault( final AtomData state, final int attr, final AttributeStream value ) {
		this.setAttributeObject( (IntObserverAtomData) state, attr, value );
	}

	
	@Override
	public void setStateObject( final AtomData state, final int attr, final AttributeStream value ) {
		this.setAttributeObjectOther( (IntObserverAtomData) state, attr, value );
	}

	
	@Override
	public void setStateInt( final AtomData state, final int attr, final int value ) {
		this.setAttributeDefault( (IntObserverAtomData) state, attr, value );
	}

	
	@Override
	public void setStateIntOther( final AtomData state, final int attr, final int value ) {
		this.setAttributeOther( (IntObserverAtomData) state, attr, value );
	}

	
	@Override
	public int getStateInt( final AtomData state, final int attr ) {
		return this.getAttributeInt( (IntObserverAtomData) state, attr );
	}

	
	@Override
	protected void setStateIntValue( final AtomData state, final int attr, final int value ) {
		this.setAttributeInt( (IntObserverAtomData) state, attr, value );
	}

	
	@Override
	protected void setUnitInt( final ModelObject unit, final int attr, final int value ) {
		// A unit that is not IntObserverAtomData throws ClassCastException.
		this.setAttributeInt( (IntObserverAtomData) unit, attr, value );
	}

	
	@Override
	public int getUnitInt( final ModelObject unit, final int attr ) {
		return this.getAttributeInt( (IntObserverAtomData) unit, attr );
	}

	
	@Override
	public ModelObject asUnit() {
		// Uses IntObserverAtomData.newInstance, whereas createUnit builds the object through its
		// constructor via createState.
		return this.newState();
	}

	
	@Override
	public void setResourceObject( final Res res, final int attr, final AttributeStream value ) {
		this.setAttributeObjectOther( (IntObserverAtomData) res, attr, value );
	}

	
	@Override
	public void setResourceObjectDefault( final Res res, final int attr, final AttributeStream value ) {
		this.setAttributeObject( (IntObserverAtomData) res, attr, value );
	}

	
	@Override
	public void setResourceInt( final Res res, final int attr, final int value ) {
		this.setAttributeDefault( (IntObserverAtomData) res, attr, value );
	}

	
	@Override
	public void setResourceIntOther( final Res res, final int attr, final int value ) {
		this.setAttributeOther( (IntObserverAtomData) res, attr, value );
	}

	
	@Override
	protected void setResourceIntValue( final Res res, final int attr, final int value ) {
		this.setAttributeInt( (IntObserverAtomData) res, attr, value );
	}

	
	@Override
	public int getResourceInt( final Res res, final int attr ) {
		return this.getAttributeInt( (IntObserverAtomData) res, attr );
	}

	
	@Override
	protected ModelObject createUnit() {
		return this.createState();
	}

}
