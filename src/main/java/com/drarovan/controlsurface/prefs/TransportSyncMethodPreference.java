/*
 * A singleton setting whose options are the TransportSynchronizationMethod constants; an applied
 * binding is handed to the constant it carries.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.NamedBinding;
import unnamed.ActionBinding;
import unnamed.BaseSetting;

public class TransportSyncMethodPreference extends BaseSetting
{

	public static final TransportSyncMethodPreference INSTANCE = new TransportSyncMethodPreference();

	private TransportSyncMethodPreference()
	{
		super("transport_synchronization_method", 1943);
	}

	public TransportSynchronizationMethod[] getValues()
	{
		return TransportSynchronizationMethod.values();
	}

	/**
	 * Unlike the MidiTimecodeRate setting, this passes the binding to setLinkedSetting. The enum
	 * value must be a TransportSynchronizationMethod, or the cast throws ClassCastException.
	 */
	@Override
	protected void applyValue( final ActionBinding binding)
	{
		((TransportSynchronizationMethod) binding.getEnumValue()).setLinkedSetting(binding);
	}

	@Override
	public NamedBinding[] getOptions()
	{
		return this.getValues();
	}
}
