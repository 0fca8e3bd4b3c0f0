/*
 * Keeps the top-level widget's settings in plain fields. Each field has a getter, a setter, and
 * bind and unbind methods that register ParameterValue listeners under the property's name string
 * in one shared NamedValueListeners. Every setter first compares the new value with the stored
 * one, then stores it and notifies the listeners of that name, so repeating a value stays silent.
 * scaleTime and unscale use a zoom picked from two of these factors by a third property,
 * isInTouchMode. The status line and skin are built on first request and cached, while the
 * debugger, window and focus are set without any notification.
 */
package unnamed;

import com.drarovan.base.geom.Point;
import com.drarovan.controlsurface.prefs.NamedValueListeners;

/**
 * The state of a top-level widget (a window's root): the window-level settings that
 * TopLevelWidget routes to it by property id (event blocking, monitor configuration, scaling,
 * touch mode, paint monitoring, the layout-change signal), the base widget properties it holds,
 * the window it shows in, the focused widget and the widget debugger opened on it. Listeners
 * bound to a property hear of each change of it.
 */
public class TopLevelWidgetState extends BooleanTarget
{
	/**
	 * One registry serves every property, keyed by the name string passed to listen, unlisten and
	 * changed; a property's three calls must use the same literal, or its bound listeners hear
	 * nothing.
	 */
	private final NamedValueListeners listeners = new NamedValueListeners();
	private WidgetDebuggerPanel widgetDebugger;
	private ChangeEvent window;
	private StatusLine statusLine;
	private Skin skin;
	private Target focusedWidget;

	/**
	 * Fields without an initializer start at Java's defaults (false, 0, 0.0 or null), and nothing
	 * is announced for those starting values.
	 */
	boolean booleanProperty7600;
	boolean booleanProperty7601;
	boolean booleanProperty7602;
	boolean booleanProperty7624;
	boolean booleanProperty7697;
	boolean booleanProperty7698;
	boolean booleanProperty7721;
	/**
	 * Unlike the other flags this one starts true, so a fresh state allows event blocking until
	 * something sets it false.
	 */
	boolean canBlockEvents = true;
	ClipItemRef clipItemRef7605;
	double doubleProperty7604;
	int intProperty14;
	int intProperty7620;
	int intProperty7621;
	int intProperty7622;
	int intProperty7623;
	boolean isInTouchMode;
	LayoutChangedSignal layoutChanged;
	/**
	 * Layout scaling starts at 4, while both zoom factors below start at 1.0, so getZoom is 1.0 in
	 * either mode until one of them is set.
	 */
	int layoutScalingFactor = 4;
	MonitorConfiguration monitorConfiguration;
	double normalScalingFactor = 1.0;
	boolean shouldMonitorPaintInterval;
	Target target7598;
	Target target7661;
	Target target7716;
	Target target7717;
	Target target7718;
	Target target7719;
	double touchScalingFactor = 1.0;
	boolean userInteractionModeIsTouch;
	ValueModel valueModel7722;
	WidgetPart widgetPart7586;
	WidgetPart widgetPart7587;
	WidgetPart widgetPart7588;
	WidgetPart widgetPart7589;
	WidgetPart widgetPart7590;
	WidgetPart widgetPart7591;

	public boolean getBooleanProperty7600()
	{
		return this.booleanProperty7600;
	}

	public void setBooleanProperty7600(boolean value)
	{
		// The guard keeps notifications to real changes: setting true twice fires once. Without it
		// every call would notify, including calls from listeners that write back the value they
		// were just handed.
		if (this.booleanProperty7600 != value)
		{
			this.booleanProperty7600 = value;
			this.listeners.changed("booleanProperty7600", value);
		}
	}

	/**
	 * Behaves exactly as the setter and passes through the same guard, so callers may use either
	 * name.
	 */
	public void changeBooleanProperty7600(boolean value)
	{
		this.setBooleanProperty7600(value);
	}

	public void bindBooleanProperty7600(ParameterValue listener)
	{
		this.listeners.listen("booleanProperty7600", listener);
	}

	public void unbindBooleanProperty7600(ParameterValue listener)
	{
		this.listeners.unlisten("booleanProperty7600", listener);
	}

	public boolean getBooleanProperty7601()
	{
		return this.booleanProperty7601;
	}

	/**
	 * This property has only the change form, with the check, store and notify written inline
	 * rather than delegated.
	 */
	public void changeBooleanProperty7601(boolean value)
	{
		if (this.booleanProperty7601 != value)
		{
			this.booleanProperty7601 = value;
			this.listeners.changed("booleanProperty7601", value);
		}
	}

	public void bindBooleanProperty7601(ParameterValue listener)
	{
		this.listeners.listen("booleanProperty7601", listener);
	}

	public void unbindBooleanProperty7601(ParameterValue listener)
	{
		this.listeners.unlisten("booleanProperty7601", listener);
	}

	public boolean getBooleanProperty7602()
	{
		return this.booleanProperty7602;
	}

	public void setBooleanProperty7602(boolean value)
	{
		if (this.booleanProperty7602 != value)
		{
			this.booleanProperty7602 = value;
			this.listeners.changed("booleanProperty7602", value);
		}
	}

	public void changeBooleanProperty7602(boolean value)
	{
		this.setBooleanProperty7602(value);
	}

	public void bindBooleanProperty7602(ParameterValue listener)
	{
		this.listeners.listen("booleanProperty7602", listener);
	}

	public void unbindBooleanProperty7602(ParameterValue listener)
	{
		this.listeners.unlisten("booleanProperty7602", listener);
	}

	public boolean getBooleanProperty7624()
	{
		return this.booleanProperty7624;
	}

	public void setBooleanProperty7624(boolean value)
	{
		if (this.booleanProperty7624 != value)
		{
			this.booleanProperty7624 = value;
			this.listeners.changed("booleanProperty7624", value);
		}
	}

	public void changeBooleanProperty7624(boolean value)
	{
		this.setBooleanProperty7624(value);
	}

	public void bindBooleanProperty7624(ParameterValue listener)
	{
		this.listeners.listen("booleanProperty7624", listener);
	}

	public void unbindBooleanProperty7624(ParameterValue listener)
	{
		this.listeners.unlisten("booleanProperty7624", listener);
	}

	public boolean getBooleanProperty7697()
	{
		return this.booleanProperty7697;
	}

	public void setBooleanProperty7697(boolean value)
	{
		if (this.booleanProperty7697 != value)
		{
			this.booleanProperty7697 = value;
			this.listeners.changed("booleanProperty7697", value);
		}
	}

	public void changeBooleanProperty7697(boolean value)
	{
		this.setBooleanProperty7697(value);
	}

	public void bindBooleanProperty7697(ParameterValue listener)
	{
		this.listeners.listen("booleanProperty7697", listener);
	}

	public void unbindBooleanProperty7697(ParameterValue listener)
	{
		this.listeners.unlisten("booleanProperty7697", listener);
	}

	public boolean getBooleanProperty7698()
	{
		return this.booleanProperty7698;
	}

	public void setBooleanProperty7698(boolean value)
	{
		if (this.booleanProperty7698 != value)
		{
			this.booleanProperty7698 = value;
			this.listeners.changed("booleanProperty7698", value);
		}
	}

	public void changeBooleanProperty7698(boolean value)
	{
		this.setBooleanProperty7698(value);
	}

	public void bindBooleanProperty7698(ParameterValue listener)
	{
		this.listeners.listen("booleanProperty7698", listener);
	}

	public void unbindBooleanProperty7698(ParameterValue listener)
	{
		this.listeners.unlisten("booleanProperty7698", listener);
	}

	public boolean getBooleanProperty7721()
	{
		return this.booleanProperty7721;
	}

	public void setBooleanProperty7721(boolean value)
	{
		if (this.booleanProperty7721 != value)
		{
			this.booleanProperty7721 = value;
			this.listeners.changed("booleanProperty7721", value);
		}
	}

	public void changeBooleanProperty7721(boolean value)
	{
		this.setBooleanProperty7721(value);
	}

	public void bindBooleanProperty7721(ParameterValue listener)
	{
		this.listeners.listen("booleanProperty7721", listener);
	}

	public void unbindBooleanProperty7721(ParameterValue listener)
	{
		this.listeners.unlisten("booleanProperty7721", listener);
	}

	public boolean getCanBlockEvents()
	{
		return this.canBlockEvents;
	}

	public void setCanBlockEvents(boolean value)
	{
		if (this.canBlockEvents != value)
		{
			this.canBlockEvents = value;
			this.listeners.changed("canBlockEvents", value);
		}
	}

	public void changeCanBlockEvents(boolean value)
	{
		this.setCanBlockEvents(value);
	}

	public void bindCanBlockEvents(ParameterValue listener)
	{
		this.listeners.listen("canBlockEvents", listener);
	}

	public void unbindCanBlockEvents(ParameterValue listener)
	{
		this.listeners.unlisten("canBlockEvents", listener);
	}

	public ClipItemRef getClipItemRef7605()
	{
		return this.clipItemRef7605;
	}

	/**
	 * Takes the wider TrackItemRef and casts it after the identity test, so a different value that
	 * isn't a ClipItemRef throws ClassCastException before the field changes or anyone is
	 * notified; null passes the cast.
	 */
	public void setClipItemRef7605(TrackItemRef value)
	{
		// References are compared by identity, not equals, so a distinct but equal object still
		// counts as a change and notifies.
		if (this.clipItemRef7605 != value)
		{
			this.clipItemRef7605 = (ClipItemRef) value;
			this.listeners.changed("clipItemRef7605", value);
		}
	}

	public void changeClipItemRef7605(ClipItemRef value)
	{
		if (this.clipItemRef7605 != value)
		{
			this.clipItemRef7605 = value;
			this.listeners.changed("clipItemRef7605", value);
		}
	}

	public void bindClipItemRef7605(ParameterValue listener)
	{
		this.listeners.listen("clipItemRef7605", listener);
	}

	public void unbindClipItemRef7605(ParameterValue listener)
	{
		this.listeners.unlisten("clipItemRef7605", listener);
	}

	public double getDoubleProperty7604()
	{
		return this.doubleProperty7604;
	}

	public void setDoubleProperty7604(double value)
	{
		// For doubles the != test has two edge cases: NaN never equals itself, so storing NaN
		// again notifies every time, while 0.0 and -0.0 compare equal, so switching between them
		// stays silent.
		if (this.doubleProperty7604 != value)
		{
			this.doubleProperty7604 = value;
			this.listeners.changed("doubleProperty7604", value);
		}
	}

	public void changeDoubleProperty7604(double value)
	{
		this.setDoubleProperty7604(value);
	}

	public void bindDoubleProperty7604(ParameterValue listener)
	{
		this.listeners.listen("doubleProperty7604", listener);
	}

	public void unbindDoubleProperty7604(ParameterValue listener)
	{
		this.listeners.unlisten("doubleProperty7604", listener);
	}

	/**
	 * Read-only here: the class has no set, change or bind method for this property.
	 */
	public int getIntProperty14()
	{
		return this.intProperty14;
	}

	public int getIntProperty7620()
	{
		return this.intProperty7620;
	}

	public void setIntProperty7620(int value)
	{
		if (this.intProperty7620 != value)
		{
			this.intProperty7620 = value;
			this.listeners.changed("intProperty7620", value);
		}
	}

	public void changeIntProperty7620(int value)
	{
		this.setIntProperty7620(value);
	}

	public void bindIntProperty7620(ParameterValue listener)
	{
		this.listeners.listen("intProperty7620", listener);
	}

	public void unbindIntProperty7620(ParameterValue listener)
	{
		this.listeners.unlisten("intProperty7620", listener);
	}

	public int getIntProperty7621()
	{
		return this.intProperty7621;
	}

	public void setIntProperty7621(int value)
	{
		if (this.intProperty7621 != value)
		{
			this.intProperty7621 = value;
			this.listeners.changed("intProperty7621", value);
		}
	}

	public void changeIntProperty7621(int value)
	{
		this.setIntProperty7621(value);
	}

	public void bindIntProperty7621(ParameterValue listener)
	{
		this.listeners.listen("intProperty7621", listener);
	}

	public void unbindIntProperty7621(ParameterValue listener)
	{
		this.listeners.unlisten("intProperty7621", listener);
	}

	public int getIntProperty7622()
	{
		return this.intProperty7622;
	}

	public void setIntProperty7622(int value)
	{
		if (this.intProperty7622 != value)
		{
			this.intProperty7622 = value;
			this.listeners.changed("intProperty7622", value);
		}
	}

	public void changeIntProperty7622(int value)
	{
		this.setIntProperty7622(value);
	}

	public void bindIntProperty7622(ParameterValue listener)
	{
		this.listeners.listen("intProperty7622", listener);
	}

	public void unbindIntProperty7622(ParameterValue listener)
	{
		this.listeners.unlisten("intProperty7622", listener);
	}

	public int getIntProperty7623()
	{
		return this.intProperty7623;
	}

	public void setIntProperty7623(int value)
	{
		if (this.intProperty7623 != value)
		{
			this.intProperty7623 = value;
			this.listeners.changed("intProperty7623", value);
		}
	}

	public void changeIntProperty7623(int value)
	{
		this.setIntProperty7623(value);
	}

	public void bindIntProperty7623(ParameterValue listener)
	{
		this.listeners.listen("intProperty7623", listener);
	}

	public void unbindIntProperty7623(ParameterValue listener)
	{
		this.listeners.unlisten("intProperty7623", listener);
	}

	public boolean getIsInTouchMode()
	{
		return this.isInTouchMode;
	}

	/**
	 * Flipping touch mode switches getZoom between the two factors, but only listeners bound to
	 * isInTouchMode are told; nothing is announced under the factors' names.
	 */
	public void setIsInTouchMode(boolean value)
	{
		if (this.isInTouchMode != value)
		{
			this.isInTouchMode = value;
			this.listeners.changed("isInTouchMode", value);
		}
	}

	public void changeIsInTouchMode(boolean value)
	{
		this.setIsInTouchMode(value);
	}

	public void bindIsInTouchMode(ParameterValue listener)
	{
		this.listeners.listen("isInTouchMode", listener);
	}

	public void unbindIsInTouchMode(ParameterValue listener)
	{
		this.listeners.unlisten("isInTouchMode", listener);
	}

	/**
	 * The layout-change signal has no getter; listeners bound to its name receive the new signal
	 * object when it is replaced.
	 */
	public void setLayoutChanged(LayoutChangedSignal value)
	{
		if (this.layoutChanged != value)
		{
			this.layoutChanged = value;
			this.listeners.changed("layoutChanged", value);
		}
	}

	public void bindLayoutChanged(ParameterValue listener)
	{
		this.listeners.listen("layoutChanged", listener);
	}

	public void unbindLayoutChanged(ParameterValue listener)
	{
		this.listeners.unlisten("layoutChanged", listener);
	}

	public int getLayoutScalingFactor()
	{
		return this.layoutScalingFactor;
	}

	public void setLayoutScalingFactor(int value)
	{
		if (this.layoutScalingFactor != value)
		{
			this.layoutScalingFactor = value;
			this.listeners.changed("layoutScalingFactor", value);
		}
	}

	public void changeLayoutScalingFactor(int value)
	{
		this.setLayoutScalingFactor(value);
	}

	public void bindLayoutScalingFactor(ParameterValue listener)
	{
		this.listeners.listen("layoutScalingFactor", listener);
	}

	public void unbindLayoutScalingFactor(ParameterValue listener)
	{
		this.listeners.unlisten("layoutScalingFactor", listener);
	}

	public MonitorConfiguration getMonitorConfiguration()
	{
		return this.monitorConfiguration;
	}

	/**
	 * The setter accepts only the implementation type, while the change form below takes any
	 * MonitorConfiguration; both store into the same field and notify under the same name.
	 */
	public void setMonitorConfiguration(MonitorConfigurationImpl value)
	{
		if (this.monitorConfiguration != value)
		{
			this.monitorConfiguration = value;
			this.listeners.changed("monitorConfiguration", value);
		}
	}

	public void changeMonitorConfiguration(MonitorConfiguration value)
	{
		if (this.monitorConfiguration != value)
		{
			this.monitorConfiguration = value;
			this.listeners.changed("monitorConfiguration", value);
		}
	}

	public void bindMonitorConfiguration(ParameterValue listener)
	{
		this.listeners.listen("monitorConfiguration", listener);
	}

	public void unbindMonitorConfiguration(ParameterValue listener)
	{
		this.listeners.unlisten("monitorConfiguration", listener);
	}

	public double getNormalScalingFactor()
	{
		return this.normalScalingFactor;
	}

	public void setNormalScalingFactor(double value)
	{
		// Changing a factor alters getZoom while touch mode selects it, yet only listeners of this
		// factor's own name hear of it.
		if (this.normalScalingFactor != value)
		{
			this.normalScalingFactor = value;
			this.listeners.changed("normalScalingFactor", value);
		}
	}

	public void changeNormalScalingFactor(double value)
	{
		this.setNormalScalingFactor(value);
	}

	public void bindNormalScalingFactor(ParameterValue listener)
	{
		this.listeners.listen("normalScalingFactor", listener);
	}

	public void unbindNormalScalingFactor(ParameterValue listener)
	{
		this.listeners.unlisten("normalScalingFactor", listener);
	}

	public boolean getShouldMonitorPaintInterval()
	{
		return this.shouldMonitorPaintInterval;
	}

	public void setShouldMonitorPaintInterval(boolean value)
	{
		if (this.shouldMonitorPaintInterval != value)
		{
			this.shouldMonitorPaintInterval = value;
			this.listeners.changed("shouldMonitorPaintInterval", value);
		}
	}

	public void changeShouldMonitorPaintInterval(boolean value)
	{
		this.setShouldMonitorPaintInterval(value);
	}

	public void bindShouldMonitorPaintInterval(ParameterValue listener)
	{
		this.listeners.listen("shouldMonitorPaintInterval", listener);
	}

	public void unbindShouldMonitorPaintInterval(ParameterValue listener)
	{
		this.listeners.unlisten("shouldMonitorPaintInterval", listener);
	}

	public Target getTarget7598()
	{
		return this.target7598;
	}

	/**
	 * As with the clip reference, the ItemRef is cast to Target only after the identity test, so a
	 * non-Target value throws and leaves both the field and the listeners untouched.
	 */
	public void setTarget7598(ItemRef value)
	{
		if (this.target7598 != value)
		{
			this.target7598 = (Target) value;
			this.listeners.changed("target7598", value);
		}
	}

	public void changeTarget7598(Target value)
	{
		if (this.target7598 != value)
		{
			this.target7598 = value;
			this.listeners.changed("target7598", value);
		}
	}

	public void bindTarget7598(ParameterValue listener)
	{
		this.listeners.listen("target7598", listener);
	}

	public void unbindTarget7598(ParameterValue listener)
	{
		this.listeners.unlisten("target7598", listener);
	}

	public Target getTarget7661()
	{
		return this.target7661;
	}

	public void setTarget7661(Target value)
	{
		if (this.target7661 != value)
		{
			this.target7661 = value;
			this.listeners.changed("target7661", value);
		}
	}

	public void changeTarget7661(Target value)
	{
		this.setTarget7661(value);
	}

	public void bindTarget7661(ParameterValue listener)
	{
		this.listeners.listen("target7661", listener);
	}

	public void unbindTarget7661(ParameterValue listener)
	{
		this.listeners.unlisten("target7661", listener);
	}

	public Target getTarget7716()
	{
		return this.target7716;
	}

	/**
	 * This target and the two after 7717 have only the change form, each with its own inline
	 * guard.
	 */
	public void changeTarget7716(Target value)
	{
		if (this.target7716 != value)
		{
			this.target7716 = value;
			this.listeners.changed("target7716", value);
		}
	}

	public void bindTarget7716(ParameterValue listener)
	{
		this.listeners.listen("target7716", listener);
	}

	public void unbindTarget7716(ParameterValue listener)
	{
		this.listeners.unlisten("target7716", listener);
	}

	public Target getTarget7717()
	{
		return this.target7717;
	}

	public void setTarget7717(ItemRef value)
	{
		if (this.target7717 != value)
		{
			this.target7717 = (Target) value;
			this.listeners.changed("target7717", value);
		}
	}

	public void changeTarget7717(Target value)
	{
		if (this.target7717 != value)
		{
			this.target7717 = value;
			this.listeners.changed("target7717", value);
		}
	}

	public void bindTarget7717(ParameterValue listener)
	{
		this.listeners.listen("target7717", listener);
	}

	public void unbindTarget7717(ParameterValue listener)
	{
		this.listeners.unlisten("target7717", listener);
	}

	public Target getTarget7718()
	{
		return this.target7718;
	}

	public void changeTarget7718(Target value)
	{
		if (this.target7718 != value)
		{
			this.target7718 = value;
			this.listeners.changed("target7718", value);
		}
	}

	public void bindTarget7718(ParameterValue listener)
	{
		this.listeners.listen("target7718", listener);
	}

	public void unbindTarget7718(ParameterValue listener)
	{
		this.listeners.unlisten("target7718", listener);
	}

	public Target getTarget7719()
	{
		return this.target7719;
	}

	public void changeTarget7719(Target value)
	{
		if (this.target7719 != value)
		{
			this.target7719 = value;
			this.listeners.changed("target7719", value);
		}
	}

	public void bindTarget7719(ParameterValue listener)
	{
		this.listeners.listen("target7719", listener);
	}

	public void unbindTarget7719(ParameterValue listener)
	{
		this.listeners.unlisten("target7719", listener);
	}

	public double getTouchScalingFactor()
	{
		return this.touchScalingFactor;
	}

	public void setTouchScalingFactor(double value)
	{
		if (this.touchScalingFactor != value)
		{
			this.touchScalingFactor = value;
			this.listeners.changed("touchScalingFactor", value);
		}
	}

	public void changeTouchScalingFactor(double value)
	{
		this.setTouchScalingFactor(value);
	}

	public void bindTouchScalingFactor(ParameterValue listener)
	{
		this.listeners.listen("touchScalingFactor", listener);
	}

	public void unbindTouchScalingFactor(ParameterValue listener)
	{
		this.listeners.unlisten("touchScalingFactor", listener);
	}

	public boolean getUserInteractionModeIsTouch()
	{
		return this.userInteractionModeIsTouch;
	}

	public void setUserInteractionModeIsTouch(boolean value)
	{
		if (this.userInteractionModeIsTouch != value)
		{
			this.userInteractionModeIsTouch = value;
			this.listeners.changed("userInteractionModeIsTouch", value);
		}
	}

	public void changeUserInteractionModeIsTouch(boolean value)
	{
		this.setUserInteractionModeIsTouch(value);
	}

	public void bindUserInteractionModeIsTouch(ParameterValue listener)
	{
		this.listeners.listen("userInteractionModeIsTouch", listener);
	}

	public void unbindUserInteractionModeIsTouch(ParameterValue listener)
	{
		this.listeners.unlisten("userInteractionModeIsTouch", listener);
	}

	/** The value model is one of the model objects the dispatchers read and write by id. */
	public com.drarovan.ramona.core.ModelObject getValueModel7722()
	{
		// The cast throws ClassCastException when the stored value model is not a ModelObject; a
		// null field returns null.
		return (com.drarovan.ramona.core.ModelObject) this.valueModel7722;
	}

	public void setValueModel7722(ValueModelImpl value)
	{
		if (this.valueModel7722 != value)
		{
			this.valueModel7722 = (ValueModel) value;
			this.listeners.changed("valueModel7722", value);
		}
	}

	public void changeValueModel7722(ValueModel value)
	{
		if (this.valueModel7722 != value)
		{
			this.valueModel7722 = value;
			this.listeners.changed("valueModel7722", value);
		}
	}

	public void bindValueModel7722(ParameterValue listener)
	{
		this.listeners.listen("valueModel7722", listener);
	}

	public void unbindValueModel7722(ParameterValue listener)
	{
		this.listeners.unlisten("valueModel7722", listener);
	}

	/**
	 * The six widget parts have getters only; this class never assigns them, so each reads null
	 * unless set from elsewhere in the package.
	 */
	public WidgetPart getWidgetPart7586()
	{
		return this.widgetPart7586;
	}

	public WidgetPart getWidgetPart7587()
	{
		return this.widgetPart7587;
	}

	public WidgetPart getWidgetPart7588()
	{
		return this.widgetPart7588;
	}

	public WidgetPart getWidgetPart7589()
	{
		return this.widgetPart7589;
	}

	public WidgetPart getWidgetPart7590()
	{
		return this.widgetPart7590;
	}

	public WidgetPart getWidgetPart7591()
	{
		return this.widgetPart7591;
	}

	/**
	 * The scaling factor in use: the touch one while in touch mode, the normal one otherwise.
	 */
	public double getZoom()
	{
		// Only isInTouchMode decides here; userInteractionModeIsTouch is not read. With touch mode
		// on and touchScalingFactor 1.5 the result is 1.5; with it off the normal factor, 1.0 by
		// default, is returned.
		return this.isInTouchMode ? this.touchScalingFactor : this.normalScalingFactor;
	}

	public long scaleTime(final long value)
	{
		// Multiplies in double and rounds half up: at zoom 1.5, 3 becomes round(4.5) = 5 and 100
		// becomes 150. Longs beyond 2^53 lose precision when widened to double.
		return Math.round(value * this.getZoom());
	}

	public long unscale(final long value)
	{
		// This is the inverse of scaleTime, but not an exact round trip: at zoom 0.5, 3 scales to
		// 2 and 2 unscales to 4. A zoom of 0 gives infinity, which Math.round clamps to
		// Long.MAX_VALUE for positive values, and 0/0 is NaN, which rounds to 0.
		return Math.round(value / this.getZoom());
	}

	public WidgetDebuggerPanel getWidgetDebugger()
	{
		return this.widgetDebugger;
	}

	public void setWidgetDebugger(final WidgetDebuggerPanel widgetDebugger)
	{
		// A plain assignment with no guard and no notification; bound listeners never hear of the
		// debugger, window or focus changing.
		this.widgetDebugger = widgetDebugger;
	}

	public ChangeEvent getWindow()
	{
		return this.window;
	}

	/** The window the widget is the root of (AppWindow sets itself). */
	public void setWindow(final ChangeEvent window)
	{
		this.window = window;
	}

	/** The status line of the widget's window, made when first asked for. */
	public StatusLine getStatusLine()
	{
		// The first call builds the status line over this state, and later calls return that same
		// object; there is no setter to replace it.
		if (this.statusLine == null)
		{
			this.statusLine = new StatusLine(this);
		}
		return this.statusLine;
	}

	/** The skin of the widget's window, over the theme its frame is drawn with; made when first asked for. */
	public Skin getSkin()
	{
		if (this.skin == null)
		{
			// The skin captures whatever getTheme returns at the first request; a later theme
			// change does not rebuild the cached skin.
			this.skin = new Skin(getTheme());
		}
		return this.skin;
	}

	/** The styles the widget's tree is drawn with: the style set on it, or else its theme's. */
	@Override
	public WidgetStyleSheet getStyle()
	{
		final TrackItemRef style = super.getStyle();
		// Anything that isn't a WidgetStyleSheet, null included, yields a sheet over the current
		// theme. That sheet is built anew on every call rather than cached, so two calls return
		// different objects.
		return style instanceof WidgetStyleSheet ? (WidgetStyleSheet) style : new WidgetStyleSheet(getTheme());
	}

	public Target getFocusedWidget()
	{
		return this.focusedWidget;
	}

	public Target getFocusedTarget()
	{
		// Reads the same field as getFocusedWidget, so the two always agree.
		return this.focusedWidget;
	}

	public void setFocusedWidget(final Target focusedWidget)
	{
		// Focus changes are not announced through the listener registry.
		this.focusedWidget = focusedWidget;
	}

	/**
	 * The root's origin on the screen.
	 */
	public Point getScreenPosition()
	{
		// Built from the inherited getX and getY on each call, so the caller gets a fresh Point
		// that does not track later moves.
		return new Point(this.getX(), this.getY());
	}

	public ScreenBounds getScreenBounds()
	{
		// Likewise a fresh ScreenBounds, taken from the inherited position and size at call time.
		return new ScreenBounds(this.getX(), this.getY(), this.getWidth(), this.getHeight());
	}
}
