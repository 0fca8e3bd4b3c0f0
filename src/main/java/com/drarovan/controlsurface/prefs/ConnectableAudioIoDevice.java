/*
 * Describes a persistent device type whose values are EnginePortContainer objects, adding two list
 * members, engine audio input ports and engine audio output ports, to the members inherited from
 * AudioIoDevice. One shared INSTANCE is built when the class loads, and the two ListSetting
 * descriptors are created lazily on first request and then registered by initialize. Generic
 * accessors take an integer field code and switch to the matching EnginePortContainer method:
 * 13504 and 13505 are the codes given to the two port settings, 4508 and 4628 route to the primary
 * and secondary entries, and any other code goes to the superclass. Overloads taking
 * AudioOutputPrefs or Res cast to EnginePortContainer and forward to the typed versions.
 */
package com.drarovan.controlsurface.prefs;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.ActionRef;
import unnamed.AudioPortRef;
import unnamed.ListSetting;
import unnamed.ReferenceStrength;
import unnamed.UniqueNamedRef;

public class ConnectableAudioIoDevice extends AudioIoDevice
{
	/**
	 * Passed as the owner of both port settings, so it must be assigned before either getter first
	 * runs.
	 */
	public static final ConnectableAudioIoDevice INSTANCE;

	/**
	 * Static, so one descriptor is shared by every use of this class; it stays null until
	 * getEngineAudioInPorts is first called.
	 */
	private static ListSetting audioInPortsSetting;

	/**
	 * Built lazily by getEngineAudioOutPorts in the same way as the input list.
	 */
	private static ListSetting audioOutPortsSetting;

	static
	{
		// The ListSetting constructors in the getters receive INSTANCE as their owner, so it is
		// assigned here before anything can call them.
		INSTANCE = new ConnectableAudioIoDevice();
		ConnectableAudioIoDevice.audioInPortsSetting = null;
		ConnectableAudioIoDevice.audioOutPortsSetting = null;
	}

	private ConnectableAudioIoDevice()
	{
		super( "connectable_audio_io_device", 1618 );
	}

	/**
	 * Lets subclasses register under their own name and code while keeping the port members and
	 * the field dispatch below.
	 */
	protected ConnectableAudioIoDevice( final String name, final int code )
	{
		super( name, code );
	}

	@Override
	public void initialize()
	{
		// Starts from the inherited AudioIoDevice member list; the overload below appends the two
		// port settings to it.
		initialize( AudioIoDevice.DEVICE_MEMBERS );
	}

	@Override
	protected void initialize( final List members )
	{
		// Base members go in first, so the port lists follow them; calling the getters here also
		// forces both lazy settings into existence.
		super.initialize( members );

		addMember( this.getEngineAudioInPorts(), members );
		addMember( this.getEngineAudioOutPorts(), members );
	}

	@Override
	public void reset()
	{
		super.reset();
	}

	@Override
	public Class< ? > getValueClass()
	{
		// Every forwarding overload at the end casts its argument to this class, so an object of
		// any other type fails there with ClassCastException.
		return EnginePortContainer.class;
	}

	@Override
	public boolean isPersistent()
	{
		return true;
	}

	public ListSetting getEngineAudioInPorts()
	{
		// Created only on the first call; later calls return the same object. The code 13504 given
		// here is the case label that the dispatch methods below use for this list.
		if ( ConnectableAudioIoDevice.audioInPortsSetting == null )
		{
			ConnectableAudioIoDevice.audioInPortsSetting = new ListSetting( "engine_audio_in_ports", 13504, INSTANCE,
				EngineAudioPort.INSTANCE, ReferenceStrength.STRONG, "engine_audio_in_port", 0, null, 385 );
		}
		// Evaluated only when the JVM runs with assertions enabled.
		assert FloatPreferences.isRamonaCodeGenEnabled( ConnectableAudioIoDevice.audioInPortsSetting != null );
		return ConnectableAudioIoDevice.audioInPortsSetting;
	}

	public ListSetting getEngineAudioOutPorts()
	{
		if ( ConnectableAudioIoDevice.audioOutPortsSetting == null )
		{
			// Same lazy pattern as the input list, with code 13505 and its own element name.
			ConnectableAudioIoDevice.audioOutPortsSetting = new ListSetting( "engine_audio_out_ports", 13505, INSTANCE,
				EngineAudioPort.INSTANCE, ReferenceStrength.STRONG, "engine_audio_out_port", 0, null, 385 );
		}
		assert FloatPreferences.isRamonaCodeGenEnabled( ConnectableAudioIoDevice.audioOutPortsSetting != null );
		return ConnectableAudioIoDevice.audioOutPortsSetting;
	}

	protected void setListField( final EnginePortContainer value, final int field, final List coll )
	{
		assert FloatPreferences.isRamonaCodeGenEnabled( value != null );
		assert FloatPreferences.isRamonaCodeGenEnabled( field != 0 );

		// Stores coll directly into the container's field without calling a setter; the read path
		// in getListField goes through the container's getters instead.
		switch ( field )
		{
		case 13504:
			value.engineAudioInPorts = coll;
			break;

		case 13505:
			value.engineAudioOutPorts = coll;
			break;

		case 4508:
			value.primaryEntries = coll;
			break;

		case 4628:
			value.secondaryEntries = coll;
			break;

		default:
			super.setListField( value, field, coll );
			break;
		}
	}

	public List< ? > getListField( final EnginePortContainer value, final int field )
	{
		assert FloatPreferences.isRamonaCodeGenEnabled( value != null );
		assert FloatPreferences.isRamonaCodeGenEnabled( field != 0 );

		// Reads go through the container's getter methods, not the raw fields that setListField
		// writes.
		switch ( field )
		{
		case 13504:
			return value.getEngineAudioInPorts();

		case 13505:
			return value.getEngineAudioOutPorts();

		case 4508:
			return value.getPrimaryEntries();

		case 4628:
			return value.getSecondaryEntries();

		default:
			return super.getListField( value, field );
		}
	}

	public int getIntProperty( final EnginePortContainer value, final int property )
	{
		assert FloatPreferences.isRamonaCodeGenEnabled( value != null );
		assert FloatPreferences.isRamonaCodeGenEnabled( property != 0 );

		// Property codes reuse the list field codes: asking for 13504 returns the number of input
		// ports rather than the list itself.
		switch ( property )
		{
		case 13504:
			return value.getEngineAudioInPortCount();

		case 13505:
			return value.getEngineAudioOutPortCount();

		case 4508:
			return value.getPrimaryEntryCount();

		case 4628:
			return value.getSecondaryEntryCount();

		default:
			return super.getIntProperty( value, property );
		}
	}

	public ModelObject getObjectAt( final EnginePortContainer value, final int field, final int index )
	{
		assert FloatPreferences.isRamonaCodeGenEnabled( value != null );
		assert FloatPreferences.isRamonaCodeGenEnabled( field != 0 );
		// A negative index is stopped only by this assertion; an index past the end is left to the
		// container's own getter.
		assert FloatPreferences.isRamonaCodeGenEnabled( index >= 0 );

		switch ( field )
		{
		case 13504:
			return value.getEngineAudioInPort( index );

		case 13505:
			return value.getEngineAudioOutPort( index );

		case 4508:
			return value.getPrimaryEntry( index );

		case 4628:
			return value.getSecondaryEntry( index );

		default:
			return super.getObjectAt( value, field, index );
		}
	}

	public int getIndexOf( final EnginePortContainer value, final int field, final ModelObject what )
	{
		assert FloatPreferences.isRamonaCodeGenEnabled( value != null );
		assert FloatPreferences.isRamonaCodeGenEnabled( field != 0 );
		assert FloatPreferences.isRamonaCodeGenEnabled( what != null );

		switch ( field )
		{
		case 13504:
			// The element is cast first to AudioPortSetting and then to AudioPortRef, so it must
			// be an AudioPortSetting that also implements AudioPortRef or a ClassCastException
			// results; the entry lists require UniqueNamedSetting instead.
			return value.indexOfEngineAudioInPort( ( AudioPortRef ) ( AudioPortSetting ) what );

		case 13505:
			return value.indexOfEngineAudioOutPort( ( AudioPortRef ) ( AudioPortSetting ) what );

		case 4508:
			return value.indexOfPrimaryEntry( ( UniqueNamedRef ) ( UniqueNamedSetting ) what );

		case 4628:
			return value.indexOfSecondaryEntry( ( UniqueNamedRef ) ( UniqueNamedSetting ) what );

		default:
			return super.getIndexOf( value, field, what );
		}
	}

	protected void setObjectAt( final EnginePortContainer value, final int field, final ModelObject element, final int index )
	{
		assert FloatPreferences.isRamonaCodeGenEnabled( value != null );
		assert FloatPreferences.isRamonaCodeGenEnabled( field != 0 );
		assert FloatPreferences.isRamonaCodeGenEnabled( element != null );
		assert FloatPreferences.isRamonaCodeGenEnabled( index >= 0 );

		// Element types match getIndexOf: the port lists take AudioPortSetting and the entry lists
		// take UniqueNamedSetting, and the cast throws for anything else.
		switch ( field )
		{
		case 13504:
			value.setEngineAudioInPortAt( ( AudioPortSetting ) element, index );
			break;

		case 13505:
			value.setEngineAudioOutPortAt( ( AudioPortSetting ) element, index );
			break;

		case 4508:
			value.setPrimaryEntryAt( ( UniqueNamedSetting ) element, index );
			break;

		case 4628:
			value.setSecondaryEntryAt( ( UniqueNamedSetting ) element, index );
			break;

		default:
			super.setObjectAt( value, field, element, index );
			break;
		}
	}

	protected void setObjectAtFlag( final EnginePortContainer value, final int field, final ModelObject element, final int index, final boolean state )
	{
		assert FloatPreferences.isRamonaCodeGenEnabled( value != null );
		assert FloatPreferences.isRamonaCodeGenEnabled( field != 0 );
		assert FloatPreferences.isRamonaCodeGenEnabled( element != null );
		assert FloatPreferences.isRamonaCodeGenEnabled( index >= 0 );

		// Same routing as setObjectAt, with the state flag passed to the container unchanged.
		switch ( field )
		{
		case 13504:
			value.setEngineAudioInPortAtFlag( ( AudioPortSetting ) element, index, state );
			break;

		case 13505:
			value.setEngineAudioOutPortAtFlag( ( AudioPortSetting ) element, index, state );
			break;

		case 4508:
			value.setPrimaryEntryAtFlag( ( UniqueNamedSetting ) element, index, state );
			break;

		case 4628:
			value.setSecondaryEntryAtFlag( ( UniqueNamedSetting ) element, index, state );
			break;

		default:
			super.setObjectAtFlag( value, field, element, index, state );
			break;
		}
	}

	protected void resetField( final EnginePortContainer value, final int field )
	{
		assert FloatPreferences.isRamonaCodeGenEnabled( value != null );
		assert FloatPreferences.isRamonaCodeGenEnabled( field != 0 );

		// Empties the list through the container's clear method rather than storing a new list
		// object as setListField does.
		switch ( field )
		{
		case 13504:
			value.clearEngineAudioInPorts();
			break;

		case 13505:
			value.clearEngineAudioOutPorts();
			break;

		case 4508:
			value.clearPrimaryEntries();
			break;

		case 4628:
			value.clearSecondaryEntries();
			break;

		default:
			super.resetField( value, field );
			break;
		}
	}

	protected void setPayloadField( final EnginePortContainer value, final int field, final ActionRef ref )
	{
		assert FloatPreferences.isRamonaCodeGenEnabled( value != null );
		assert FloatPreferences.isRamonaCodeGenEnabled( field != 0 );
		assert FloatPreferences.isRamonaCodeGenEnabled( ref != null );

		// Attaches the reference to the chosen list; setPayloadProperty below calls the matching
		// detach methods for the same codes, so a new list code needs a case in both.
		switch ( field )
		{
		case 13504:
			value.attachEngineAudioInPortsRef( ref );
			break;

		case 13505:
			value.attachEngineAudioOutPortsRef( ref );
			break;

		case 4508:
			value.attachPrimaryEntriesRef( ref );
			break;

		case 4628:
			value.attachSecondaryEntriesRef( ref );
			break;

		default:
			super.setPayloadField( value, field, ref );
			break;
		}
	}

	protected void setPayloadProperty( final EnginePortContainer value, final int property, final ActionRef ref )
	{
		assert FloatPreferences.isRamonaCodeGenEnabled( value != null );
		assert FloatPreferences.isRamonaCodeGenEnabled( property != 0 );
		assert FloatPreferences.isRamonaCodeGenEnabled( ref != null );

		// Each case here calls the container's detach method for that list, the counterpart of the
		// attach calls in setPayloadField.
		switch ( property )
		{
		case 13504:
			value.detachEngineAudioInPortsRef( ref );
			break;

		case 13505:
			value.detachEngineAudioOutPortsRef( ref );
			break;

		case 4508:
			value.detachPrimaryEntriesRef( ref );
			break;

		case 4628:
			value.detachSecondaryEntriesRef( ref );
			break;

		default:
			super.setPayloadProperty( value, property, ref );
			break;
		}
	}

	// Untyped overloads forward to the typed implementations above.

	@Override
	protected void setPayloadProperty( final AudioOutputPrefs object, final int property, final ActionRef ref )
	{
		// The cast makes the call resolve to the EnginePortContainer overload instead of recursing
		// into this one; a non-container argument throws ClassCastException.
		setPayloadProperty( ( EnginePortContainer ) object, property, ref );
	}

	@Override
	protected void setPayloadField( final AudioOutputPrefs object, final int field, final ActionRef ref )
	{
		setPayloadField( ( EnginePortContainer ) object, field, ref );
	}

	@Override
	protected void resetField( final AudioOutputPrefs object, final int field )
	{
		resetField( ( EnginePortContainer ) object, field );
	}

	@Override
	protected void setObjectAtFlag( final AudioOutputPrefs object, final int field, final ModelObject element, final int index, final boolean state )
	{
		setObjectAtFlag( ( EnginePortContainer ) object, field, element, index, state );
	}

	@Override
	protected void setObjectAt( final AudioOutputPrefs object, final int field, final ModelObject element, final int index )
	{
		setObjectAt( ( EnginePortContainer ) object, field, element, index );
	}

	@Override
	public int getIndexOf( final AudioOutputPrefs object, final int field, final ModelObject what )
	{
		return getIndexOf( ( EnginePortContainer ) object, field, what );
	}

	@Override
	public ModelObject getObjectAt( final AudioOutputPrefs object, final int field, final int index )
	{
		return getObjectAt( ( EnginePortContainer ) object, field, index );
	}

	@Override
	public int getIntProperty( final AudioOutputPrefs object, final int property )
	{
		return getIntProperty( ( EnginePortContainer ) object, property );
	}

	@Override
	public List getListField( final AudioOutputPrefs object, final int field )
	{
		return getListField( ( EnginePortContainer ) object, field );
	}

	@Override
	protected void setListField( final AudioOutputPrefs object, final int field, final List coll )
	{
		setListField( ( EnginePortContainer ) object, field, coll );
	}

	@Override
	protected void setPayloadProperty( final Res res, final int property, final ActionRef ref )
	{
		// Same cast-and-forward as the AudioOutputPrefs overloads, for callers that hold a Res
		// reference.
		setPayloadProperty( ( EnginePortContainer ) res, property, ref );
	}

	@Override
	protected void setPayloadField( final Res res, final int field, final ActionRef ref )
	{
		setPayloadField( ( EnginePortContainer ) res, field, ref );
	}

	@Override
	protected void resetField( final Res res, final int field )
	{
		resetField( ( EnginePortContainer ) res, field );
	}

	@Override
	protected void setObjectAtFlag( final Res res, final int field, final ModelObject element, final int index, final boolean state )
	{
		setObjectAtFlag( ( EnginePortContainer ) res, field, element, index, state );
	}

	@Override
	protected void setObjectAt( final Res res, final int field, final ModelObject element, final int index )
	{
		setObjectAt( ( EnginePortContainer ) res, field, element, index );
	}

	@Override
	public int getIndexOf( final Res res, final int field, final ModelObject what )
	{
		return getIndexOf( ( EnginePortContainer ) res, field, what );
	}

	@Override
	public ModelObject getObjectAt( final Res res, final int field, final int index )
	{
		return getObjectAt( ( EnginePortContainer ) res, field, index );
	}

	@Override
	public int getIntProperty( final Res res, final int property )
	{
		return getIntProperty( ( EnginePortContainer ) res, property );
	}

	@Override
	public List getListField( final Res res, final int field )
	{
		return getListField( ( EnginePortContainer ) res, field );
	}

	@Override
	protected void setListField( final Res res, final int field, final List coll )
	{
		setListField( ( EnginePortContainer ) res, field, coll );
	}
}
