/*
 * Describes a non-persistent setting type whose values are NamedStringValue objects, created
 * through createObject and createValue. initialize adds one lazily built StringSetting for the
 * value text and marks the definition with the not_engine attribute. Generic accessors switch on
 * an integer code: 5085 maps to the name, 5086 to the label and 5088 to the value, and any other
 * code is passed to the superclass. Overloads taking SettingObject or Res cast to NamedStringValue
 * and forward to the typed versions.
 */
package com.drarovan.controlsurface.prefs;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.ParameterValue;
import unnamed.StringSetting;

public class ControlSurfaceStringSetting extends AbstractSettingDefinition
{
	public static final ControlSurfaceStringSetting INSTANCE;

	private static StringSetting valueSetting;

	static
	{
		// Assigned before getValueSetting can run, because the StringSetting is constructed with
		// INSTANCE as its owner.
		INSTANCE = new ControlSurfaceStringSetting();
		ControlSurfaceStringSetting.valueSetting = null;
	}

	private ControlSurfaceStringSetting()
	{
		super( "control_surface_string_setting", 1341 );
	}

	@Override
	public void initialize()
	{
		initialize( AbstractSettingDefinition.SETTING_MEMBERS );
	}

	@Override
	protected void initialize( final List members )
	{
		super.initialize( members );

		// Calling the getter here builds the shared value setting the first time initialization
		// runs.
		addMember( this.getValueSetting(), members );
		setAttribute( "not_engine", Boolean.TRUE );
	}

	@Override
	public void reset()
	{
		super.reset();
	}

	@Override
	public Class< ? > getValueClass()
	{
		return NamedStringValue.class;
	}

	protected NamedStringValue createValue()
	{
		return new NamedStringValue();
	}

	@Override
	public boolean isPersistent()
	{
		// Unlike the audio device type, values of this type report themselves as not persistent.
		return false;
	}

	public StringSetting getValueSetting()
	{
		if ( ControlSurfaceStringSetting.valueSetting == null )
		{
			// The code 5088 given here is the case label the string accessors below use for the
			// value field.
			ControlSurfaceStringSetting.valueSetting = new StringSetting( "value", 5088, INSTANCE, null, null, 0, Integer.MAX_VALUE, 394 );
		}
		assert FloatPreferences.isRamonaCodeGenEnabled( ControlSurfaceStringSetting.valueSetting != null );
		return ControlSurfaceStringSetting.valueSetting;
	}

	protected void setStringField( final NamedStringValue value, final int field, final String s )
	{
		assert FloatPreferences.isRamonaCodeGenEnabled( value != null );
		assert FloatPreferences.isRamonaCodeGenEnabled( field != 0 );

		// Writes the value's fields directly; this is the only path here with a case for the name
		// (5085), since the property setters below have none.
		switch ( field )
		{
		case 5085:
			value.name = s;
			break;

		case 5086:
			value.label = s;
			break;

		case 5088:
			value.value = s;
			break;

		default:
			super.setStringField( value, field, s );
			break;
		}
	}

	public String getStringField( final NamedStringValue value, final int field )
	{
		assert FloatPreferences.isRamonaCodeGenEnabled( value != null );
		assert FloatPreferences.isRamonaCodeGenEnabled( field != 0 );

		switch ( field )
		{
		case 5085:
			// The name is read back through getKey, while setStringField writes the name field.
			return value.getKey();

		case 5086:
			return value.getLabel();

		case 5088:
			return value.getValue();

		default:
			return super.getStringField( value, field );
		}
	}

	public void setStringProperty( final NamedStringValue value, final int token, final String s )
	{
		assert FloatPreferences.isRamonaCodeGenEnabled( value != null );
		assert FloatPreferences.isRamonaCodeGenEnabled( token != 0 );

		// Goes through the value's setters, unlike setStringField; code 5085 has no case, so a
		// name change through this path reaches the superclass.
		switch ( token )
		{
		case 5086:
			value.setLabel( s );
			break;

		case 5088:
			value.setValue( s );
			break;

		default:
			super.setStringProperty( value, token, s );
			break;
		}
	}

	public void assignStringProperty( final NamedStringValue value, final int token, final String s )
	{
		assert FloatPreferences.isRamonaCodeGenEnabled( value != null );
		assert FloatPreferences.isRamonaCodeGenEnabled( token != 0 );

		// Same label and value codes as setStringProperty, routed to the assign methods instead of
		// the setters.
		switch ( token )
		{
		case 5086:
			value.assignLabel( s );
			break;

		case 5088:
			value.assignValue( s );
			break;

		default:
			super.assignStringProperty( value, token, s );
			break;
		}
	}

	public void attachParameterValue( final NamedStringValue value, final int token, final ParameterValue pv )
	{
		assert FloatPreferences.isRamonaCodeGenEnabled( value != null );
		assert FloatPreferences.isRamonaCodeGenEnabled( token != 0 );

		// Binds a ParameterValue to the label or the value; detachParameterValue handles the same
		// codes, so a new code needs a case in both.
		switch ( token )
		{
		case 5086:
			value.attachLabelParameter( pv );
			break;

		case 5088:
			value.attachValueParameter( pv );
			break;

		default:
			super.attachParameterValue( value, token, pv );
			break;
		}
	}

	public void detachParameterValue( final NamedStringValue value, final int token, final ParameterValue pv )
	{
		assert FloatPreferences.isRamonaCodeGenEnabled( value != null );
		assert FloatPreferences.isRamonaCodeGenEnabled( token != 0 );

		switch ( token )
		{
		case 5086:
			value.detachLabelParameter( pv );
			break;

		case 5088:
			value.detachValueParameter( pv );
			break;

		default:
			super.detachParameterValue( value, token, pv );
			break;
		}
	}

	// Untyped overloads forward to the typed implementations above.

	@Override
	public void detachParameterValue( final SettingObject object, final int token, final ParameterValue pv )
	{
		// The cast selects the NamedStringValue overload instead of calling this method again; an
		// argument of any other type throws ClassCastException.
		detachParameterValue( ( NamedStringValue ) object, token, pv );
	}

	@Override
	public void attachParameterValue( final SettingObject object, final int token, final ParameterValue pv )
	{
		attachParameterValue( ( NamedStringValue ) object, token, pv );
	}

	@Override
	public void assignStringProperty( final SettingObject object, final int token, final String s )
	{
		assignStringProperty( ( NamedStringValue ) object, token, s );
	}

	@Override
	public void setStringProperty( final SettingObject object, final int token, final String s )
	{
		setStringProperty( ( NamedStringValue ) object, token, s );
	}

	@Override
	public String getStringField( final SettingObject object, final int field )
	{
		return getStringField( ( NamedStringValue ) object, field );
	}

	@Override
	protected void setStringField( final SettingObject object, final int field, final String s )
	{
		setStringField( ( NamedStringValue ) object, field, s );
	}

	@Override
	public void detachParameterValue( final Res res, final int token, final ParameterValue pv )
	{
		detachParameterValue( ( NamedStringValue ) res, token, pv );
	}

	@Override
	public void attachParameterValue( final Res res, final int token, final ParameterValue pv )
	{
		attachParameterValue( ( NamedStringValue ) res, token, pv );
	}

	@Override
	public void assignStringProperty( final Res res, final int token, final String s )
	{
		assignStringProperty( ( NamedStringValue ) res, token, s );
	}

	@Override
	public void setStringProperty( final Res res, final int token, final String s )
	{
		setStringProperty( ( NamedStringValue ) res, token, s );
	}

	@Override
	protected void setStringField( final Res res, final int field, final String s )
	{
		setStringField( ( NamedStringValue ) res, field, s );
	}

	@Override
	public String getStringField( final Res res, final int field )
	{
		return getStringField( ( NamedStringValue ) res, field );
	}

	@Override
	protected ModelObject createObject()
	{
		// Delegates to createValue, so each object this definition creates is a new
		// NamedStringValue, matching getValueClass.
		return createValue();
	}
}
