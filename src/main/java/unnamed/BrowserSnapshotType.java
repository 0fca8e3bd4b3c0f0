/*
 * Describes the browser_snapshot item type as a singleton descriptor that adds two properties, a
 * name string and a search session object, to those of its parent, and routes property reads and
 * writes to SnapshotItemRef instances. Each Res-typed override casts its argument to
 * SnapshotItemRef and calls the typed overload, which switches on the property id: 14601 reaches
 * the snapshot name, 14602 the search session, and any other id falls through to the parent. The
 * ids match those given to the lazily built property objects, so changing one means changing both.
 */
package unnamed;

import com.drarovan.ramona.core.Callback;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class BrowserSnapshotType extends ItemDescriptor
{
	/**
	 * Sole instance, since the constructor is private; the property objects below take it as their
	 * owner.
	 */
	public static final BrowserSnapshotType INSTANCE = new BrowserSnapshotType();
	/**
	 * Static and built on the first call to getNameProperty, so all users share one object.
	 */
	private static StringSetting nameProperty = null;
	private static ObjectParameter searchSessionProperty = null;

	private BrowserSnapshotType()
	{
		super( "browser_snapshot", 5031 );
	}

	/** The schema the type is set up in, as DeviceTypeKind reaches it. */
	public DescriptorSchema getContext()
	{
		return getSchema();
	}

	@Override
	public void populateProperties()
	{
		// Adds this type's properties to the property list of the schema that the context schema
		// points to, going through collectProperties.
		collectProperties( getContext().getSchema().getPropertyList() );
	}

	@Override
	protected void collectProperties( List properties )
	{
		// Parent properties are added before this type's two, so they come first in the list.
		super.collectProperties( properties );
		addProperty( getNameProperty(), properties );
		addProperty( getSearchSessionProperty(), properties );
	}

	@Override
	public void clearProperties()
	{
		super.clearProperties();
	}

	@Override
	public Class getResType()
	{
		return SnapshotItemRef.class;
	}

	protected SnapshotItemRef createRes()
	{
		return new SnapshotItemRef();
	}

	@Override
	public boolean isDeletable()
	{
		return false;
	}

	public StringSetting getNameProperty()
	{
		// Created lazily on first access.
		if ( nameProperty == null )
		{
			nameProperty = new StringSetting( "name", 14601, INSTANCE, null, null, 0, 0x7fffffff, 394 );
		}

		// Runs only with assertions enabled, and cannot fail once the branch above has run.
		assert Assertions.check( nameProperty != null );
		return nameProperty;
	}

	public ObjectParameter getSearchSessionProperty()
	{
		// Created lazily on first access.
		if ( searchSessionProperty == null )
		{
			searchSessionProperty = new ObjectParameter( "search_session", 14602, INSTANCE, SearchSession.INSTANCE, ReferenceStrength.STRONG, "search_session", false, 394 );
		}

		assert Assertions.check( searchSessionProperty != null );
		return searchSessionProperty;
	}

	protected void setStringValue( SnapshotItemRef res, int propertyId, String value )
	{
		assert Assertions.check( res != null );
		assert Assertions.check( propertyId != 0 );
		// Example: id 14601 with "Drums" calls res.setSnapshotName("Drums"); id 14602 is not
		// handled here and goes to the parent, although it is this type's search session id.
		switch ( propertyId )
		{
		case 14601:
			res.setSnapshotName( value );
			break;
		default:
			super.setStringValue( res, propertyId, value );
		}
	}

	public String getStringValue( SnapshotItemRef res, int propertyId )
	{
		assert Assertions.check( res != null );
		assert Assertions.check( propertyId != 0 );
		// Returns the parent's value for any id other than 14601.
		switch ( propertyId )
		{
		case 14601:
			return res.getSnapshotName();
		default:
			return super.getStringValue( res, propertyId );
		}
	}

	public void writeString( SnapshotItemRef res, int propertyId, String value )
	{
		assert Assertions.check( res != null );
		assert Assertions.check( propertyId != 0 );
		switch ( propertyId )
		{
		case 14601:
			res.writeSnapshotName( value );
			break;
		default:
			super.writeString( res, propertyId, value );
		}
	}

	public void setStringProperty( SnapshotItemRef res, int propertyId, String value )
	{
		assert Assertions.check( res != null );
		assert Assertions.check( propertyId != 0 );
		switch ( propertyId )
		{
		case 14601:
			res.setSnapshotName( ( value ) );
			break;
		default:
			super.setStringProperty( res, propertyId, value );
		}
	}

	public void setFlagValue( SnapshotItemRef res, int propertyId, ParameterValue value )
	{
		assert Assertions.check( res != null );
		assert Assertions.check( propertyId != 0 );
		// Unlike setFlagProperty and setFlagField, which handle only id 14602, this method and
		// writeFlag handle only 14601.
		switch ( propertyId )
		{
		case 14601:
			res.setSnapshotNameFlag( value );
			break;
		default:
			super.setFlagValue( res, propertyId, value );
		}
	}

	public void writeFlag( SnapshotItemRef res, int propertyId, ParameterValue value )
	{
		assert Assertions.check( res != null );
		assert Assertions.check( propertyId != 0 );
		switch ( propertyId )
		{
		case 14601:
			res.writeSnapshotNameFlag( value );
			break;
		default:
			super.writeFlag( res, propertyId, value );
		}
	}

	protected void setObjectValue( SnapshotItemRef res, int propertyId, Callback value )
	{
		assert Assertions.check( res != null );
		assert Assertions.check( propertyId != 0 );
		switch ( propertyId )
		{
		case 14602:
			// Assigns the field directly instead of going through setSearchSession as
			// setObjectProperty does; the value must be a SearchSessionObject or null, or the cast
			// throws ClassCastException.
			res.searchSession = ( (SearchSessionObject) value );
			break;
		default:
			super.setObjectValue( res, propertyId, value );
		}
	}

	public Callback getObjectValue( SnapshotItemRef res, int propertyId )
	{
		assert Assertions.check( res != null );
		assert Assertions.check( propertyId != 0 );
		switch ( propertyId )
		{
		case 14602:
			return res.getSearchSession();
		default:
			// The parent's result is cast to Callback, so for ids this type does not own it must
			// return a Callback or null.
			return (Callback) super.getObjectValue( res, propertyId );
		}
	}

	public void writeObject( SnapshotItemRef res, int propertyId, Callback value )
	{
		assert Assertions.check( res != null );
		assert Assertions.check( propertyId != 0 );
		switch ( propertyId )
		{
		case 14602:
			// The value is cast to SearchSessionObject and then to SearchSessionView, so it must
			// be both, or null.
			res.writeSearchSession( (SearchSessionView) (SearchSessionObject) value );
			break;
		default:
			super.writeObject( res, propertyId, value );
		}
	}

	public void setObjectProperty( SnapshotItemRef res, int propertyId, Callback value )
	{
		assert Assertions.check( res != null );
		assert Assertions.check( propertyId != 0 );
		switch ( propertyId )
		{
		case 14602:
			res.setSearchSession( ( (SearchSessionObject) value ) );
			break;
		default:
			super.setObjectProperty( res, propertyId, value );
		}
	}

	protected void setFlagProperty( SnapshotItemRef res, int propertyId, ParameterValue value )
	{
		assert Assertions.check( res != null );
		assert Assertions.check( propertyId != 0 );
		switch ( propertyId )
		{
		case 14602:
			res.setSearchSessionFlagProperty( value );
			break;
		default:
			super.setFlagProperty( res, propertyId, value );
		}
	}

	protected void setFlagField( SnapshotItemRef res, int propertyId, ParameterValue value )
	{
		assert Assertions.check( res != null );
		assert Assertions.check( propertyId != 0 );
		switch ( propertyId )
		{
		case 14602:
			res.setSearchSessionFlagField( value );
			break;
		default:
			super.setFlagField( res, propertyId, value );
		}
	}

	/**
	 * The Res-typed overrides below are the entry points from the parent; each narrows res to
	 * SnapshotItemRef, so any other Res type throws ClassCastException.
	 */
	@Override
	protected void setFlagField( Res res, int propertyId, ParameterValue value )
	{
		setFlagField( (SnapshotItemRef) res, propertyId, value );
	}

	@Override
	protected void setFlagProperty( Res res, int propertyId, ParameterValue value )
	{
		setFlagProperty( (SnapshotItemRef) res, propertyId, value );
	}

	@Override
	public void setObjectProperty( Res res, int propertyId, Callback value )
	{
		setObjectProperty( (SnapshotItemRef) res, propertyId, value );
	}

	@Override
	public void writeObject( Res res, int propertyId, Callback value )
	{
		writeObject( (SnapshotItemRef) res, propertyId, value );
	}

	@Override
	protected void setObjectValue( Res res, int propertyId, Callback value )
	{
		setObjectValue( (SnapshotItemRef) res, propertyId, value );
	}

	@Override
	public Callback getObjectValue( Res res, int propertyId )
	{
		return getObjectValue( (SnapshotItemRef) res, propertyId );
	}

	@Override
	public void writeFlag( Res res, int propertyId, ParameterValue value )
	{
		writeFlag( (SnapshotItemRef) res, propertyId, value );
	}

	@Override
	public void setFlagValue( Res res, int propertyId, ParameterValue value )
	{
		setFlagValue( (SnapshotItemRef) res, propertyId, value );
	}

	@Override
	public void setStringProperty( Res res, int propertyId, String value )
	{
		setStringProperty( (SnapshotItemRef) res, propertyId, value );
	}

	@Override
	public void writeString( Res res, int propertyId, String value )
	{
		writeString( (SnapshotItemRef) res, propertyId, value );
	}

	@Override
	protected void setStringValue( Res res, int propertyId, String value )
	{
		setStringValue( (SnapshotItemRef) res, propertyId, value );
	}

	@Override
	public String getStringValue( Res res, int propertyId )
	{
		return getStringValue( (SnapshotItemRef) res, propertyId );
	}

	@Override
	protected com.drarovan.ramona.core.ModelObject createInstance()
	{
		// New instances of this type are SnapshotItemRef objects, matching getResType.
		return createRes();
	}
}
