/*
 * Describes the top-level widget kind through one shared type object. It declares nine lazily
 * created property descriptors: four boolean, two double, one int, one object reference and one
 * signal. It adds them to the property list after whatever the superclass collects. Typed read,
 * write, change, bind and unbind requests arrive through overrides keyed by one of the state's
 * supertypes, which cast the owner to TopLevelWidgetState and call the matching dispatcher. Each
 * dispatcher switches on the numeric property id; all of them except createSignal hand unknown ids
 * to the superclass. The id given to each descriptor is the number the dispatchers switch on, so a
 * descriptor and its state slot must keep the same id.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

/**
 * One shared instance, INSTANCE, serves as this type. The private constructor is reached only from
 * that field's initializer. The protected one lets a subclass pass its own name and levels value
 * to WidgetType while reusing all dispatch logic below.
 */
public class TopLevelWidget extends WidgetType
{
	/**
	 * Feeds Widget.PROPERTIES through the collectProperties override below. Whatever the
	 * superclass adds to that list comes first, followed by this type's nine descriptors in the
	 * order written there.
	 */
	@Override
	public void registerProperties()
	{
		this.collectProperties(Widget.PROPERTIES);
	}
	
	/**
	 * Used only to build INSTANCE; the name and number are passed unchanged to WidgetType.
	 */
	private TopLevelWidget()
	{
		super("top_level_widget", 2097);
	}

	/**
	 * The descriptor accessors are static in effect and always pass INSTANCE as owner. A subclass
	 * built through this constructor therefore shares the same nine descriptor objects rather than
	 * getting its own.
	 */
	protected TopLevelWidget(String name, int levels)
	{
		super(name, levels);
	}
	
	/**
	 * Fixed at true for this type and for any subclass that does not override it.
	 */
	@Override
	public boolean isTopLevel()
	{
		return true;
	}
	
	/**
	 * Names the state class that every owner handed to the dispatchers below is cast to. An owner
	 * of any other class makes those casts throw ClassCastException.
	 */
	@Override
	public Class getStateClass()
	{
		return TopLevelWidgetState.class;
	}
	
	/**
	 * The superclass runs first so its entries precede these. Because each accessor creates its
	 * descriptor on first use, collecting properties also forces all nine descriptors into
	 * existence.
	 */
	@Override
	protected void collectProperties(List list)
	{
		super.collectProperties(list);
		this.addProperty(this.canBlockEvents(), list);
		this.addProperty(this.monitorConfiguration(), list);
		this.addProperty(this.normalScalingFactor(), list);
		this.addProperty(this.touchScalingFactor(), list);
		this.addProperty(this.isInTouchMode(), list);
		this.addProperty(this.layoutScalingFactor(), list);
		this.addProperty(this.shouldMonitorPaintInterval(), list);
		this.addProperty(this.userInteractionModeIsTouch(), list);
		this.addProperty(this.layoutChanged(), list);
	}
	
	@Override
	public void initialize()
	{
		super.initialize();
	}
	
	/**
	 * Static initializers run in textual order, so this instance is built before the descriptor
	 * fields below get their explicit null. An accessor called during this construction would pass
	 * a still-null INSTANCE as owner. Its cached descriptor would then be reset by the field's
	 * null initializer, so accessors must not be reached from the constructor path.
	 */
	public static final TopLevelWidget INSTANCE = new TopLevelWidget();
	
	/**
	 * Cached descriptor shared by every instance of the class; it stays null until
	 * canBlockEvents() first runs.
	 */
	private static BooleanParameter2 canBlockEventsSetting = null;
	public BooleanParameter2 canBlockEvents()
	{
		// Lazy creation: the first call builds the descriptor and every later call returns that
		// same object, so identity comparisons on it hold across calls.
		if (canBlockEventsSetting == null)
		{
			// Id 7643 is the number the boolean dispatchers map to the state's canBlockEvents
			// slot. INSTANCE is the owner no matter which instance calls this.
			canBlockEventsSetting = new BooleanParameter2("can_block_events", 7643, INSTANCE, true, 394);
		}
		// This is a Java assert, so the verify call is evaluated only when assertions are enabled;
		// with them off the line has no effect.
		assert BaseWidgetRegistrar.verify(canBlockEventsSetting != null);
		return canBlockEventsSetting;
	}
	
	/**
	 * Same lazy, shared caching as the boolean descriptor above.
	 */
	private static ObjectParameter monitorConfigurationSetting = null;
	public ObjectParameter monitorConfiguration()
	{
		if (monitorConfigurationSetting == null)
		{
			// An object reference of MonitorConfigurationType with ReferenceStrength.SHARED. Id
			// 7644 is what the object dispatchers route to the state's monitorConfiguration, where
			// incoming values are cast to MonitorConfiguration.
			monitorConfigurationSetting = new ObjectParameter("monitor_configuration", 7644, INSTANCE, MonitorConfigurationType.INSTANCE, ReferenceStrength.SHARED, "monitor_configuration", true, 394);
		}
		assert BaseWidgetRegistrar.verify(monitorConfigurationSetting != null);
		return monitorConfigurationSetting;
	}
	
	private static DoubleSetting2 normalScalingFactorSetting = null;
	public DoubleSetting2 normalScalingFactor()
	{
		if (normalScalingFactorSetting == null)
		{
			// Id 7645 selects normalScalingFactor in the double dispatchers. Worked path:
			// setDouble(state, 7645, 1.5) ends in state.setNormalScalingFactor(1.5).
			normalScalingFactorSetting = new DoubleSetting2("normal_scaling_factor", 7645, INSTANCE, 1.0, 394, null, null);
		}
		assert BaseWidgetRegistrar.verify(normalScalingFactorSetting != null);
		return normalScalingFactorSetting;
	}
	
	private static DoubleSetting2 touchScalingFactorSetting = null;
	public DoubleSetting2 touchScalingFactor()
	{
		if (touchScalingFactorSetting == null)
		{
			// Built like the normal factor and differs only in name and id. Id 7646 is routed to
			// touchScalingFactor, for example changeDouble(state, 7646, 2.0) calls
			// state.changeTouchScalingFactor(2.0).
			touchScalingFactorSetting = new DoubleSetting2("touch_scaling_factor", 7646, INSTANCE, 1.0, 394, null, null);
		}
		assert BaseWidgetRegistrar.verify(touchScalingFactorSetting != null);
		return touchScalingFactorSetting;
	}
	
	private static BooleanParameter2 isInTouchModeSetting = null;
	public BooleanParameter2 isInTouchMode()
	{
		if (isInTouchModeSetting == null)
		{
			// Id 7647: getBoolean(state, 7647) returns state.getIsInTouchMode(), and storeBoolean
			// writes state.isInTouchMode directly.
			isInTouchModeSetting = new BooleanParameter2("is_in_touch_mode", 7647, INSTANCE, false, 394);
		}
		assert BaseWidgetRegistrar.verify(isInTouchModeSetting != null);
		return isInTouchModeSetting;
	}
	
	/**
	 * The only int descriptor declared by this type.
	 */
	private static IntParameter layoutScalingFactorSetting = null;
	public IntParameter layoutScalingFactor()
	{
		if (layoutScalingFactorSetting == null)
		{
			// The two trailing arguments are Integer.MIN_VALUE and Integer.MAX_VALUE, which
			// together span every int. Id 7648 is mapped to layoutScalingFactor by all six int
			// dispatchers.
			layoutScalingFactorSetting = new IntParameter("layout_scaling_factor", 7648, INSTANCE, 4, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
		}
		assert BaseWidgetRegistrar.verify(layoutScalingFactorSetting != null);
		return layoutScalingFactorSetting;
	}
	
	private static BooleanParameter2 shouldMonitorPaintIntervalSetting = null;
	public BooleanParameter2 shouldMonitorPaintInterval()
	{
		if (shouldMonitorPaintIntervalSetting == null)
		{
			// Id 7649, which the boolean dispatchers route to shouldMonitorPaintInterval.
			shouldMonitorPaintIntervalSetting = new BooleanParameter2("should_monitor_paint_interval", 7649, INSTANCE, false, 394);
		}
		assert BaseWidgetRegistrar.verify(shouldMonitorPaintIntervalSetting != null);
		return shouldMonitorPaintIntervalSetting;
	}
	
	private static BooleanParameter2 userInteractionModeIsTouchSetting = null;
	public BooleanParameter2 userInteractionModeIsTouch()
	{
		if (userInteractionModeIsTouchSetting == null)
		{
			// Id 7650 is routed to userInteractionModeIsTouch. It and isInTouchMode (7647) are
			// separate state slots, and nothing in this class keeps the two in step.
			userInteractionModeIsTouchSetting = new BooleanParameter2("user_interaction_mode_is_touch", 7650, INSTANCE, false, 394);
		}
		assert BaseWidgetRegistrar.verify(userInteractionModeIsTouchSetting != null);
		return userInteractionModeIsTouchSetting;
	}
	
	/**
	 * Lazily created like the others, but holds a signal rather than a value.
	 */
	private static Signal2 layoutChangedSetting = null;
	public Signal2 layoutChanged()
	{
		if (layoutChangedSetting == null)
		{
			// Declared with VoidType and an empty ActionArgument array, so the signal carries no
			// arguments. Id 7651 is the one createSignal and storeSignal recognise: the first
			// builds a LayoutChangedSignal for a state, the second installs it with
			// setLayoutChanged.
			layoutChangedSetting = new Signal2("layout_changed", 7651, INSTANCE, VoidType.instance(), new ActionArgument[0], false);
		}
		assert BaseWidgetRegistrar.verify(layoutChangedSetting != null);
		return layoutChangedSetting;
	}
	
	// Each dispatcher below maps a property id to the matching field or accessor
	// of the state; ids not handled here are passed on to the superclass.
	
	protected void storeInt(TopLevelWidgetState state, int strength, int value)
	{
		// Writes the state's fields by plain assignment instead of calling its setters, so
		// anything a setter does besides assigning is skipped; setInt is the path through the
		// setters. Ids 7620 to 7623 are state slots that have no descriptor declared here.
		assert BaseWidgetRegistrar.verify(state != null);
		// Id 0 is treated as invalid; with assertions disabled it is not rejected and simply
		// reaches the default branch.
		assert BaseWidgetRegistrar.verify(strength != 0);
		switch (strength)
		{
			case 7620:
				state.intProperty7620 = value;
				break;
			case 7621:
				state.intProperty7621 = value;
				break;
			case 7622:
				state.intProperty7622 = value;
				break;
			case 7623:
				state.intProperty7623 = value;
				break;
			case 7648:
				state.layoutScalingFactor = value;
				break;
			default:
				// Ids not listed here, such as 7645, go to the superclass overload that Java picks
				// as the most specific match for a TopLevelWidgetState argument.
				super.storeInt(state, strength, value);
				break;
		}
	}

	/**
	 * Reads go through the state's getters, not its fields. The returned value is whatever the
	 * getter yields for the matched id.
	 */
	public int getInt(TopLevelWidgetState state, int strength)
	{
		assert BaseWidgetRegistrar.verify(state != null);
		assert BaseWidgetRegistrar.verify(strength != 0);
		switch (strength)
		{
			case 14:
				return state.getIntProperty14();
			case 7620:
				return state.getIntProperty7620();
			case 7621:
				return state.getIntProperty7621();
			case 7622:
				return state.getIntProperty7622();
			case 7623:
				return state.getIntProperty7623();
			case 7648:
				return state.getLayoutScalingFactor();
			default:
				// The cast to BooleanPropertyHost picks which superclass getInt overload runs.
				// Because this is a super call, it runs the superclass body directly rather than
				// this class's BooleanPropertyHost override, which would cast back and re-enter
				// this method.
				return super.getInt((BooleanPropertyHost) state, strength);
		}
	}
	
	/**
	 * Uses the state's setters, unlike storeInt. For example, setInt(state, 7648, 2) calls
	 * state.setLayoutScalingFactor(2).
	 */
	public void setInt(TopLevelWidgetState state, int strength, int value)
	{
		assert BaseWidgetRegistrar.verify(state != null);
		assert BaseWidgetRegistrar.verify(strength != 0);
		switch (strength)
		{
			case 7620:
				state.setIntProperty7620(value);
				break;
			case 7621:
				state.setIntProperty7621(value);
				break;
			case 7622:
				state.setIntProperty7622(value);
				break;
			case 7623:
				state.setIntProperty7623(value);
				break;
			case 7648:
				state.setLayoutScalingFactor(value);
				break;
			default:
				super.setInt(state, strength, value);
				break;
		}
	}
	
	/**
	 * Same five ids as setInt but calls the state's change methods; how change differs from set is
	 * decided in the state class.
	 */
	public void changeInt(TopLevelWidgetState state, int strength, int value)
	{
		assert BaseWidgetRegistrar.verify(state != null);
		assert BaseWidgetRegistrar.verify(strength != 0);
		switch (strength)
		{
			case 7620:
				state.changeIntProperty7620(value);
				break;
			case 7621:
				state.changeIntProperty7621(value);
				break;
			case 7622:
				state.changeIntProperty7622(value);
				break;
			case 7623:
				state.changeIntProperty7623(value);
				break;
			case 7648:
				state.changeLayoutScalingFactor(value);
				break;
			default:
				super.changeInt(state, strength, value);
				break;
		}
	}
	
	/**
	 * Attaches a ParameterValue to the slot instead of writing a value, using the same five-id
	 * table as setInt.
	 */
	public void bindInt(TopLevelWidgetState state, int strength, ParameterValue value)
	{
		assert BaseWidgetRegistrar.verify(state != null);
		assert BaseWidgetRegistrar.verify(strength != 0);
		switch (strength)
		{
			case 7620:
				state.bindIntProperty7620(value);
				break;
			case 7621:
				state.bindIntProperty7621(value);
				break;
			case 7622:
				state.bindIntProperty7622(value);
				break;
			case 7623:
				state.bindIntProperty7623(value);
				break;
			case 7648:
				state.bindLayoutScalingFactor(value);
				break;
			default:
				// As in getInt, the cast chooses the superclass overload and the super call keeps
				// this class's BooleanPropertyHost override out of the path.
				super.bindInt((BooleanPropertyHost) state, strength, value);
				break;
		}
	}
	
	/**
	 * Takes a ParameterValue like bindInt and covers the same five ids with the state's unbind
	 * methods.
	 */
	public void unbindInt(TopLevelWidgetState state, int strength, ParameterValue value)
	{
		assert BaseWidgetRegistrar.verify(state != null);
		assert BaseWidgetRegistrar.verify(strength != 0);
		switch (strength)
		{
			case 7620:
				state.unbindIntProperty7620(value);
				break;
			case 7621:
				state.unbindIntProperty7621(value);
				break;
			case 7622:
				state.unbindIntProperty7622(value);
				break;
			case 7623:
				state.unbindIntProperty7623(value);
				break;
			case 7648:
				state.unbindLayoutScalingFactor(value);
				break;
			default:
				super.unbindInt((BooleanPropertyHost) state, strength, value);
				break;
		}
	}
	
	/**
	 * Handles eleven ids: four backed by this type's descriptors (7643, 7647, 7649, 7650) and
	 * seven state slots named only by number. Like storeInt, it assigns fields directly and
	 * bypasses the setters.
	 */
	protected void storeBoolean(TopLevelWidgetState state, int strength, boolean value)
	{
		assert BaseWidgetRegistrar.verify(state != null);
		assert BaseWidgetRegistrar.verify(strength != 0);
		switch (strength)
		{
			case 7600:
				state.booleanProperty7600 = value;
				break;
			case 7601:
				state.booleanProperty7601 = value;
				break;
			case 7602:
				state.booleanProperty7602 = value;
				break;
			case 7624:
				state.booleanProperty7624 = value;
				break;
			case 7643:
				state.canBlockEvents = value;
				break;
			case 7647:
				state.isInTouchMode = value;
				break;
			case 7649:
				state.shouldMonitorPaintInterval = value;
				break;
			case 7650:
				state.userInteractionModeIsTouch = value;
				break;
			case 7697:
				state.booleanProperty7697 = value;
				break;
			case 7698:
				state.booleanProperty7698 = value;
				break;
			case 7721:
				state.booleanProperty7721 = value;
				break;
			default:
				super.storeBoolean(state, strength, value);
				break;
		}
	}
	
	/**
	 * Worked path: getBoolean(state, 7643) returns state.getCanBlockEvents(). An id with no
	 * boolean slot here, such as 7651, goes to super.getBoolean.
	 */
	public boolean getBoolean(TopLevelWidgetState state, int strength)
	{
		assert BaseWidgetRegistrar.verify(state != null);
		assert BaseWidgetRegistrar.verify(strength != 0);
		switch (strength)
		{
			case 7600:
				return state.getBooleanProperty7600();
			case 7601:
				return state.getBooleanProperty7601();
			case 7602:
				return state.getBooleanProperty7602();
			case 7624:
				return state.getBooleanProperty7624();
			case 7643:
				return state.getCanBlockEvents();
			case 7647:
				return state.getIsInTouchMode();
			case 7649:
				return state.getShouldMonitorPaintInterval();
			case 7650:
				return state.getUserInteractionModeIsTouch();
			case 7697:
				return state.getBooleanProperty7697();
			case 7698:
				return state.getBooleanProperty7698();
			case 7721:
				return state.getBooleanProperty7721();
			default:
				return super.getBoolean(state, strength);
		}
	}
	
	/**
	 * Goes through the state's setters; any id without a case here is left to the superclass.
	 */
	public void setBoolean(TopLevelWidgetState state, int strength, boolean value)
	{
		assert BaseWidgetRegistrar.verify(state != null);
		assert BaseWidgetRegistrar.verify(strength != 0);
		switch (strength)
		{
			case 7600:
				state.setBooleanProperty7600(value);
				break;
			case 7602:
				state.setBooleanProperty7602(value);
				break;
			case 7624:
				state.setBooleanProperty7624(value);
				break;
			case 7643:
				state.setCanBlockEvents(value);
				break;
			case 7647:
				state.setIsInTouchMode(value);
				break;
			case 7649:
				state.setShouldMonitorPaintInterval(value);
				break;
			case 7650:
				state.setUserInteractionModeIsTouch(value);
				break;
			case 7697:
				state.setBooleanProperty7697(value);
				break;
			case 7698:
				state.setBooleanProperty7698(value);
				break;
			case 7721:
				state.setBooleanProperty7721(value);
				break;
			default:
				super.setBoolean(state, strength, value);
				break;
		}
	}
	
	/**
	 * Covers the same eleven ids as storeBoolean, through the state's change methods.
	 */
	public void changeBoolean(TopLevelWidgetState state, int strength, boolean value)
	{
		assert BaseWidgetRegistrar.verify(state != null);
		assert BaseWidgetRegistrar.verify(strength != 0);
		switch (strength)
		{
			case 7600:
				state.changeBooleanProperty7600(value);
				break;
			case 7601:
				state.changeBooleanProperty7601(value);
				break;
			case 7602:
				state.changeBooleanProperty7602(value);
				break;
			case 7624:
				state.changeBooleanProperty7624(value);
				break;
			case 7643:
				state.changeCanBlockEvents(value);
				break;
			case 7647:
				state.changeIsInTouchMode(value);
				break;
			case 7649:
				state.changeShouldMonitorPaintInterval(value);
				break;
			case 7650:
				state.changeUserInteractionModeIsTouch(value);
				break;
			case 7697:
				state.changeBooleanProperty7697(value);
				break;
			case 7698:
				state.changeBooleanProperty7698(value);
				break;
			case 7721:
				state.changeBooleanProperty7721(value);
				break;
			default:
				super.changeBoolean(state, strength, value);
				break;
		}
	}
	
	/**
	 * Bind counterpart for the eleven boolean ids; the ParameterValue is handed to the state as
	 * received.
	 */
	public void bindBoolean(TopLevelWidgetState state, int strength, ParameterValue value)
	{
		assert BaseWidgetRegistrar.verify(state != null);
		assert BaseWidgetRegistrar.verify(strength != 0);
		switch (strength)
		{
			case 7600:
				state.bindBooleanProperty7600(value);
				break;
			case 7601:
				state.bindBooleanProperty7601(value);
				break;
			case 7602:
				state.bindBooleanProperty7602(value);
				break;
			case 7624:
				state.bindBooleanProperty7624(value);
				break;
			case 7643:
				state.bindCanBlockEvents(value);
				break;
			case 7647:
				state.bindIsInTouchMode(value);
				break;
			case 7649:
				state.bindShouldMonitorPaintInterval(value);
				break;
			case 7650:
				state.bindUserInteractionModeIsTouch(value);
				break;
			case 7697:
				state.bindBooleanProperty7697(value);
				break;
			case 7698:
				state.bindBooleanProperty7698(value);
				break;
			case 7721:
				state.bindBooleanProperty7721(value);
				break;
			default:
				super.bindBoolean(state, strength, value);
				break;
		}
	}
	
	/**
	 * Unbind counterpart of bindBoolean over the same eleven ids.
	 */
	public void unbindBoolean(TopLevelWidgetState state, int strength, ParameterValue value)
	{
		assert BaseWidgetRegistrar.verify(state != null);
		assert BaseWidgetRegistrar.verify(strength != 0);
		switch (strength)
		{
			case 7600:
				state.unbindBooleanProperty7600(value);
				break;
			case 7601:
				state.unbindBooleanProperty7601(value);
				break;
			case 7602:
				state.unbindBooleanProperty7602(value);
				break;
			case 7624:
				state.unbindBooleanProperty7624(value);
				break;
			case 7643:
				state.unbindCanBlockEvents(value);
				break;
			case 7647:
				state.unbindIsInTouchMode(value);
				break;
			case 7649:
				state.unbindShouldMonitorPaintInterval(value);
				break;
			case 7650:
				state.unbindUserInteractionModeIsTouch(value);
				break;
			case 7697:
				state.unbindBooleanProperty7697(value);
				break;
			case 7698:
				state.unbindBooleanProperty7698(value);
				break;
			case 7721:
				state.unbindBooleanProperty7721(value);
				break;
			default:
				super.unbindBoolean(state, strength, value);
				break;
		}
	}
	
	/**
	 * Three double slots: 7604, a state field named only by number, and the two scaling factors
	 * 7645 and 7646 from this type's descriptors. Values are assigned directly.
	 */
	protected void storeDouble(TopLevelWidgetState state, int strength, double value)
	{
		assert BaseWidgetRegistrar.verify(state != null);
		assert BaseWidgetRegistrar.verify(strength != 0);
		switch (strength)
		{
			case 7604:
				state.doubleProperty7604 = value;
				break;
			case 7645:
				state.normalScalingFactor = value;
				break;
			case 7646:
				state.touchScalingFactor = value;
				break;
			default:
				super.storeDouble(state, strength, value);
				break;
		}
	}

	public double getDouble(TopLevelWidgetState state, int strength)
	{
		assert BaseWidgetRegistrar.verify(state != null);
		assert BaseWidgetRegistrar.verify(strength != 0);
		switch (strength)
		{
			case 7604:
				return state.getDoubleProperty7604();
			case 7645:
				return state.getNormalScalingFactor();
			case 7646:
				return state.getTouchScalingFactor();
			default:
				// The cast to Target selects the superclass overload. The super call runs it
				// directly instead of going back through this class's Target override.
				return super.getDouble((Target) state, strength);
		}
	}
	
	/**
	 * Same three ids as storeDouble, through the state's setters.
	 */
	public void setDouble(TopLevelWidgetState state, int strength, double value)
	{
		assert BaseWidgetRegistrar.verify(state != null);
		assert BaseWidgetRegistrar.verify(strength != 0);
		switch (strength)
		{
			case 7604:
				state.setDoubleProperty7604(value);
				break;
			case 7645:
				state.setNormalScalingFactor(value);
				break;
			case 7646:
				state.setTouchScalingFactor(value);
				break;
			default:
				super.setDouble(state, strength, value);
				break;
		}
	}
	
	/**
	 * Same three ids, through the state's change methods.
	 */
	public void changeDouble(TopLevelWidgetState state, int strength, double value)
	{
		assert BaseWidgetRegistrar.verify(state != null);
		assert BaseWidgetRegistrar.verify(strength != 0);
		switch (strength)
		{
			case 7604:
				state.changeDoubleProperty7604(value);
				break;
			case 7645:
				state.changeNormalScalingFactor(value);
				break;
			case 7646:
				state.changeTouchScalingFactor(value);
				break;
			default:
				super.changeDouble(state, strength, value);
				break;
		}
	}
	
	/**
	 * Binds a ParameterValue to one of the three double slots; unknown ids go to the superclass
	 * Target overload.
	 */
	public void bindDouble(TopLevelWidgetState state, int strength, ParameterValue value)
	{
		assert BaseWidgetRegistrar.verify(state != null);
		assert BaseWidgetRegistrar.verify(strength != 0);
		switch (strength)
		{
			case 7604:
				state.bindDoubleProperty7604(value);
				break;
			case 7645:
				state.bindNormalScalingFactor(value);
				break;
			case 7646:
				state.bindTouchScalingFactor(value);
				break;
			default:
				super.bindDouble((Target) state, strength, value);
				break;
		}
	}
	
	/**
	 * Unbind counterpart of bindDouble for ids 7604, 7645 and 7646.
	 */
	public void unbindDouble(TopLevelWidgetState state, int strength, ParameterValue value)
	{
		assert BaseWidgetRegistrar.verify(state != null);
		assert BaseWidgetRegistrar.verify(strength != 0);
		switch (strength)
		{
			case 7604:
				state.unbindDoubleProperty7604(value);
				break;
			case 7645:
				state.unbindNormalScalingFactor(value);
				break;
			case 7646:
				state.unbindTouchScalingFactor(value);
				break;
			default:
				super.unbindDouble((Target) state, strength, value);
				break;
		}
	}

	/**
	 * Each case casts the ModelObject to its field's type, so a value of the wrong type throws
	 * ClassCastException. Null passes every cast and is stored as is, leaving the field empty.
	 */
	protected void storeObject(TopLevelWidgetState state, int strength, ModelObject value)
	{
		assert BaseWidgetRegistrar.verify(state != null);
		assert BaseWidgetRegistrar.verify(strength != 0);
		switch (strength)
		{
			case 7586:
				state.widgetPart7586 = (WidgetPart) value;
				break;
			case 7587:
				state.widgetPart7587 = (WidgetPart) value;
				break;
			case 7588:
				state.widgetPart7588 = (WidgetPart) value;
				break;
			case 7589:
				state.widgetPart7589 = (WidgetPart) value;
				break;
			case 7590:
				state.widgetPart7590 = (WidgetPart) value;
				break;
			case 7591:
				state.widgetPart7591 = (WidgetPart) value;
				break;
			case 7598:
				state.target7598 = (Target) value;
				break;
			case 7605:
				state.clipItemRef7605 = (ClipItemRef) value;
				break;
			case 7644:
				state.monitorConfiguration = (MonitorConfiguration) value;
				break;
			case 7661:
				state.target7661 = (Target) value;
				break;
			case 7716:
				state.target7716 = (Target) value;
				break;
			case 7717:
				state.target7717 = (Target) value;
				break;
			case 7718:
				state.target7718 = (Target) value;
				break;
			case 7719:
				state.target7719 = (Target) value;
				break;
			case 7722:
				state.valueModel7722 = (ValueModel) value;
				break;
			default:
				super.storeObject(state, strength, value);
				break;
		}
	}

	/**
	 * Fifteen ids are mapped, each read through the state's getter and returned typed as
	 * ModelObject.
	 */
	public ModelObject getObject(TopLevelWidgetState state, int strength)
	{
		assert BaseWidgetRegistrar.verify(state != null);
		assert BaseWidgetRegistrar.verify(strength != 0);
		switch (strength)
		{
			case 7586:
				return state.getWidgetPart7586();
			case 7587:
				return state.getWidgetPart7587();
			case 7588:
				return state.getWidgetPart7588();
			case 7589:
				return state.getWidgetPart7589();
			case 7590:
				return state.getWidgetPart7590();
			case 7591:
				return state.getWidgetPart7591();
			case 7598:
				return state.getTarget7598();
			case 7605:
				return state.getClipItemRef7605();
			case 7644:
				return state.getMonitorConfiguration();
			case 7661:
				return state.getTarget7661();
			case 7716:
				return state.getTarget7716();
			case 7717:
				return state.getTarget7717();
			case 7718:
				return state.getTarget7718();
			case 7719:
				return state.getTarget7719();
			case 7722:
				return state.getValueModel7722();
			default:
				return super.getObject(state, strength);
		}
	}
	
	/**
	 * Handled cases return at once. The double casts require the value to be both the interface
	 * and the concrete type: for 7644 it must be a MonitorConfiguration and a
	 * MonitorConfigurationImpl, or ClassCastException is thrown.
	 */
	public void setObject(TopLevelWidgetState state, int strength, ModelObject value)
	{
		assert BaseWidgetRegistrar.verify(state != null);
		assert BaseWidgetRegistrar.verify(strength != 0);
		switch (strength)
		{
			case 7598:
				state.setTarget7598((ItemRef) (Target) value);
				return;
			case 7605:
				state.setClipItemRef7605((TrackItemRef) (ClipItemRef) value);
				return;
			case 7644:
				state.setMonitorConfiguration((MonitorConfigurationImpl) (MonitorConfiguration) value);
				return;
			case 7661:
				state.setTarget7661((Target) value);
				return;
			case 7717:
				state.setTarget7717((ItemRef) (Target) value);
				return;
			case 7722:
				state.setValueModel7722((ValueModelImpl) (ValueModel) value);
				return;
			default:
				super.setObject(state, strength, value);
				return;
		}
	}

	/**
	 * Every handled case returns, so reaching the call after the switch means the id was not
	 * matched here.
	 */
	public void changeObject(TopLevelWidgetState state, int strength, ModelObject value)
	{
		assert BaseWidgetRegistrar.verify(state != null);
		assert BaseWidgetRegistrar.verify(strength != 0);
		switch (strength)
		{
			case 7598:
				state.changeTarget7598((Target) value);
				return;
			case 7605:
				state.changeClipItemRef7605((ClipItemRef) value);
				return;
			case 7644:
				state.changeMonitorConfiguration((MonitorConfiguration) value);
				return;
			case 7661:
				state.changeTarget7661((Target) value);
				return;
			case 7716:
				state.changeTarget7716((Target) value);
				return;
			case 7717:
				state.changeTarget7717((Target) value);
				return;
			case 7718:
				state.changeTarget7718((Target) value);
				return;
			case 7719:
				state.changeTarget7719((Target) value);
				return;
			case 7722:
				state.changeValueModel7722((ValueModel) value);
				return;
		}
		// The cast to Sized2 picks the superclass overload taking that type.
		super.changeObject((Sized2) state, strength, value);
	}

	/**
	 * Same return-then-fall-through pattern as changeObject, covering the same nine ids with the
	 * state's bind methods.
	 */
	protected void bindObject(TopLevelWidgetState state, int strength, ParameterValue value)
	{
		assert BaseWidgetRegistrar.verify(state != null);
		assert BaseWidgetRegistrar.verify(strength != 0);
		switch (strength)
		{
			case 7598:
				state.bindTarget7598(value);
				return;
			case 7605:
				state.bindClipItemRef7605(value);
				return;
			case 7644:
				state.bindMonitorConfiguration(value);
				return;
			case 7661:
				state.bindTarget7661(value);
				return;
			case 7716:
				state.bindTarget7716(value);
				return;
			case 7717:
				state.bindTarget7717(value);
				return;
			case 7718:
				state.bindTarget7718(value);
				return;
			case 7719:
				state.bindTarget7719(value);
				return;
			case 7722:
				state.bindValueModel7722(value);
				return;
		}
		// Reached only for ids that no case above returned on.
		super.bindObject(state, strength, value);
	}
	
	/**
	 * Unbind counterpart of bindObject over the same nine ids and the same fall-through to super.
	 */
	protected void unbindObject(TopLevelWidgetState state, int strength, ParameterValue value)
	{
		assert BaseWidgetRegistrar.verify(state != null);
		assert BaseWidgetRegistrar.verify(strength != 0);
		switch (strength)
		{
			case 7598:
				state.unbindTarget7598(value);
				return;
			case 7605:
				state.unbindClipItemRef7605(value);
				return;
			case 7644:
				state.unbindMonitorConfiguration(value);
				return;
			case 7661:
				state.unbindTarget7661(value);
				return;
			case 7716:
				state.unbindTarget7716(value);
				return;
			case 7717:
				state.unbindTarget7717(value);
				return;
			case 7718:
				state.unbindTarget7718(value);
				return;
			case 7719:
				state.unbindTarget7719(value);
				return;
			case 7722:
				state.unbindValueModel7722(value);
				return;
		}
		super.unbindObject(state, strength, value);
	}
	
	/**
	 * For id 7651 it builds a new LayoutChangedSignal tied to the given state. That object is what
	 * storeSignal later expects for the same id.
	 */
	protected Object createSignal(TopLevelWidgetState state, int strength, Object[] args)
	{
		assert BaseWidgetRegistrar.verify(state != null);
		assert BaseWidgetRegistrar.verify(strength != 0);
		switch (strength)
		{
			case 7651:
				return new LayoutChangedSignal(state);
			default:
				return null;
		}
	}
	
	protected void storeSignal(TopLevelWidgetState state, int strength, Object value)
	{
		assert BaseWidgetRegistrar.verify(state != null);
		assert BaseWidgetRegistrar.verify(strength != 0);
		// A signal slot is never meant to be filled with null; this is checked only when
		// assertions are enabled.
		assert BaseWidgetRegistrar.verify(value != null);
		switch (strength)
		{
			case 7651:
				// The cast accepts the LayoutChangedSignal built by createSignal; any other object
				// throws ClassCastException.
				state.setLayoutChanged((LayoutChangedSignal) value);
				break;
			default:
				super.storeSignal(state, strength, value);
				break;
		}
	}
	
	/**
	 * Binds a ParameterValue to the layout-changed signal; other ids go to the superclass.
	 */
	protected void bindSignal(TopLevelWidgetState state, int strength, ParameterValue value)
	{
		assert BaseWidgetRegistrar.verify(state != null);
		assert BaseWidgetRegistrar.verify(strength != 0);
		switch (strength)
		{
			case 7651:
				state.bindLayoutChanged(value);
				break;
			default:
				super.bindSignal(state, strength, value);
				break;
		}
	}
	
	/**
	 * Unbind counterpart of bindSignal for id 7651.
	 */
	protected void unbindSignal(TopLevelWidgetState state, int strength, ParameterValue value)
	{
		assert BaseWidgetRegistrar.verify(state != null);
		assert BaseWidgetRegistrar.verify(strength != 0);
		switch (strength)
		{
			case 7651:
				state.unbindLayoutChanged(value);
				break;
			default:
				super.unbindSignal(state, strength, value);
				break;
		}
	}
	
	// The overrides below take the owner as one of the state's supertypes and
	// forward to the dispatchers above.
	
	@Override
	public ModelObject getObject(WidgetState owner, int strength)
	{
		// The cast makes Java choose the TopLevelWidgetState overload as the most specific match.
		// Every forwarder below relies on that overload existing; without it the call would land
		// on another supertype overload or fail to compile.
		return this.getObject((TopLevelWidgetState) owner, strength);
	}
	
	@Override
	protected void storeObject(WidgetState owner, int strength, ModelObject value)
	{
		// An owner that is not a TopLevelWidgetState throws ClassCastException here instead of
		// falling back to the superclass.
		this.storeObject((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	protected void unbindObject(Sized2 owner, int strength, ParameterValue value)
	{
		// Sized2 owners get object and boolean forwarding; each call ends in the single
		// TopLevelWidgetState dispatcher for its kind.
		this.unbindObject((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	protected void bindObject(Sized2 owner, int strength, ParameterValue value)
	{
		this.bindObject((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	public void changeObject(Sized2 owner, int strength, ModelObject value)
	{
		this.changeObject((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	public void setObject(Sized2 owner, int strength, ModelObject value)
	{
		this.setObject((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	public ModelObject getObject(Sized2 owner, int strength)
	{
		return this.getObject((TopLevelWidgetState) owner, strength);
	}
	
	@Override
	protected void storeObject(Sized2 owner, int strength, ModelObject value)
	{
		this.storeObject((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	public void unbindBoolean(Sized2 owner, int strength, ParameterValue value)
	{
		// Whichever supertype the caller holds, one dispatcher per operation does the work. A new
		// boolean id therefore only needs a case in the TopLevelWidgetState dispatchers.
		this.unbindBoolean((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	public void bindBoolean(Sized2 owner, int strength, ParameterValue value)
	{
		this.bindBoolean((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	public void changeBoolean(Sized2 owner, int strength, boolean value)
	{
		this.changeBoolean((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	public void setBoolean(Sized2 owner, int strength, boolean value)
	{
		this.setBoolean((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	public boolean getBoolean(Sized2 owner, int strength)
	{
		return this.getBoolean((TopLevelWidgetState) owner, strength);
	}
	
	@Override
	protected void storeBoolean(Sized2 owner, int strength, boolean value)
	{
		this.storeBoolean((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	public void unbindBoolean(BooleanPropertyHost owner, int strength, ParameterValue value)
	{
		// BooleanPropertyHost owners get boolean and int forwarding. The int dispatchers'
		// fallbacks cast to this type but call super, so they do not pass through these overrides.
		this.unbindBoolean((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	public void bindBoolean(BooleanPropertyHost owner, int strength, ParameterValue value)
	{
		this.bindBoolean((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	public void changeBoolean(BooleanPropertyHost owner, int strength, boolean value)
	{
		this.changeBoolean((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	public void setBoolean(BooleanPropertyHost owner, int strength, boolean value)
	{
		this.setBoolean((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	public boolean getBoolean(BooleanPropertyHost owner, int strength)
	{
		return this.getBoolean((TopLevelWidgetState) owner, strength);
	}
	
	@Override
	protected void storeBoolean(BooleanPropertyHost owner, int strength, boolean value)
	{
		this.storeBoolean((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	public void unbindInt(BooleanPropertyHost owner, int strength, ParameterValue value)
	{
		// Int forwarding for BooleanPropertyHost; for example, setInt(owner, 7648, 3) reaches
		// state.setLayoutScalingFactor(3) after the cast.
		this.unbindInt((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	public void bindInt(BooleanPropertyHost owner, int strength, ParameterValue value)
	{
		this.bindInt((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	public void changeInt(BooleanPropertyHost owner, int strength, int value)
	{
		this.changeInt((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	public void setInt(BooleanPropertyHost owner, int strength, int value)
	{
		this.setInt((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	public int getInt(BooleanPropertyHost owner, int strength)
	{
		return this.getInt((TopLevelWidgetState) owner, strength);
	}
	
	@Override
	protected void storeInt(BooleanPropertyHost owner, int strength, int value)
	{
		this.storeInt((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	public void unbindBoolean(BooleanTarget owner, int strength, ParameterValue value)
	{
		// BooleanTarget owners get only boolean forwarding, into the same eleven-id dispatchers.
		this.unbindBoolean((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	public void bindBoolean(BooleanTarget owner, int strength, ParameterValue value)
	{
		this.bindBoolean((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	public void changeBoolean(BooleanTarget owner, int strength, boolean value)
	{
		this.changeBoolean((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	public void setBoolean(BooleanTarget owner, int strength, boolean value)
	{
		this.setBoolean((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	public boolean getBoolean(BooleanTarget owner, int strength)
	{
		return this.getBoolean((TopLevelWidgetState) owner, strength);
	}
	
	@Override
	protected void storeBoolean(BooleanTarget owner, int strength, boolean value)
	{
		this.storeBoolean((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	protected void unbindObject(ItemAccess owner, int strength, ParameterValue value)
	{
		// ItemAccess owners get object forwarding into the fifteen-id get and store tables and the
		// smaller set, change, bind and unbind tables.
		this.unbindObject((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	protected void bindObject(ItemAccess owner, int strength, ParameterValue value)
	{
		this.bindObject((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	public void changeObject(ItemAccess owner, int strength, ModelObject value)
	{
		this.changeObject((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	public void setObject(ItemAccess owner, int strength, ModelObject value)
	{
		this.setObject((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	public ModelObject getObject(ItemAccess owner, int strength)
	{
		return this.getObject((TopLevelWidgetState) owner, strength);
	}
	
	@Override
	protected void storeObject(ItemAccess owner, int strength, ModelObject value)
	{
		this.storeObject((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	protected void unbindObject(Target owner, int strength, ParameterValue value)
	{
		// Target owners get object, double and boolean forwarding.
		this.unbindObject((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	protected void bindObject(Target owner, int strength, ParameterValue value)
	{
		this.bindObject((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	public void changeObject(Target owner, int strength, ModelObject value)
	{
		this.changeObject((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	public void setObject(Target owner, int strength, ModelObject value)
	{
		this.setObject((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	public ModelObject getObject(Target owner, int strength)
	{
		return this.getObject((TopLevelWidgetState) owner, strength);
	}

	@Override
	protected void storeObject(Target owner, int strength, ModelObject value)
	{
		this.storeObject((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	public void unbindDouble(Target owner, int strength, ParameterValue value)
	{
		// Double forwarding for Target owners; for example, getDouble(owner, 7645) returns
		// state.getNormalScalingFactor().
		this.unbindDouble((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	public void bindDouble(Target owner, int strength, ParameterValue value)
	{
		this.bindDouble((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	public void changeDouble(Target owner, int strength, double value)
	{
		this.changeDouble((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	public void setDouble(Target owner, int strength, double value)
	{
		this.setDouble((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	public double getDouble(Target owner, int strength)
	{
		return this.getDouble((TopLevelWidgetState) owner, strength);
	}

	@Override
	protected void storeDouble(Target owner, int strength, double value)
	{
		// Direct-assignment path for doubles, reached with a Target-typed owner.
		this.storeDouble((TopLevelWidgetState) owner,strength, value);
	}

	@Override
	public void unbindBoolean(Target owner, int strength, ParameterValue value)
	{
		this.unbindBoolean((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	public void bindBoolean(Target owner, int strength, ParameterValue value)
	{
		this.bindBoolean((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	public void changeBoolean(Target owner, int strength, boolean value)
	{
		this.changeBoolean((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	public void setBoolean(Target owner, int strength, boolean value)
	{
		this.setBoolean((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	public boolean getBoolean(Target owner, int strength)
	{
		return this.getBoolean((TopLevelWidgetState) owner, strength);
	}

	@Override
	protected void storeBoolean(Target owner, int strength, boolean value)
	{
		this.storeBoolean((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	protected void storeInt(ModelObject owner, int strength, int value)
	{
		// For a plain ModelObject owner, this class overrides only storeInt and getInt; other int
		// operations on such an owner are not redirected here.
		this.storeInt((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	public int getInt(ModelObject owner, int strength)
	{
		return this.getInt((TopLevelWidgetState) owner, strength);
	}

	@Override
	protected void unbindSignal(Res owner, int strength, ParameterValue value)
	{
		// Res owners get every kind forwarded, including the four signal operations, which only
		// this owner type receives among these overrides.
		this.unbindSignal((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	protected void bindSignal(Res owner, int strength, ParameterValue value)
	{
		this.bindSignal((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	protected void storeSignal(Res owner, int strength, Object value)
	{
		this.storeSignal((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	protected Object createSignal(Res owner, int strength, Object[] args)
	{
		// Returns the dispatcher's result unchanged, so each Res call for id 7651 yields a new
		// LayoutChangedSignal.
		return this.createSignal((TopLevelWidgetState) owner, strength, args);
	}

	@Override
	protected void unbindObject(Res owner, int strength, ParameterValue value)
	{
		this.unbindObject((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	protected void bindObject(Res owner, int strength, ParameterValue value)
	{
		this.bindObject((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	public void changeObject(Res owner, int strength, ModelObject value)
	{
		this.changeObject((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	public void setObject(Res owner, int strength, ModelObject value)
	{
		this.setObject((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	protected void storeObject(Res owner, int strength, ModelObject value)
	{
		this.storeObject((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	public ModelObject getObject(Res owner, int strength)
	{
		// Object reads for Res owners use the same fifteen-id table as every other owner type.
		return this.getObject((TopLevelWidgetState) owner, strength);
	}

	@Override
	public void unbindDouble(Res owner, int strength, ParameterValue value)
	{
		this.unbindDouble((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	public void bindDouble(Res owner, int strength, ParameterValue value)
	{
		this.bindDouble((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	public void changeDouble(Res owner, int strength, double value)
	{
		this.changeDouble((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	public void setDouble(Res owner, int strength, double value)
	{
		this.setDouble((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	protected void storeDouble(Res owner, int strength, double value)
	{
		this.storeDouble((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	public double getDouble(Res owner, int strength)
	{
		// Double reads for Res owners; unknown ids end up at the superclass Target overload
		// through the dispatcher's fallback.
		return this.getDouble((TopLevelWidgetState) owner, strength);
	}

	@Override
	public void unbindInt(Res owner, int strength, ParameterValue value)
	{
		this.unbindInt((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	public void bindInt(Res owner, int strength, ParameterValue value)
	{
		this.bindInt((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	public void changeInt(Res owner, int strength, int value)
	{
		this.changeInt((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	public void setInt(Res owner, int strength, int value)
	{
		this.setInt((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	protected void storeInt(Res owner, int strength, int value)
	{
		this.storeInt((TopLevelWidgetState) owner, strength, value);
	}

	@Override
	public int getInt(Res owner, int strength)
	{
		// Int reads for Res owners; unknown ids end up at the superclass BooleanPropertyHost
		// overload.
		return this.getInt((TopLevelWidgetState) owner, strength);
	}
	
	@Override
	public void unbindBoolean(Res owner, int strength, ParameterValue value)
	{
		this.unbindBoolean((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	public void bindBoolean(Res owner, int strength, ParameterValue value)
	{
		this.bindBoolean((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	public void changeBoolean(Res owner, int strength, boolean value)
	{
		this.changeBoolean((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	public void setBoolean(Res owner, int strength, boolean value)
	{
		this.setBoolean((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	protected void storeBoolean(Res owner, int strength, boolean value)
	{
		this.storeBoolean((TopLevelWidgetState) owner, strength, value);
	}
	
	@Override
	public boolean getBoolean(Res owner, int strength)
	{
		// As with every forwarder, the owner must really be a TopLevelWidgetState or the cast
		// throws.
		return this.getBoolean((TopLevelWidgetState) owner, strength);
	}
	
}
