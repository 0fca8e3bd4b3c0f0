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
 * Describes the "audio_host_api" class: its properties, signals and methods are each identified by
 * a numeric id, and every accessor below dispatches on that id to the matching field or call on
 * Res, passing unknown ids to the base class.
 */
public class AudioHostApi extends ClassDefinition{

	/**
	 * The singleton is built here, but the property definitions are created lazily by their
	 * getters, which pass INSTANCE as owner; a getter called before INSTANCE is assigned would
	 * pass null.
	 */
	public final static AudioHostApi INSTANCE = new AudioHostApi();

	/**
	 * The kind the host API kinds derive from, under the name SeparatedAudioHostApi's set-up
	 * names its parent by: the kind whose members they take on.
	 */
	public static final AudioHostApi properties = INSTANCE;

	/**
	 * Each definition stays null until its getter first runs and is then cached for the life of
	 * the class, shared by every AudioHostApi including subclasses. Creation is unsynchronized, so
	 * concurrent first calls can each build a definition.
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

	protected AudioHostApi(String paramString, int paramInt) {
		super(paramString, paramInt);
	}

	@Override
	public void initProperties() {
		// Collects the definitions into this class's member list.
		initialize();
	}

	@Override
	protected void addProperties(List paramList) {
		// The base class properties go first, then this class's in a fixed order; reordering the
		// calls changes their position in the list.
		super.addProperties(paramList);
		addProperty(getNameProperty(), paramList);
		addProperty(getErrorMessageProperty(), paramList);
		addProperty(getHasErrorProperty(), paramList);
		addProperty(getAutomaticSampleRateProperty(), paramList);
		addProperty(getAutomaticBlockSizeProperty(), paramList);
		addProperty(getUpdateDeviceMetadataMessage(), paramList);
		addProperty(getUpdateDeviceStateMessage(), paramList);
		addProperty(getAudioDeviceNotConnectedMessage(), paramList);
		addProperty(getAudioDeviceAvailableMessage(), paramList);
		addProperty(getSupportedSampleRatesChangedMessage(), paramList);
		addProperty(getSupportedBlockSizesChangedMessage(), paramList);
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
		return (ObjectParameter) findPropertyByName("audio_device");
	}

	@Override
	public Class getResourceClass() {
		return Res.class;
	}

	public StringSetting getNameProperty() {
		if (nameProperty == null)
			nameProperty = new StringSetting("name", 3513, INSTANCE, null, null, 0,
					2147483647, 394);
		// The assert only runs with assertions enabled, and what it checks depends on what
		// isRamonaCodeGenEnabled returns for its argument.
		assert FloatPreferences.isRamonaCodeGenEnabled((nameProperty != null));
		return nameProperty;
	}

	public StringSetting getErrorMessageProperty() {
		// Unlike "name", which passes null here, the error message defaults to the empty string.
		if (errorMessageProperty == null)
			errorMessageProperty = new StringSetting("error_message", 5801, INSTANCE,
					"", null, 0, 2147483647, 387);
		assert FloatPreferences.isRamonaCodeGenEnabled((errorMessageProperty != null));
		return errorMessageProperty;
	}

	public BooleanParameter2 getHasErrorProperty() {
		if (hasErrorProperty == null) {
			hasErrorProperty = new BooleanParameter2("has_error", 5824, INSTANCE, false, 389);
			// has_error and both "supported ... changed" signals carry the "not_engine" attribute,
			// and only those three do.
			hasErrorProperty.setAttribute("not_engine", Boolean.TRUE);
		}
		assert FloatPreferences.isRamonaCodeGenEnabled((hasErrorProperty != null));
		return hasErrorProperty;
	}

	public DoubleSetting2 getAutomaticSampleRateProperty() {
		// Sample rate defaults to 44100.0 with both trailing arguments null.
		if (automaticSampleRateProperty == null)
			automaticSampleRateProperty = new DoubleSetting2("automatic_sample_rate",
					6150, INSTANCE, 44100.0D, 389, null, null);
		assert FloatPreferences.isRamonaCodeGenEnabled((automaticSampleRateProperty != null));
		return automaticSampleRateProperty;
	}

	public IntParameter getAutomaticBlockSizeProperty() {
		// Block size defaults to 256, and the range given is the full int range from -2147483648
		// to 2147483647, so no narrower bound is declared here.
		if (automaticBlockSizeProperty == null)
			automaticBlockSizeProperty = new IntParameter("automatic_block_size", 6151,
					INSTANCE, 256, 389, -2147483648, 2147483647);
		assert FloatPreferences.isRamonaCodeGenEnabled((automaticBlockSizeProperty != null));
		return automaticBlockSizeProperty;
	}

	public Signal2 getUpdateDeviceMetadataMessage() {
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
		// update_device_state takes a device id string and a device state value; dispatchMessage
		// handles it under id 5676 and reads its arguments in this order.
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
		if (audioDeviceAvailableMessage == null)
			audioDeviceAvailableMessage = new ActionParameter("audio_device_available",
					7430, INSTANCE, VoidType.getInstance(), new ActionArgument[] { new ActionArgument(
							"audio_io_device", AudioIoDevice.INSTANCE.getObjectType()) }, false);
		assert FloatPreferences.isRamonaCodeGenEnabled((audioDeviceAvailableMessage != null));
		return audioDeviceAvailableMessage;
	}

	public Signal2 getSupportedSampleRatesChangedMessage() {
		if (supportedSampleRatesChangedMessage == null) {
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
	 * The setXxx2 methods store straight into a Res field, while setXxx calls the Res setter and
	 * setStringProperty3 calls applyXxx. Which path the base class picks decides whether Res
	 * setter logic runs.
	 */
	protected void setIntProperty2(Res paramRes, int paramInt1, int paramInt2) {
		assert FloatPreferences.isRamonaCodeGenEnabled((paramRes != null));
		// Id 0 is rejected in every dispatcher.
		assert FloatPreferences.isRamonaCodeGenEnabled((paramInt1 != 0));
		switch (paramInt1) {
		case 6151:
			paramRes.automaticBlockSize = paramInt2;
			break;
		default:
			super.assignIntValue(paramRes, paramInt1, paramInt2);
		}
	}

	public int getIntProperty(Res paramRes, int paramInt) {
		assert FloatPreferences.isRamonaCodeGenEnabled((paramRes != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((paramInt != 0));
		switch (paramInt) {
		// Id 14 is not declared in this class; it reads the base int value of Res.
		case 14:
			return paramRes.getBaseIntValue();
		case 6151:
			return paramRes.getAutomaticBlockSize();
		}
		return super.readIntValue(paramRes, paramInt);
	}

	public void setIntProperty(Res paramRes, int paramInt1, int paramInt2) {
		assert FloatPreferences.isRamonaCodeGenEnabled((paramRes != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((paramInt1 != 0));
		switch (paramInt1) {
		case 6151:
			paramRes.setAutomaticBlockSize(paramInt2);
			break;
		default:
			super.writeIntProperty(paramRes, paramInt1, paramInt2);
		}
	}

	/**
	 * Despite its name this adds an int observer; the overrides below show which base operation
	 * each oddly named method carries out.
	 */
	public void setObjectProperty(Res paramRes, int paramInt, PropertyObserver paramObserver) {
		assert FloatPreferences.isRamonaCodeGenEnabled((paramRes != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((paramInt != 0));
		switch (paramInt) {
		case 6151:
			paramRes.addAutomaticBlockSizeObserver(paramObserver);
			break;
		default:
			super.addIntObserver(paramRes, paramInt, paramObserver);
		}
	}

	/**
	 * Removes int observers; pair every add with this call for the same id.
	 */
	public void setBinaryProperty(Res paramRes, int paramInt, PropertyObserver paramObserver) {
		assert FloatPreferences.isRamonaCodeGenEnabled((paramRes != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((paramInt != 0));
		switch (paramInt) {
		case 6151:
			paramRes.removeAutomaticBlockSizeObserver(paramObserver);
			break;
		default:
			super.removeIntObserver(paramRes, paramInt, paramObserver);
		}
	}

	protected void setStringProperty2(Res paramRes, int paramInt, String paramString) {
		assert FloatPreferences.isRamonaCodeGenEnabled((paramRes != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((paramInt != 0));
		switch (paramInt) {
		case 3513:
			paramRes.name = paramString;
			break;
		case 5801:
			paramRes.errorMessage = paramString;
			break;
		default:
			super.assignStringProperty(paramRes, paramInt, paramString);
		}
	}

	public String getStringProperty(Res paramRes, int paramInt) {
		assert FloatPreferences.isRamonaCodeGenEnabled((paramRes != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((paramInt != 0));
		switch (paramInt) {
		case 3513:
			return paramRes.getName();
		case 5801:
			return paramRes.getErrorMessage();
		}
		return super.readStringProperty(paramRes, paramInt);
	}

	public void setStringProperty(Res paramRes, int paramInt, String paramString) {
		assert FloatPreferences.isRamonaCodeGenEnabled((paramRes != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((paramInt != 0));
		switch (paramInt) {
		case 3513:
			paramRes.setName(paramString);
			break;
		case 5801:
			paramRes.setErrorMessage(paramString);
			break;
		default:
			super.writeStringProperty(paramRes, paramInt, paramString);
		}
	}

	public void setStringProperty3(Res paramRes, int paramInt, String paramString) {
		assert FloatPreferences.isRamonaCodeGenEnabled((paramRes != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((paramInt != 0));
		switch (paramInt) {
		case 3513:
			paramRes.applyName(paramString);
			break;
		case 5801:
			paramRes.applyErrorMessage(paramString);
			break;
		default:
			super.applyStringProperty(paramRes, paramInt, paramString);
		}
	}

	/**
	 * Adds string observers; setListProperty removes them.
	 */
	public void setMessageProperty2(Res paramRes, int paramInt, PropertyObserver paramObserver) {
		assert FloatPreferences.isRamonaCodeGenEnabled((paramRes != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((paramInt != 0));
		switch (paramInt) {
		case 3513:
			paramRes.addNameObserver(paramObserver);
			break;
		case 5801:
			paramRes.addErrorMessageObserver(paramObserver);
			break;
		default:
			super.addStringObserver(paramRes, paramInt, paramObserver);
		}
	}

	public void setListProperty(Res paramRes, int paramInt, PropertyObserver paramObserver) {
		assert FloatPreferences.isRamonaCodeGenEnabled((paramRes != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((paramInt != 0));
		switch (paramInt) {
		case 3513:
			paramRes.removeNameObserver(paramObserver);
			break;
		case 5801:
			paramRes.removeErrorMessageObserver(paramObserver);
			break;
		default:
			super.removeStringObserver(paramRes, paramInt, paramObserver);
		}
	}

	protected void setBooleanProperty2(Res paramRes, int paramInt,
			boolean paramBoolean) {
		assert FloatPreferences.isRamonaCodeGenEnabled((paramRes != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((paramInt != 0));
		switch (paramInt) {
		case 5824:
			paramRes.hasError = paramBoolean;
			break;
		default:
			super.assignBooleanProperty(paramRes, paramInt, paramBoolean);
		}
	}

	public boolean getBooleanProperty(Res paramRes, int paramInt) {
		assert FloatPreferences.isRamonaCodeGenEnabled((paramRes != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((paramInt != 0));
		switch (paramInt) {
		case 5824:
			return paramRes.getHasError();
		}
		return super.readBooleanProperty(paramRes, paramInt);
	}

	public void setBooleanProperty(Res paramRes, int paramInt,
			boolean paramBoolean) {
		assert FloatPreferences.isRamonaCodeGenEnabled((paramRes != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((paramInt != 0));
		switch (paramInt) {
		case 5824:
			paramRes.setHasError(paramBoolean);
			break;
		default:
			super.writeBooleanProperty(paramRes, paramInt, paramBoolean);
		}
	}

	public void setMessageProperty3(Res paramRes, int paramInt, PropertyObserver paramObserver) {
		assert FloatPreferences.isRamonaCodeGenEnabled((paramRes != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((paramInt != 0));
		switch (paramInt) {
		case 5824:
			paramRes.addHasErrorObserver(paramObserver);
			break;
		default:
			super.addBooleanObserver(paramRes, paramInt, paramObserver);
		}
	}

	public void setMessageProperty4(Res paramRes, int paramInt, PropertyObserver paramObserver) {
		assert FloatPreferences.isRamonaCodeGenEnabled((paramRes != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((paramInt != 0));
		switch (paramInt) {
		case 5824:
			paramRes.removeHasErrorObserver(paramObserver);
			break;
		default:
			super.removeBooleanObserver(paramRes, paramInt, paramObserver);
		}
	}

	protected void setDoubleProperty2(Res paramRes, int paramInt,
			double paramDouble) {
		assert FloatPreferences.isRamonaCodeGenEnabled((paramRes != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((paramInt != 0));
		switch (paramInt) {
		case 6150:
			paramRes.automaticSampleRate = paramDouble;
			break;
		default:
			super.assignDoubleProperty(paramRes, paramInt, paramDouble);
		}
	}

	public double getDoubleProperty(Res paramRes, int paramInt) {
		assert FloatPreferences.isRamonaCodeGenEnabled((paramRes != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((paramInt != 0));
		switch (paramInt) {
		case 6150:
			return paramRes.getAutomaticSampleRate();
		}
		return super.readDoubleProperty(paramRes, paramInt);
	}

	public void setDoubleProperty(Res paramRes, int paramInt,
			double paramDouble) {
		assert FloatPreferences.isRamonaCodeGenEnabled((paramRes != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((paramInt != 0));
		switch (paramInt) {
		case 6150:
			paramRes.setAutomaticSampleRate(paramDouble);
			break;
		default:
			super.writeDoubleProperty(paramRes, paramInt, paramDouble);
		}
	}

	/**
	 * Adds double observers; detachDoubleObserver removes them.
	 */
	public void setMessageProperty(Res paramRes, int paramInt, PropertyObserver paramObserver) {
		assert FloatPreferences.isRamonaCodeGenEnabled((paramRes != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((paramInt != 0));
		switch (paramInt) {
		case 6150:
			paramRes.addAutomaticSampleRateObserver(paramObserver);
			break;
		default:
			super.addDoubleObserver(paramRes, paramInt, paramObserver);
		}
	}

	public void detachDoubleObserver(Res paramRes, int paramInt, PropertyObserver paramObserver) {
		assert FloatPreferences.isRamonaCodeGenEnabled((paramRes != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((paramInt != 0));
		switch (paramInt) {
		case 6150:
			paramRes.removeAutomaticSampleRateObserver(paramObserver);
			break;
		default:
			super.removeDoubleObserver(paramRes, paramInt, paramObserver);
		}
	}

	/**
	 * Arguments are read by position, so the list must match the parameter order of the
	 * definition. The device id is passed through toString, and the casts throw ClassCastException
	 * on a mismatched type. The three handled ids return null because they are declared void.
	 */
	public Object dispatchMessage(Res paramRes, int paramInt, List paramList) {
		assert FloatPreferences.isRamonaCodeGenEnabled((paramRes != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((paramInt != 0));
		switch (paramInt) {
		case 5676:
			paramRes.updateDeviceState(paramList.get(0).toString(),
					(AudioDeviceState) paramList.get(1));
			return null;
		case 7428:
			// Although the definition declares audio_io_device, the argument is cast to
			// AudioOutputPrefs.
			paramRes.audioDeviceNotConnected((AudioOutputPrefs) paramList.get(0));
			return null;
		case 7430:
			paramRes.audioDeviceAvailable((AudioOutputPrefs) paramList.get(0));
			return null;
		}
		return super.invokeMethod(paramRes, paramInt, paramList);
	}

	protected Object createChild(Res paramRes, int paramInt,
			Object[] paramArrayOfObject) {
		assert FloatPreferences.isRamonaCodeGenEnabled((paramRes != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((paramInt != 0));
		// Ids not listed give null here and never reach the base class, unlike every other
		// dispatcher.
		switch (paramInt) {
		case 6149:
			return new SupportedSampleRatesChange(paramRes);
		case 5915:
			return new PlainView(paramRes);
		}
		return null;
	}

	protected void setObjectValue(Res paramRes, int paramInt, Object paramObject) {
		assert FloatPreferences.isRamonaCodeGenEnabled((paramRes != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((paramInt != 0));
		// A null value is asserted against, but it is not checked when assertions are off.
		assert FloatPreferences.isRamonaCodeGenEnabled((paramObject != null));
		switch (paramInt) {
		case 5649:
			paramRes.setDeviceMetadataUpdate((DeviceMetadataUpdate) paramObject);
			break;
		case 5915:
			paramRes.setSupportedBlockSizesChanged((PlainView) paramObject);
			break;
		case 6149:
			paramRes.setSupportedSampleRatesChanged((SupportedSampleRatesChange) paramObject);
			break;
		default:
			super.assignObjectProperty(paramRes, paramInt, paramObject);
		}
	}

	/**
	 * A model object value is set the way any other value is.
	 */
	protected void setObjectValue(Res paramRes, int paramInt, com.drarovan.ramona.core.ModelObject paramObject) {
		setObjectValue(paramRes, paramInt, (Object) paramObject);
	}

	protected void setMessageValue(Res paramRes, int paramInt, PropertyObserver paramObserver) {
		assert FloatPreferences.isRamonaCodeGenEnabled((paramRes != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((paramInt != 0));
		switch (paramInt) {
		case 5649:
			paramRes.addUpdateDeviceMetadataObserver(paramObserver);
			break;
		case 5915:
			paramRes.addSupportedBlockSizesChangedObserver(paramObserver);
			break;
		case 6149:
			paramRes.addSupportedSampleRatesChangedObserver(paramObserver);
			break;
		default:
			super.addObjectObserver(paramRes, paramInt, paramObserver);
		}
	}

	protected void setMessageValue2(Res paramRes, int paramInt, PropertyObserver paramObserver) {
		assert FloatPreferences.isRamonaCodeGenEnabled((paramRes != null));
		assert FloatPreferences.isRamonaCodeGenEnabled((paramInt != 0));
		switch (paramInt) {
		case 5649:
			paramRes.removeUpdateDeviceMetadataObserver(paramObserver);
			break;
		case 5915:
			paramRes.removeSupportedBlockSizesChangedObserver(paramObserver);
			break;
		case 6149:
			paramRes.removeSupportedSampleRatesChangedObserver(paramObserver);
			break;
		default:
			super.removeObjectObserver(paramRes, paramInt, paramObserver);
		}
	}

	// Entry points of the base class, narrowed to this class's Res.

	@Override
	protected void assignIntValue(com.drarovan.ramona.core.DataObject paramObject, int paramInt1, int paramInt2) {
		// assignIntValue and assignIntProperty both end in setIntProperty2.
		setIntProperty2((Res) paramObject, paramInt1, paramInt2);
	}

	@Override
	public int readIntValue(com.drarovan.ramona.core.DataObject paramObject, int paramInt) {
		return getIntProperty((Res) paramObject, paramInt);
	}

	@Override
	protected void removeObjectObserver(com.drarovan.ramona.core.Res paramRes, int paramInt, PropertyObserver paramObserver) {
		setMessageValue2((Res) paramRes, paramInt, paramObserver);
	}

	@Override
	protected void addObjectObserver(com.drarovan.ramona.core.Res paramRes, int paramInt, PropertyObserver paramObserver) {
		setMessageValue((Res) paramRes, paramInt, paramObserver);
	}

	@Override
	protected void assignObjectProperty(com.drarovan.ramona.core.Res paramRes, int paramInt, Object paramObject) {
		setObjectValue((Res) paramRes, paramInt, paramObject);
	}

	@Override
	protected Object createObject(com.drarovan.ramona.core.Res paramRes, int paramInt, Object[] paramArrayOfObject) {
		return createChild((Res) paramRes, paramInt, paramArrayOfObject);
	}

	@Override
	public Object invokeMethod(com.drarovan.ramona.core.Res paramRes, int paramInt, List paramList) {
		return dispatchMessage((Res) paramRes, paramInt, paramList);
	}

	@Override
	public void removeStringObserver(com.drarovan.ramona.core.Res paramRes, int paramInt, PropertyObserver paramObserver) {
		setListProperty((Res) paramRes, paramInt, paramObserver);
	}

	@Override
	public void addStringObserver(com.drarovan.ramona.core.Res paramRes, int paramInt, PropertyObserver paramObserver) {
		setMessageProperty2((Res) paramRes, paramInt, paramObserver);
	}

	@Override
	public void applyStringProperty(com.drarovan.ramona.core.Res paramRes, int paramInt, String paramString) {
		setStringProperty3((Res) paramRes, paramInt, paramString);
	}

	@Override
	public void writeStringProperty(com.drarovan.ramona.core.Res paramRes, int paramInt, String paramString) {
		setStringProperty((Res) paramRes, paramInt, paramString);
	}

	@Override
	protected void assignStringProperty(com.drarovan.ramona.core.Res paramRes, int paramInt, String paramString) {
		setStringProperty2((Res) paramRes, paramInt, paramString);
	}

	@Override
	public String readStringProperty(com.drarovan.ramona.core.Res paramRes, int paramInt) {
		return getStringProperty((Res) paramRes, paramInt);
	}

	@Override
	public void removeDoubleObserver(com.drarovan.ramona.core.Res paramRes, int paramInt, PropertyObserver paramObserver) {
		detachDoubleObserver((Res) paramRes, paramInt, paramObserver);
	}

	@Override
	public void addDoubleObserver(com.drarovan.ramona.core.Res paramRes, int paramInt, PropertyObserver paramObserver) {
		setMessageProperty((Res) paramRes, paramInt, paramObserver);
	}

	@Override
	public void writeDoubleProperty(com.drarovan.ramona.core.Res paramRes, int paramInt, double paramDouble) {
		setDoubleProperty((Res) paramRes, paramInt, paramDouble);
	}

	@Override
	protected void assignDoubleProperty(com.drarovan.ramona.core.Res paramRes, int paramInt, double paramDouble) {
		setDoubleProperty2((Res) paramRes, paramInt, paramDouble);
	}

	@Override
	public double readDoubleProperty(com.drarovan.ramona.core.Res paramRes, int paramInt) {
		return getDoubleProperty((Res) paramRes, paramInt);
	}

	@Override
	public void removeIntObserver(com.drarovan.ramona.core.Res paramRes, int paramInt, PropertyObserver paramObserver) {
		setBinaryProperty((Res) paramRes, paramInt, paramObserver);
	}

	@Override
	public void addIntObserver(com.drarovan.ramona.core.Res paramRes, int paramInt, PropertyObserver paramObserver) {
		setObjectProperty((Res) paramRes, paramInt, paramObserver);
	}

	@Override
	public void writeIntProperty(com.drarovan.ramona.core.Res paramRes, int paramInt1, int paramInt2) {
		setIntProperty((Res) paramRes, paramInt1, paramInt2);
	}

	@Override
	protected void assignIntProperty(com.drarovan.ramona.core.Res paramRes, int paramInt1, int paramInt2) {
		setIntProperty2((Res) paramRes, paramInt1, paramInt2);
	}

	@Override
	public int readIntProperty(com.drarovan.ramona.core.Res paramRes, int paramInt) {
		return getIntProperty((Res) paramRes, paramInt);
	}

	@Override
	public void removeBooleanObserver(com.drarovan.ramona.core.Res paramRes, int paramInt, PropertyObserver paramObserver) {
		setMessageProperty4((Res) paramRes, paramInt, paramObserver);
	}

	@Override
	public void addBooleanObserver(com.drarovan.ramona.core.Res paramRes, int paramInt, PropertyObserver paramObserver) {
		setMessageProperty3((Res) paramRes, paramInt, paramObserver);
	}

	@Override
	public void writeBooleanProperty(com.drarovan.ramona.core.Res paramRes, int paramInt, boolean paramBoolean) {
		setBooleanProperty((Res) paramRes, paramInt, paramBoolean);
	}

	@Override
	protected void assignBooleanProperty(com.drarovan.ramona.core.Res paramRes, int paramInt, boolean paramBoolean) {
		setBooleanProperty2((Res) paramRes, paramInt, paramBoolean);
	}

	@Override
	public boolean readBooleanProperty(com.drarovan.ramona.core.Res paramRes, int paramInt) {
		return getBooleanProperty((Res) paramRes, paramInt);
	}
}
