/*
 * Defines a singleton preference group whose settings objects are AsioDriver instances, and routes
 * property writes into them. Writes arrive through overridden entry points typed on
 * AudioDevicePreferences, on this package's Res and on com.drarovan.ramona.core.Res; each casts
 * its target to AsioDriver and hands it to one of three id switches: storeValue, storeObject or
 * setObject. Ids a switch does not know go back to the superclass. The only setting this class
 * adds is a Signal2 built on first use, and its id, 5662, is also handled by all three switches.
 */
package com.drarovan.controlsurface.prefs;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import unnamed.DriverConfiguration;
import unnamed.EventArgumentDescriptor;
import unnamed.ModulationSource;
import unnamed.ParameterValue;
import unnamed.Signal2;
import unnamed.VoidType;

public class AsioAudioHostApiPreferences extends CombinedAudioHostApi
{
	
	public static final AsioAudioHostApiPreferences INSTANCE = new AsioAudioHostApiPreferences();
	/**
	 * Shared by every caller and built on first use by getShowDriverConfigurationPanel. Static
	 * initializers run in textual order, so INSTANCE is constructed before this null assignment
	 * runs; a value stored here during that construction would be overwritten.
	 */
	private static Signal2 driverConfigurationPanel = null;
	private AsioAudioHostApiPreferences()
	{
		super("asio_audio_host_api", 1494);
	}
	
	@Override
	public void initDefaults() {
		// Calls the addSettings override below, so the inherited list gets the superclass settings
		// followed by the signal.
		addSettings(CombinedAudioHostApi.DEFAULT_SETTINGS);
	}
	
	@Override
	protected void addSettings(List thelist) {
	  super.addSettings(thelist);
	  // Runs after super.addSettings, so the signal always comes after every inherited entry in
	  // the list.
	  addSetting(getShowDriverConfigurationPanel(), thelist);
	}
	
	@Override
	public void flush()
	{
		super.flush();
	}
	
	@Override
	public Class getSettingsClass() {
	  // The casts in every override below assume the objects they receive are of this class.
	  return AsioDriver.class;
	}
	protected AsioDriver createSettings() {
	  return new AsioDriver();
	}
	
	@Override
	public boolean isGlobal() {
	  return false;
	}
	
	public Signal2 getShowDriverConfigurationPanel() {
	  if(driverConfigurationPanel == null) {
	    // Built once with id 5662 and owner INSTANCE. It returns VoidType and takes one argument,
	    // device, typed by AudioIoDevice's object value type.
	    driverConfigurationPanel = new Signal2("show_driver_configuration_panel", 5662, INSTANCE, VoidType.getInstance(), new EventArgumentDescriptor[] {new EventArgumentDescriptor("device", AudioIoDevice.INSTANCE.getObjectValueType())}, false);
	  }
	  // This check, like every isRamonaCodeGenEnabled assert in these files, is evaluated only
	  // when the JVM runs with assertions enabled.
	  assert FloatPreferences.isRamonaCodeGenEnabled(driverConfigurationPanel != null);
	  return driverConfigurationPanel;
	}
	
	// Property accessors dispatching on the property id; unknown ids go to the superclass
	protected void storeValue(AsioDriver theobject, int theproperty, Object thevalue) {
	  assert FloatPreferences.isRamonaCodeGenEnabled(theobject != null);
	  assert FloatPreferences.isRamonaCodeGenEnabled(theproperty != 0);
	  // Unlike storeObject and setObject, this method also requires a non-null value when
	  // assertions are on.
	  assert FloatPreferences.isRamonaCodeGenEnabled(thevalue != null);
	  switch(theproperty) {
	    case 5662: {
		  // The value must be a DriverConfiguration; any other type throws ClassCastException
		  // here.
		  theobject.applySettings((DriverConfiguration)(thevalue));
	      return;
	    }
	    default: {
		  // A super. call bypasses this class's overrides, so an unknown id reaches the inherited
		  // handler instead of looping back into storeValue.
		  super.setObjectValue(theobject, theproperty, thevalue);
	      return;
	    }
	  }
	}
	
	protected void storeObject(AsioDriver theobject, int theproperty, ParameterValue thevalue) {
	  assert FloatPreferences.isRamonaCodeGenEnabled(theobject != null);
	  assert FloatPreferences.isRamonaCodeGenEnabled(theproperty != 0);
	  switch(theproperty) {
	    case 5645: {
		  theobject.setDriverName(thevalue);
	      return;
	    }
	    case 5649: {
		  theobject.setDriverVersion(thevalue);
	      return;
	    }
	    case 5662: {
		  theobject.setDriverPath(thevalue);
	      return;
	    }
	    case 5915: {
		  theobject.setDriverFlags(thevalue);
	      return;
	    }
	    case 6149: {
		  theobject.setDriverOptions(thevalue);
	      return;
	    }
	    default: {
		  // The inherited setActionValue handles unknown ids; this class's own override of that
		  // name would call storeObject again.
		  super.setActionValue(theobject, theproperty, thevalue);
	      return;
	    }
	  }
	}
	
	/**
	 * Handles the same five ids as storeObject but calls the ...Object setters. For example,
	 * setExpressionValue(driver, 5649, v) casts and arrives here, then calls
	 * driver.setDriverVersionObject(v).
	 */
	protected void setObject(AsioDriver theobject, int theproperty, ParameterValue thevalue) {
	  assert FloatPreferences.isRamonaCodeGenEnabled(theobject != null);
	  assert FloatPreferences.isRamonaCodeGenEnabled(theproperty != 0);
	  switch(theproperty) {
	    case 5645: {
		  theobject.setDriverNameObject(thevalue);
	      return;
	    }
	    case 5649: {
		  theobject.setDriverVersionObject(thevalue);
	      return;
	    }
	    case 5662: {
		  theobject.setDriverPathObject(thevalue);
	      return;
	    }
	    case 5915: {
		  theobject.setDriverFlagsObject(thevalue);
	      return;
	    }
	    case 6149: {
		  theobject.setDriverOptionsObject(thevalue);
	      return;
	    }
	    default: {
		  super.setExpressionValue(theobject, theproperty, thevalue);
	      return;
	    }
	  }
	}
	
	@Override
	protected void setExpressionValue(AudioDevicePreferences theobject, int theproperty, ParameterValue thevalue) {
	  // Each override from here on differs only in parameter type. The target must be an
	  // AsioDriver, or the cast throws ClassCastException.
	  setObject((AsioDriver)(theobject), theproperty, thevalue);
	}
	
	@Override
	protected void setActionValue(AudioDevicePreferences theobject, int theproperty, ParameterValue thevalue) {
	  storeObject((AsioDriver)(theobject), theproperty, thevalue);
	}
	
	@Override
	protected void setObjectValue(AudioDevicePreferences theobject, int theproperty, Object thevalue) {
	  storeValue((AsioDriver)(theobject), theproperty, thevalue);
	}
	
	@Override
	protected void putMessageValue(Res theobject, int theproperty, ModulationSource thevalue) {
	  setObject((AsioDriver)(theobject), theproperty, thevalue);
	}
	
	@Override
	protected void setMessageValue(Res theobject, int theproperty, ModulationSource thevalue) {
	  storeObject((AsioDriver)(theobject), theproperty, thevalue);
	}
	
	@Override
	protected void setObjectValue(Res theobject, int theproperty, Object thevalue) {
	  storeValue((AsioDriver)(theobject), theproperty, thevalue);
	}
	
	@Override
	protected void setResValueObject(com.drarovan.ramona.core.Res theobject, int theproperty, ModulationSource thevalue) {
	  setObject((AsioDriver)(theobject), theproperty, thevalue);
	}
	
	@Override
	protected void storeResValueObject(com.drarovan.ramona.core.Res theobject, int theproperty, ModulationSource thevalue) {
	  storeObject((AsioDriver)(theobject), theproperty, thevalue);
	}
	
	@Override
	protected void writeResValue(com.drarovan.ramona.core.Res theobject, int theproperty, Object thevalue) {
	  storeValue((AsioDriver)(theobject), theproperty, thevalue);
	}
	
	@Override
	protected ModelObject createResValueHolder() {
	  // Returns a new AsioDriver on each call, by way of createSettings.
	  return createSettings();
	}
}
