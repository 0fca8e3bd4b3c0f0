/*
 * Defines the members of the audio host API model kind and routes reads, writes, observer
 * registration, actions and child creation for those members onto a Res object by numeric id. Each
 * member definition is built lazily by its getter into a static field, with the shared INSTANCE as
 * its owner, and addProperties gathers them after the parent's members. The base-class entry
 * points overridden at the end cast their object to Res and forward to one typed switch method per
 * value kind and operation. Each switch handles this kind's ids and passes any other id to the
 * base class, so the ids in the switches must match the ids given to the definitions.
 */
package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.List;

import unnamed.BooleanParameter2;
import unnamed.ClassDefinition;
import unnamed.DeviceMetadataUpdate;
import unnamed.DoubleSetting2;
import unnamed.IntParameter;
import unnamed.ObjectParameter;
import unnamed.ActionParameter;
import unnamed.ActionArgument;
import unnamed.PlainView;
import unnamed.PropertyObserver;
import unnamed.Signal2;
import unnamed.StringSetting;
import unnamed.StringType;
import unnamed.SupportedSampleRatesChange;
import unnamed.VoidType;

/**
 * Kind named "audio_host_api" with id 742; subclasses made through the protected constructor share
 * the static member definitions and dispatch tables declared here.
 */
public class AudioHostApi extends ClassDefinition{

	/**
	 * Built during class initialization through the private constructor. Every getter below passes
	 * it as the owner of the definition it creates, so definitions reached through a subclass are
	 * still owned by this instance.
	 */
	public final static AudioHostApi INSTANCE = new AudioHostApi();

	/**
	 * The kind the host API kinds derive from, under the name SeparatedAudioHostApi's set-up
	 * names its parent by: the kind whose members they take on.
	 */
	public static final AudioHostApi properties = INSTANCE;

	/**
	 * These fields are static and filled on the first getter call. Their explicit null
	 * initializers run after INSTANCE has been constructed, so a definition created while INSTANCE
	 * was still being built would be reset to null here and built again on its next access.
	 */
	private static StringSetting nameProperty = null;
	private static StringSetting errorMessageProperty = null;
	private static BooleanParameter2 hasErrorProperty = null;
	private static DoubleSetting2 automaticSampleRateProperty = null;
	private static IntParameter automaticBlockSizeProperty = null;
	private static Signal2 updateDeviceMetadataMessage = null;
	private static ActionParameter updateDeviceStateMessage = null;
	private static ActionParameter audioDeviceNotConnectedMessage = null;
	private static ActionParameter audioDeviceAvailableMessage = null;
	private static Signal2 supportedSampleRatesChangedMessage = null;
	private static Signal2 supportedBlockSizesChangedMessage = null;

	private AudioHostApi() {
		super("audio_host_api", 742);
	}

	/**
	 * Lets a subclass register its own kind name and id while inheriting these members and the id
	 * switches below.
	 */
	protected AudioHostApi(String name, int id) {
		super(name, id);
	}

	@Override
	public void initProperties() {
		// Collects the definitions into this class's member list.
		initialize();
	}

	@Override
	protected void addProperties(List list) {
		// Parent members go first, then this kind's members in the order below. The getters are
		// used rather than the fields so each definition exists before it is added.
		super.addProperties(list);
		addProperty(getNameProperty(), list);
		addProperty(getErrorMessageProperty(), list);
		addProperty(getHasErrorProperty(), list);
		addProperty(getAutomaticSampleRateProperty(), list);
		addProperty(getAutomaticBlockSizeProperty(), list);
		addProperty(getUpdateDeviceMetadataMessage(), list);
		addProperty(getUpdateDeviceStateMessage(), list);
		addProperty(getAudioDeviceNotConnectedMessage(), list);
		addProperty(getAudioDeviceAvailableMessage(), list);
		addProperty(getSupportedSampleRatesChangedMessage(), list);
		addProperty(getSupportedBlockSizesChangedMessage(), list);
	}

	@Override
	public void reset() {
		super.reset();
	}

	/**
	 * The member the bound preferences of this host API are viewed and bound under (see
	 * AbstractBoundPreferences): the "audio_device" member its kinds declare, which holds the
	 * device (or the port container) of the preferences.
	 */
	public ObjectParameter getContext() {
		// Looks the member up by name on each call rather than keeping it in a field; the cast
		// throws ClassCastException if the member found is not an ObjectParameter.
		return (ObjectParameter) findPropertyByName("audio_device");
	}

	@Override
	public Class getResourceClass() {
		// Res is the type every typed dispatch method below casts its object to, so objects
		// handled through this definition have to be Res instances.
		return Res.class;
	}

	public StringSetting getNameProperty() {
		// Id 3513 is the key the string switches below match for this member; the other getters
		// pair each id with its switch cases in the same way.
		if (nameProperty == null)
			nameProperty = new StringSetting("name", 3513, INSTANCE, null, null, 0,
					2147483647, 394);
		// Java evaluates an assert only when assertions are enabled, so this check and the ones
		// like it cost nothing otherwise.
		assert FloatPreferences.isRamonaCodeGenEnabled((nameProperty != null));
		return nameProperty;
	}

	public StringSetting getErrorMessageProperty() {
		// Id 5801 routes to the errorMessage field, getter, setter, apply method and observers in
		// the string switches.
		if (errorMessageProperty == null)
			errorMessageProperty = new StringSetting("error_message", 5801, INSTANCE,
					"", null, 0, 2147483647, 387);
		assert FloatPreferences.isRamonaCodeGenEnabled((errorMessageProperty != null));
		return errorMessageProperty;
	}

	public BooleanParameter2 getHasErrorProperty() {
		if (hasErrorProperty == null) {
			hasErrorProperty = new BooleanParameter2("has_error", 5824, INSTANCE, false, 389);
			// Marked with the not_engine attribute, as are the two supported-changed signals; the
			// other members defined here are not.
			hasErrorProperty.setAttribute("not_engine", Boolean.TRUE);
		}
		assert FloatPreferences.isRamonaCodeGenEnabled((hasErrorProperty != null));
		return hasErrorProperty;
	}

	public DoubleSetting2 getAutomaticSampleRateProperty() {
		// Created with 44100.0 as its double argument; id 6150 is the only id the double switches
		// match.
		if (automaticSampleRateProperty == null)
			automaticSampleRateProperty = new DoubleSetting2("automatic_sample_rate",
					6150, INSTANCE, 44100.0D, 389, null, null);
		assert FloatPreferences.isRamonaCodeGenEnabled((automaticSampleRateProperty != null));
		return automaticSampleRateProperty;
	}

	public IntParameter getAutomaticBlockSizeProperty() {
		// The last two arguments span the whole int range, Integer.MIN_VALUE to Integer.MAX_VALUE.
		// Id 6151 is the only id every int switch matches; reads also match 14.
		if (automaticBlockSizeProperty == null)
			automaticBlockSizeProperty = new IntParameter("automatic_block_size", 6151,
					INSTANCE, 256, 389, -2147483648, 2147483647);
		assert FloatPreferences.isRamonaCodeGenEnabled((automaticBlockSizeProperty != null));
		return automaticBlockSizeProperty;
	}

	public Signal2 getUpdateDeviceMetadataMessage() {
		// A signal with one audio_io_device argument typed as AudioIoDevice's object type. Its id,
		// 5649, is handled by the object-value and object-observer switches, not by
		// dispatchMessage.
		if (updateDeviceMetadataMessage == null)
			updateDeviceMetadataMessage = new Signal2(
					"update_device_metadata",
					5649,
					INSTANCE,
					VoidType.getInstance(),
					new ActionArgument[] { new ActionArgument("audio_io_device", AudioIoDevice.INSTANCE.getObjectType()) }, false);
		assert FloatPreferences.isRamonaCodeGenEnabled((updateDeviceMetadataMessage != null));
		return updateDeviceMetadataMessage;
	}

	public ActionParameter getUpdateDeviceStateMessage() {
		// The two arguments, device_id then device_state, arrive in that order in the list
		// dispatchMessage reads by index.
		if (updateDeviceStateMessage == null)
			updateDeviceStateMessage = new ActionParameter(
					"update_device_state",
					5676,
					INSTANCE,
					VoidType.getInstance(),
					new ActionArgument[] {
							new ActionArgument("device_id", StringType.getInstance()),
							new ActionArgument("device_state", AudioDeviceStateType.INSTANCE
									.getValueType()) }, false);
		assert FloatPreferences.isRamonaCodeGenEnabled((updateDeviceStateMessage != null));
		return updateDeviceStateMessage;
	}

	public ActionParameter getAudioDeviceNotConnectedMessage() {
		// Declared with an AudioIoDevice-typed argument; for id 7428, dispatchMessage casts that
		// argument to AudioOutputPrefs.
		if (audioDeviceNotConnectedMessage == null)
			audioDeviceNotConnectedMessage = new ActionParameter(
					"audio_device_not_connected",
					7428,
					INSTANCE,
					VoidType.getInstance(),
					new ActionArgument[] { new ActionArgument("audio_io_device", AudioIoDevice.INSTANCE.getObjectType()) }, false);
		assert FloatPreferences.isRamonaCodeGenEnabled((audioDeviceNotConnectedMessage != null));
		return audioDeviceNotConnectedMessage;
	}

	public ActionParameter getAudioDeviceAvailableMessage() {
		// Same single argument as audio_device_not_connected; dispatchMessage handles id 7430 with
		// the same cast.
		if (audioDeviceAvailableMessage == null)
			audioDeviceAvailableMessage = new ActionParameter("audio_device_available",
					7430, INSTANCE, VoidType.getInstance(), new ActionArgument[] { new ActionArgument(
							"audio_io_device", AudioIoDevice.INSTANCE.getObjectType()) }, false);
		assert FloatPreferences.isRamonaCodeGenEnabled((audioDeviceAvailableMessage != null));
		return audioDeviceAvailableMessage;
	}

	public Signal2 getSupportedSampleRatesChangedMessage() {
		if (supportedSampleRatesChangedMessage == null) {
			// Takes no arguments. For id 6149, createChild builds a SupportedSampleRatesChange and
			// setObjectValue stores one.
			supportedSampleRatesChangedMessage = new Signal2(
					"supported_sample_rates_changed", 6149, INSTANCE,
					VoidType.getInstance(), new ActionArgument[0], false);
			supportedSampleRatesChangedMessage.setAttribute("not_engine",
					Boolean.TRUE);
		}
		assert FloatPreferences.isRamonaCodeGenEnabled((supportedSampleRatesChangedMessage != null));
		return supportedSampleRatesChangedMessage;
	}

	public Signal2 getSupportedBlockSizesChangedMessage() {
		if (supportedBlockSizesChangedMessage == null) {
			// For id 5915, createChild builds a PlainView, the type setObjectValue casts to for
			// this id.
			supportedBlockSizesChangedMessage = new Signal2(
					"supported_block_sizes_changed", 5915, INSTANCE,
					VoidType.getInstance(), new ActionArgument[0], false);
			supportedBlockSizesChangedMessage.setAttribute("not_engine",
					Boolean.TRUE);
		}
		assert FloatPreferences.isRamonaCodeGenEnabled((supportedBlockSizesChangedMessage != null));
		return supportedBlockSizesChangedMessage;
	}

	/**
	 * Writes the field directly rather than through setAutomaticBlockSize, which setIntProperty
	 * uses. Ids other than 6151 go to the base class's assignIntValue.
	 */
	protected void setIntProperty2(Res object, int id, int value) {
		assert FloatPreferences.isRamonaCodeGenEnabled((object != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((id != 0));
		switch (id) {
		case 6151:
			object.automaticBlockSize = value;
			break;
		default:
			super.assignIntValue(object, id, value);
		}
	}

	public int getIntProperty(Res object, int id) {
		assert FloatPreferences.isRamonaCodeGenEnabled((object != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((id != 0));
		switch (id) {
		// Id 14 is read here through getBaseIntValue, but neither int writer in this class matches
		// it, so writes for 14 go to the base class.
		case 14:
			return object.getBaseIntValue();
		case 6151:
			return object.getAutomaticBlockSize();
		}
		return super.readIntValue(object, id);
	}

	public void setIntProperty(Res object, int id, int value) {
		assert FloatPreferences.isRamonaCodeGenEnabled((object != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((id != 0));
		switch (id) {
		case 6151:
			object.setAutomaticBlockSize(value);
			break;
		default:
			super.writeIntProperty(object, id, value);
		}
	}

	/**
	 * Registers an observer of an int member; addIntObserver routes here, and for 6151 the
	 * observer is attached to the automatic block size.
	 */
	public void setObjectProperty(Res object, int id, PropertyObserver observer) {
		assert FloatPreferences.isRamonaCodeGenEnabled((object != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((id != 0));
		switch (id) {
		case 6151:
			object.addAutomaticBlockSizeObserver(observer);
			break;
		default:
			super.addIntObserver(object, id, observer);
		}
	}

	/**
	 * Removes an int member observer; removeIntObserver routes here, the counterpart of
	 * setObjectProperty.
	 */
	public void setBinaryProperty(Res object, int id, PropertyObserver observer) {
		assert FloatPreferences.isRamonaCodeGenEnabled((object != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((id != 0));
		switch (id) {
		case 6151:
			object.removeAutomaticBlockSizeObserver(observer);
			break;
		default:
			super.removeIntObserver(object, id, observer);
		}
	}

	/**
	 * The three string writers reach Res differently: this one assigns the fields,
	 * setStringProperty calls setName or setErrorMessage, and setStringProperty3 calls applyName
	 * or applyErrorMessage.
	 */
	protected void setStringProperty2(Res object, int id, String value) {
		assert FloatPreferences.isRamonaCodeGenEnabled((object != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((id != 0));
		switch (id) {
		case 3513:
			object.name = value;
			break;
		case 5801:
			object.errorMessage = value;
			break;
		default:
			super.assignStringProperty(object, id, value);
		}
	}

	public String getStringProperty(Res object, int id) {
		assert FloatPreferences.isRamonaCodeGenEnabled((object != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((id != 0));
		switch (id) {
		case 3513:
			return object.getName();
		case 5801:
			return object.getErrorMessage();
		}
		return super.readStringProperty(object, id);
	}

	public void setStringProperty(Res object, int id, String value) {
		assert FloatPreferences.isRamonaCodeGenEnabled((object != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((id != 0));
		switch (id) {
		case 3513:
			object.setName(value);
			break;
		case 5801:
			object.setErrorMessage(value);
			break;
		default:
			super.writeStringProperty(object, id, value);
		}
	}

	/**
	 * Reached from applyStringProperty; unmatched ids go to the base class's applyStringProperty.
	 */
	public void setStringProperty3(Res object, int id, String value) {
		assert FloatPreferences.isRamonaCodeGenEnabled((object != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((id != 0));
		switch (id) {
		case 3513:
			object.applyName(value);
			break;
		case 5801:
			object.applyErrorMessage(value);
			break;
		default:
			super.applyStringProperty(object, id, value);
		}
	}

	/**
	 * Adds string member observers, reached from addStringObserver; setListProperty removes them
	 * for the same two ids.
	 */
	public void setMessageProperty2(Res object, int id, PropertyObserver observer) {
		assert FloatPreferences.isRamonaCodeGenEnabled((object != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((id != 0));
		switch (id) {
		case 3513:
			object.addNameObserver(observer);
			break;
		case 5801:
			object.addErrorMessageObserver(observer);
			break;
		default:
			super.addStringObserver(object, id, observer);
		}
	}

	/**
	 * Removes string observers, reached from removeStringObserver.
	 */
	public void setListProperty(Res object, int id, PropertyObserver observer) {
		assert FloatPreferences.isRamonaCodeGenEnabled((object != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((id != 0));
		switch (id) {
		case 3513:
			object.removeNameObserver(observer);
			break;
		case 5801:
			object.removeErrorMessageObserver(observer);
			break;
		default:
			super.removeStringObserver(object, id, observer);
		}
	}

	/**
	 * Direct field write for has_error; setBooleanProperty is the variant that goes through
	 * setHasError.
	 */
	protected void setBooleanProperty2(Res object, int id,
			boolean value) {
		assert FloatPreferences.isRamonaCodeGenEnabled((object != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((id != 0));
		switch (id) {
		case 5824:
			object.hasError = value;
			break;
		default:
			super.assignBooleanProperty(object, id, value);
		}
	}

	public boolean getBooleanProperty(Res object, int id) {
		assert FloatPreferences.isRamonaCodeGenEnabled((object != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((id != 0));
		switch (id) {
		case 5824:
			return object.getHasError();
		}
		return super.readBooleanProperty(object, id);
	}

	public void setBooleanProperty(Res object, int id,
			boolean value) {
		assert FloatPreferences.isRamonaCodeGenEnabled((object != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((id != 0));
		switch (id) {
		case 5824:
			object.setHasError(value);
			break;
		default:
			super.writeBooleanProperty(object, id, value);
		}
	}

	/**
	 * Adds a has_error observer, reached from addBooleanObserver; setMessageProperty4 removes one,
	 * reached from removeBooleanObserver.
	 */
	public void setMessageProperty3(Res object, int id, PropertyObserver observer) {
		assert FloatPreferences.isRamonaCodeGenEnabled((object != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((id != 0));
		switch (id) {
		case 5824:
			object.addHasErrorObserver(observer);
			break;
		default:
			super.addBooleanObserver(object, id, observer);
		}
	}

	public void setMessageProperty4(Res object, int id, PropertyObserver observer) {
		assert FloatPreferences.isRamonaCodeGenEnabled((object != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((id != 0));
		switch (id) {
		case 5824:
			object.removeHasErrorObserver(observer);
			break;
		default:
			super.removeBooleanObserver(object, id, observer);
		}
	}

	/**
	 * Direct field write for automatic_sample_rate, bypassing setAutomaticSampleRate, which
	 * setDoubleProperty calls.
	 */
	protected void setDoubleProperty2(Res object, int id,
			double value) {
		assert FloatPreferences.isRamonaCodeGenEnabled((object != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((id != 0));
		switch (id) {
		case 6150:
			object.automaticSampleRate = value;
			break;
		default:
			super.assignDoubleProperty(object, id, value);
		}
	}

	public double getDoubleProperty(Res object, int id) {
		assert FloatPreferences.isRamonaCodeGenEnabled((object != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((id != 0));
		switch (id) {
		case 6150:
			return object.getAutomaticSampleRate();
		}
		return super.readDoubleProperty(object, id);
	}

	public void setDoubleProperty(Res object, int id,
			double value) {
		assert FloatPreferences.isRamonaCodeGenEnabled((object != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((id != 0));
		switch (id) {
		case 6150:
			object.setAutomaticSampleRate(value);
			break;
		default:
			super.writeDoubleProperty(object, id, value);
		}
	}

	/**
	 * Adds a double observer, reached from addDoubleObserver; detachDoubleObserver removes one for
	 * the same id.
	 */
	public void setMessageProperty(Res object, int id, PropertyObserver observer) {
		assert FloatPreferences.isRamonaCodeGenEnabled((object != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((id != 0));
		switch (id) {
		case 6150:
			object.addAutomaticSampleRateObserver(observer);
			break;
		default:
			super.addDoubleObserver(object, id, observer);
		}
	}

	public void detachDoubleObserver(Res object, int id, PropertyObserver observer) {
		assert FloatPreferences.isRamonaCodeGenEnabled((object != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((id != 0));
		switch (id) {
		case 6150:
			object.removeAutomaticSampleRateObserver(observer);
			break;
		default:
			super.removeDoubleObserver(object, id, observer);
		}
	}

	/**
	 * Runs actions by id with a positional argument list, and each handled action returns null.
	 * Ids 5649, 6149 and 5915 are not matched here and go to the base class.
	 */
	public Object dispatchMessage(Res object, int id, List arguments) {
		assert FloatPreferences.isRamonaCodeGenEnabled((object != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((id != 0));
		switch (id) {
		case 5676:
			// For a list such as ["dev1", state], this calls updateDeviceState("dev1", state). A
			// null first entry makes toString throw NullPointerException, and a list shorter than
			// two throws IndexOutOfBoundsException.
			object.updateDeviceState(arguments.get(0).toString(),
					(AudioDeviceState) arguments.get(1));
			return null;
		case 7428:
			// Any argument that is not an AudioOutputPrefs throws ClassCastException here.
			object.audioDeviceNotConnected((AudioOutputPrefs) arguments.get(0));
			return null;
		case 7430:
			object.audioDeviceAvailable((AudioOutputPrefs) arguments.get(0));
			return null;
		}
		// Calling super rather than the overriding invokeMethod below keeps an unknown id from
		// looping back into this method; every other fallback in this class works the same way.
		return super.invokeMethod(object, id, arguments);
	}

	/**
	 * Builds the objects for the two argumentless signals and never reads the arguments array. Any
	 * other id yields null, with no base-class fallback.
	 */
	protected Object createChild(Res object, int id,
			Object[] arguments) {
		assert FloatPreferences.isRamonaCodeGenEnabled((object != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((id != 0));
		switch (id) {
		case 6149:
			return new SupportedSampleRatesChange(object);
		case 5915:
			return new PlainView(object);
		}
		return null;
	}

	protected void setObjectValue(Res object, int id, Object value) {
		assert FloatPreferences.isRamonaCodeGenEnabled((object != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((id != 0));
		// Null values are rejected only when assertions are on; otherwise a null passes the casts
		// and reaches the setter or the base class.
		assert FloatPreferences.isRamonaCodeGenEnabled((value != null));
		switch (id) {
		case 5649:
			// Each cast must match the type createChild builds for the id (PlainView for 5915,
			// SupportedSampleRatesChange for 6149); any other type throws ClassCastException.
			object.setDeviceMetadataUpdate((DeviceMetadataUpdate) value);
			break;
		case 5915:
			object.setSupportedBlockSizesChanged((PlainView) value);
			break;
		case 6149:
			object.setSupportedSampleRatesChanged((SupportedSampleRatesChange) value);
			break;
		default:
			super.assignObjectProperty(object, id, value);
		}
	}

	/**
	 * A model object value is set the way any other value is.
	 */
	protected void setObjectValue(Res object, int id, com.drarovan.ramona.core.ModelObject value) {
		// The cast to Object selects the general overload; without it, overload resolution would
		// pick this method again and recurse until the stack overflows.
		setObjectValue(object, id, (Object) value);
	}

	/**
	 * Adds observers to the three object-valued members, reached from addObjectObserver;
	 * setMessageValue2 removes them for the same ids.
	 */
	protected void setMessageValue(Res object, int id, PropertyObserver observer) {
		assert FloatPreferences.isRamonaCodeGenEnabled((object != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((id != 0));
		switch (id) {
		case 5649:
			object.addUpdateDeviceMetadataObserver(observer);
			break;
		case 5915:
			object.addSupportedBlockSizesChangedObserver(observer);
			break;
		case 6149:
			object.addSupportedSampleRatesChangedObserver(observer);
			break;
		default:
			super.addObjectObserver(object, id, observer);
		}
	}

	protected void setMessageValue2(Res object, int id, PropertyObserver observer) {
		assert FloatPreferences.isRamonaCodeGenEnabled((object != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((id != 0));
		switch (id) {
		case 5649:
			object.removeUpdateDeviceMetadataObserver(observer);
			break;
		case 5915:
			object.removeSupportedBlockSizesChangedObserver(observer);
			break;
		case 6149:
			object.removeSupportedSampleRatesChangedObserver(observer);
			break;
		default:
			super.removeObjectObserver(object, id, observer);
		}
	}

	// Entry points of the base class, narrowed to this class's Res.

	@Override
	protected void assignIntValue(com.drarovan.ramona.core.DataObject object, int id, int value) {
		// Takes a DataObject rather than a core Res, yet shares setIntProperty2 with
		// assignIntProperty below, just as readIntValue and readIntProperty both use
		// getIntProperty.
		setIntProperty2((Res) object, id, value);
	}

	@Override
	public int readIntValue(com.drarovan.ramona.core.DataObject object, int id) {
		return getIntProperty((Res) object, id);
	}

	@Override
	protected void removeObjectObserver(com.drarovan.ramona.core.Res object, int id, PropertyObserver observer) {
		// Each entry point casts to this package's Res, so an object of any other Res type throws
		// ClassCastException before any switch runs.
		setMessageValue2((Res) object, id, observer);
	}

	@Override
	protected void addObjectObserver(com.drarovan.ramona.core.Res object, int id, PropertyObserver observer) {
		setMessageValue((Res) object, id, observer);
	}

	@Override
	protected void assignObjectProperty(com.drarovan.ramona.core.Res object, int id, Object value) {
		setObjectValue((Res) object, id, value);
	}

	@Override
	protected Object createObject(com.drarovan.ramona.core.Res object, int id, Object[] arguments) {
		// Reaches createChild, which returns null for ids it does not know instead of asking the
		// base class.
		return createChild((Res) object, id, arguments);
	}

	@Override
	public Object invokeMethod(com.drarovan.ramona.core.Res object, int id, List arguments) {
		// Unknown ids come back out through dispatchMessage's call to super.invokeMethod.
		return dispatchMessage((Res) object, id, arguments);
	}

	@Override
	public void removeStringObserver(com.drarovan.ramona.core.Res object, int id, PropertyObserver observer) {
		setListProperty((Res) object, id, observer);
	}

	@Override
	public void addStringObserver(com.drarovan.ramona.core.Res object, int id, PropertyObserver observer) {
		setMessageProperty2((Res) object, id, observer);
	}

	@Override
	public void applyStringProperty(com.drarovan.ramona.core.Res object, int id, String value) {
		setStringProperty3((Res) object, id, value);
	}

	@Override
	public void writeStringProperty(com.drarovan.ramona.core.Res object, int id, String value) {
		setStringProperty((Res) object, id, value);
	}

	@Override
	protected void assignStringProperty(com.drarovan.ramona.core.Res object, int id, String value) {
		setStringProperty2((Res) object, id, value);
	}

	@Override
	public String readStringProperty(com.drarovan.ramona.core.Res object, int id) {
		return getStringProperty((Res) object, id);
	}

	@Override
	public void removeDoubleObserver(com.drarovan.ramona.core.Res object, int id, PropertyObserver observer) {
		detachDoubleObserver((Res) object, id, observer);
	}

	@Override
	public void addDoubleObserver(com.drarovan.ramona.core.Res object, int id, PropertyObserver observer) {
		setMessageProperty((Res) object, id, observer);
	}

	@Override
	public void writeDoubleProperty(com.drarovan.ramona.core.Res object, int id, double value) {
		setDoubleProperty((Res) object, id, value);
	}

	@Override
	protected void assignDoubleProperty(com.drarovan.ramona.core.Res object, int id, double value) {
		setDoubleProperty2((Res) object, id, value);
	}

	@Override
	public double readDoubleProperty(com.drarovan.ramona.core.Res object, int id) {
		return getDoubleProperty((Res) object, id);
	}

	@Override
	public void removeIntObserver(com.drarovan.ramona.core.Res object, int id, PropertyObserver observer) {
		setBinaryProperty((Res) object, id, observer);
	}

	@Override
	public void addIntObserver(com.drarovan.ramona.core.Res object, int id, PropertyObserver observer) {
		setObjectProperty((Res) object, id, observer);
	}

	@Override
	public void writeIntProperty(com.drarovan.ramona.core.Res object, int id, int value) {
		setIntProperty((Res) object, id, value);
	}

	@Override
	protected void assignIntProperty(com.drarovan.ramona.core.Res object, int id, int value) {
		setIntProperty2((Res) object, id, value);
	}

	@Override
	public int readIntProperty(com.drarovan.ramona.core.Res object, int id) {
		return getIntProperty((Res) object, id);
	}

	@Override
	public void removeBooleanObserver(com.drarovan.ramona.core.Res object, int id, PropertyObserver observer) {
		setMessageProperty4((Res) object, id, observer);
	}

	@Override
	public void addBooleanObserver(com.drarovan.ramona.core.Res object, int id, PropertyObserver observer) {
		setMessageProperty3((Res) object, id, observer);
	}

	@Override
	public void writeBooleanProperty(com.drarovan.ramona.core.Res object, int id, boolean value) {
		setBooleanProperty((Res) object, id, value);
	}

	@Override
	protected void assignBooleanProperty(com.drarovan.ramona.core.Res object, int id, boolean value) {
		setBooleanProperty2((Res) object, id, value);
	}

	@Override
	public boolean readBooleanProperty(com.drarovan.ramona.core.Res object, int id) {
		return getBooleanProperty((Res) object, id);
	}
}
