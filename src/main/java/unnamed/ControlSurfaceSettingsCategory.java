/*
 * Describes control-surface settings categories through one shared instance. Nine static
 * descriptors (a name string, a settings list and seven setting actions) are built lazily by their
 * getters, each with a numeric id, and collectSettings registers them when buildSettings passes in
 * the schema registry's entries. State for each category is a SettingsCategoryRef from newState.
 * The generic FromRes accessors cast a Res to that type and call typed methods that switch on the
 * id, handling this class's ids on the state and sending others to the superclass, so each
 * getter's id must match its switch case.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class ControlSurfaceSettingsCategory extends ItemDescriptor 
{
	/**
	 * The constructor is private, so this is the only instance, and every descriptor getter passes
	 * it as the owner.
	 */
	public static final ControlSurfaceSettingsCategory INSTANCE = new ControlSurfaceSettingsCategory();

	private ControlSurfaceSettingsCategory() 
	{
		super("control_surface_settings_category", 1367);
	}

	/** The schema the category is set up in, under the name its set-up reaches it by. */
	public DescriptorSchema getModel()
	{
		return getSchema();
	}
	
	@Override
	public void buildSettings() 
	{
        // Hands the schema registry's entries list to collectSettings, which calls addSetting with
        // that same list for each descriptor.
        collectSettings(this.getModel().getRegistry().getEntries());
    }
	
	@Override
	protected void collectSettings(List settings) 
	{
        // The superclass collects first; then each getter call below both returns its descriptor
        // and, on the first call, creates it.
        super.collectSettings(settings);
        // The name descriptor is the one of the nine that gets no not_engine attribute when built;
        // the other eight set it in their getters.
        this.addSetting(this.getNameProperty(), settings);
        this.addSetting(this.getSettingsProperty(), settings);
        this.addSetting(this.getSignalSettingFunction(), settings);
        this.addSetting(this.getNumberSettingFunction(), settings);
        this.addSetting(this.getEnumSettingFunction(), settings);
        this.addSetting(this.getStringSettingFunction(), settings);
        this.addSetting(this.getColorSettingFunction(), settings);
        this.addSetting(this.getBooleanSettingFunction(), settings);
        this.addSetting(this.getFindSettingFunction(), settings);
        // The attribute goes on the category itself, set after its descriptors and again on every
        // collectSettings call.
        this.setAttribute("not_engine", Boolean.TRUE);
    }
	
	@Override
	public void onLoad() 
	{
        // Only delegates, so load behaviour is wholly the superclass's.
        super.onLoad();
    }
	
	@Override
	public Class getStateClass() 
	{
        // Must name the class createState builds, since newState hands out that object and every
        // typed accessor casts the state to it.
        return SettingsCategoryRef.class;
    }

    protected SettingsCategoryRef createState() {
        return new SettingsCategoryRef();
    }

    /** The type of action results and arguments that are settings categories. */
    public ModelValueType getValueType() {
        // A new ModelValueType wrapping this descriptor is built on each call; none is cached.
        return new ModelValueType(this);
    }
    
    @Override
    public boolean isEnabledByDefault() {
        return false;
    }
    
    @Override
    public String getTypeName() {
        // The short type name differs from the longer name given to the constructor.
        return "control_surface";
    }

	/**
	 * These explicit null initializers run in text order after INSTANCE is constructed, so a
	 * descriptor built during that construction would be reset to null here and built again on the
	 * next getter call.
	 */
	private static StringProperty nameProperty = null;
	public StringProperty getNameProperty() 
	{
		if (nameProperty == null) 
		{
			// Id 5133 is the case that setStringProperty and getStringProperty switch on.
			nameProperty = new StringProperty("name", 5133, INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
		}
		// Runs only when assertions are enabled, handing the non-null test to
		// FloatCoreEnumRegistry.isCodeGenEnabled; the field is returned either way, and every
		// getter below repeats this pattern.
		assert FloatCoreEnumRegistry.isCodeGenEnabled(nameProperty != null);
		return nameProperty;
	}
	
	private static ListSetting settingsProperty = null;
    public ListSetting getSettingsProperty() 
    {
        // Id 5101 is the case every list, count, child, clear and node accessor below switches on.
        // The parenthesised assignment yields the new ListSetting, so setAttribute marks the
        // stored descriptor itself; its elements are typed by SettingType.INSTANCE.
        if (ControlSurfaceSettingsCategory.settingsProperty == null) 
        {
            (ControlSurfaceSettingsCategory.settingsProperty = new ListSetting("settings",
            		5101, INSTANCE, SettingType.INSTANCE, ReferenceStrength.STRONG, "setting", 0, null, 392)).setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(ControlSurfaceSettingsCategory.settingsProperty != null);
        return ControlSurfaceSettingsCategory.settingsProperty;
    }
    
    private static ActionParameter signalSettingFunction = null;
    public ActionParameter getSignalSettingFunction() 
    {
        // Its five arguments (label, index, action, enabled and visible) are read by createSetting
        // case 5095 as params 0 to 4 in this order, so reordering either side breaks the casts
        // there.
        if (signalSettingFunction == null) {
            signalSettingFunction = new ActionParameter(
            		"get_signal_setting", 5095, INSTANCE,
            		SignalTypeFactory.INSTANCE.getType(), 
            		new ActionArgument[] {
            		new ActionArgument("label", StringType.getInstance()),
                    new ActionArgument("index", Int32Type.getInstance()),
                    new ActionArgument("action", StringType.getInstance()),
                    new ActionArgument("enabled", BoolType.getInstance()),
                    new ActionArgument("visible", BoolType.getInstance())}, false);
            // The attribute is set on first build only, since a later call skips this block.
            signalSettingFunction.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(signalSettingFunction != null);
        return signalSettingFunction;
    }
    
    private static ActionParameter numberSettingFunction = null;
    public ActionParameter getNumberSettingFunction() 
    {
        // Matched by createSetting case 5096, which reads nine params by position: for label Gain,
        // index 2, min 0.0, max 1.0, step 0.01, unit dB, default 0.5 and both flags true,
        // createNumberSetting gets exactly those values in that order. The three bounds and the
        // default must arrive boxed as Double, since casting an Integer 0 to double throws
        // ClassCastException.
        if (ControlSurfaceSettingsCategory.numberSettingFunction == null) 
        {
            ControlSurfaceSettingsCategory.numberSettingFunction = new ActionParameter(
            		"get_number_setting", 5096, INSTANCE,
            		NumberTypeFactory.INSTANCE.getType(),
            		new ActionArgument[] {
                    new ActionArgument("label", StringType.getInstance()),
                    new ActionArgument("index", Int32Type.getInstance()),
                    new ActionArgument("min_value", DoubleType.getInstance()),
                    new ActionArgument("max_value", DoubleType.getInstance()),
                    new ActionArgument("step_resolution", DoubleType.getInstance()),
                    new ActionArgument("unit", StringType.getInstance()),
                    new ActionArgument("default_value", DoubleType.getInstance()),
                    new ActionArgument("enabled", BoolType.getInstance()),
                    new ActionArgument("visible", BoolType.getInstance()) }, false);
            ControlSurfaceSettingsCategory.numberSettingFunction.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(ControlSurfaceSettingsCategory.numberSettingFunction != null);
        return ControlSurfaceSettingsCategory.numberSettingFunction;
    }
    
    private static ActionParameter enumSettingFunction = null;
    public ActionParameter getEnumSettingFunction() 
    {
        // Matched by case 5097, which casts params 2 to String[], so options must arrive as a Java
        // String array, and reads initial_value with toString, which throws NullPointerException
        // on null.
        if (ControlSurfaceSettingsCategory.enumSettingFunction == null) 
        {
            ControlSurfaceSettingsCategory.enumSettingFunction = new ActionParameter(
            		"get_enum_setting", 5097, INSTANCE,
            		EnumTypeFactory.INSTANCE.getType(),
            		new ActionArgument[] {
            				new ActionArgument("label", StringType.getInstance()),
            				new ActionArgument("index", Int32Type.getInstance()),
            				new ActionArgument("options", StringArrayType.getInstance()), 
            				new ActionArgument("initial_value", StringType.getInstance()),
            				new ActionArgument("enabled", BoolType.getInstance()),
            				new ActionArgument("visible", BoolType.getInstance())}, false);
            ControlSurfaceSettingsCategory.enumSettingFunction.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(ControlSurfaceSettingsCategory.enumSettingFunction != null);
        return ControlSurfaceSettingsCategory.enumSettingFunction;
    }
    
    private static ActionParameter stringSettingFunction = null;
    public ActionParameter getStringSettingFunction() 
    {
        // Matched by case 5098; it takes initial_value where the signal action takes action, with
        // both flags still last.
        if (ControlSurfaceSettingsCategory.stringSettingFunction == null) 
        {
            ControlSurfaceSettingsCategory.stringSettingFunction = new ActionParameter(
            		"get_string_setting", 5098, INSTANCE,
            		StringTypeFactory.INSTANCE.getType(),
            		new ActionArgument[] {
            				new ActionArgument("label", StringType.getInstance()),
            				new ActionArgument("index", Int32Type.getInstance()),
            				new ActionArgument("initial_value", StringType.getInstance()),
            				new ActionArgument("enabled", BoolType.getInstance()),
            				new ActionArgument("visible", BoolType.getInstance())}, false);
            ControlSurfaceSettingsCategory.stringSettingFunction.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(ControlSurfaceSettingsCategory.stringSettingFunction != null);
        return ControlSurfaceSettingsCategory.stringSettingFunction;
    }
    
    private static ActionParameter colorSettingFunction = null;
    public ActionParameter getColorSettingFunction() 
    {
        // Matched by case 7451, which casts params 2 to Color2, so whatever is passed for the
        // ColorArgumentType argument must be a Color2 object.
        if (ControlSurfaceSettingsCategory.colorSettingFunction == null) 
        {
            ControlSurfaceSettingsCategory.colorSettingFunction = new ActionParameter(
            		"get_color_setting", 7451, INSTANCE,
            		ColorTypeFactory.INSTANCE.getType(),
            		new ActionArgument[] { 
            				new ActionArgument("label", StringType.getInstance()),
                            new ActionArgument("index", Int32Type.getInstance()),
                            new ActionArgument("initial_value", ColorArgumentType.getInstance()),
                            new ActionArgument("enabled", BoolType.getInstance()),
                            new ActionArgument("visible", BoolType.getInstance())}, false);
            ControlSurfaceSettingsCategory.colorSettingFunction.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(ControlSurfaceSettingsCategory.colorSettingFunction != null);
        return ControlSurfaceSettingsCategory.colorSettingFunction;
    }
    
    private static ActionParameter booleanSettingFunction = null;
    public ActionParameter getBooleanSettingFunction() 
    {
        // Matched by case 9924, where params 2 to 4 are all unboxed as boolean, so a null
        // initial_value throws NullPointerException.
        if (ControlSurfaceSettingsCategory.booleanSettingFunction == null) 
        {
            ControlSurfaceSettingsCategory.booleanSettingFunction = new ActionParameter(
            		"get_boolean_setting", 9924, INSTANCE,
            		BooleanTypeFactory.INSTANCE.getType(),
            		new ActionArgument[] { 
            				new ActionArgument("label", StringType.getInstance()),
            				new ActionArgument("index", Int32Type.getInstance()),
            				new ActionArgument("initial_value", BoolType.getInstance()),
            				new ActionArgument("enabled", BoolType.getInstance()),
                            new ActionArgument("visible", BoolType.getInstance())}, false);
            ControlSurfaceSettingsCategory.booleanSettingFunction.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(ControlSurfaceSettingsCategory.booleanSettingFunction != null);
        return ControlSurfaceSettingsCategory.booleanSettingFunction;
    }
    
    private static ActionParameter findSettingFunction = null;
    public ActionParameter getFindSettingFunction() 
    {
        // The only action with one argument; case 5104 returns state.find(label) instead of
        // creating a setting, and its result type comes from SettingType.INSTANCE, the element
        // type of the settings list.
        if (ControlSurfaceSettingsCategory.findSettingFunction == null) 
        {
            ControlSurfaceSettingsCategory.findSettingFunction = new ActionParameter(
            		"find_setting", 5104, INSTANCE,
            		SettingType.INSTANCE.getType(), 
            		new ActionArgument[] {
            				new ActionArgument("label", StringType.getInstance())}, false);
            ControlSurfaceSettingsCategory.findSettingFunction.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(ControlSurfaceSettingsCategory.findSettingFunction != null);
        return ControlSurfaceSettingsCategory.findSettingFunction;
    }
    
    protected void setStringProperty(final SettingsCategoryRef state, final int index, final String value) 
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        // The setter writes state.name directly while getStringProperty reads through getName();
        // 5133 is the only id stored here.
        switch (index) 
        {
            case 5133: 
            {
                state.name = value;
                break;
            }
            default: 
            {
                // A super call binds to the superclass method, not to this class's
                // setStringPropertyFromRes override, so an unknown id cannot loop back into this
                // switch; every default branch in this class relies on the same rule.
                super.setStringPropertyFromRes(state, index, value);
                break;
            }
        }
    }
    
    public String getStringProperty(SettingsCategoryRef state, final int index)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch (index) 
        {
            case 5133: 
            {
                return state.getName();
            }
            default: 
            {
                return super.getStringPropertyFromRes(state, index);
            }
        }
    }

    
    protected void setListProperty(final SettingsCategoryRef state, final int index, final List value) 
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch (index) {
            case 5101: {
                // The caller's list reference itself is stored, not a copy, so later changes to
                // that list are seen through the state.
                state.settings = value;
                break;
            }
            default: {
                super.setListPropertyFromRes(state, index, value);
                break;
            }
        }
    }
    
    public List getListProperty(SettingsCategoryRef state, final int index) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch (index) {
            case 5101: {
                return state.getSettings();
            }
            default: {
                return super.getListPropertyFromRes(state, index);
            }
        }
    }
    
    public int getIntProperty(SettingsCategoryRef state, final int index) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch (index) {
            case 5101: {
                // Id 5101 also has an int reading, taken from state.getCount().
                return state.getCount();
            }
            default: {
                return super.getIntPropertyFromRes(state, index);
            }
        }
    }
    
    public ModelObject getChildProperty(final SettingsCategoryRef state, final int index, final int pos) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        // Only a negative pos is checked, and only when assertions are enabled.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(pos >= 0);
        switch (index) {
            case 5101: {
                return state.getChild(pos);
            }
            default: {
                return super.getChildPropertyFromRes(state, index, pos);
            }
        }
    }
    
    public int indexOfChild(final SettingsCategoryRef state, final int index, final ModelObject descr) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(descr != null);
        switch (index) {
            case 5101: {
                // For the settings list the element must be a ChildRef; any other ModelObject
                // throws ClassCastException here, as it does in setChildAt and setChildAtFlagged.
                return state.indexOf((ChildRef)descr);
            }
            default: {
                return super.indexOfChildFromRes(state, index, descr);
            }
        }
    }
    
    protected void setChildAt(final SettingsCategoryRef state, final int index, final ModelObject descr, final int pos) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(descr != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(pos >= 0);
        switch (index) {
            case 5101: {
                // Casting null to ChildRef succeeds, so with assertions off a null descr reaches
                // state.setChildAt unchanged.
                state.setChildAt((ChildRef)descr, pos);
                break;
            }
            default: {
                super.setChildAtFromRes(state, index, descr, pos);
                break;
            }
        }
    }
    
    protected void setChildAtFlagged(final SettingsCategoryRef state, final int index, final ModelObject descr, final int pos, final boolean flag) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(descr != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(pos >= 0);
        switch (index) {
            case 5101: {
                // Differs from setChildAt only in passing the flag on to the state.
                state.setChildAtFlagged((ChildRef)descr, pos, flag);
                break;
            }
            default: {
                super.setChildAtFlaggedFromRes(state, index, descr, pos, flag);
                break;
            }
        }
    }
    
    protected void clearProperty(final SettingsCategoryRef state, final int index) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch (index) {
            case 5101: {
                // Id 5101 is cleared through state.clear(); clearing any other id is left to the
                // superclass.
                state.clear();
                break;
            }
            default: {
                super.clearPropertyFromRes(state, index);
                break;
            }
        }
    }
    
    protected void setNodeProperty(final SettingsCategoryRef state, final int index, final ActionRef node) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
        switch (index) {
            case 5101: 
            {
                // For id 5101, node calls go to state.setNode here and to state.addNode in
                // addNodeProperty; which FromRes entry reaches each is set by the overrides at the
                // end of the class.
                state.setNode(node);
                break;
            }
            default: 
            {
                super.addNodeFromRes(state, index, node);
                break;
            }
        }
    }
    
    protected void addNodeProperty(final SettingsCategoryRef state, final int index, final ActionRef node) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
        switch (index) {
            case 5101: {
                state.addNode(node);
                break;
            }
            default: {
                super.setNodeFromRes(state, index, node);
                break;
            }
        }
    }
    
    public Object createSetting(final SettingsCategoryRef state, final int index, final List params) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch (index) {
            case 5095: {
                // Every case reads params by position in the order its ActionArgument array
                // declares; a null element throws NullPointerException from toString or unboxing,
                // and a wrongly boxed number throws ClassCastException.
                return state.createSignalSetting(params.get(0).toString(), (int)params.get(1), params.get(2).toString(), (boolean)params.get(3), (boolean)params.get(4));
            }
            case 5096: {
                return state.createNumberSetting(params.get(0).toString(), (int)params.get(1), (double)params.get(2), (double)params.get(3), (double)params.get(4), params.get(5).toString(), (double)params.get(6), (boolean)params.get(7), (boolean)params.get(8));
            }
            case 5097: {
                // Options is cast rather than converted, so a List of strings here throws
                // ClassCastException.
                return state.createEnumSetting(params.get(0).toString(), (int)params.get(1), (String[])params.get(2), params.get(3).toString(), (boolean)params.get(4), (boolean)params.get(5));
            }
            case 5098: {
                return state.createStringSetting(params.get(0).toString(), (int)params.get(1), params.get(2).toString(), (boolean)params.get(3), (boolean)params.get(4));
            }
            case 5104: {
                return state.find(params.get(0).toString());
            }
            case 7451: {
                // Color is the one argument passed without unboxing or toString, as a plain cast
                // to Color2.
                return state.createColorSetting(params.get(0).toString(), (int)params.get(1), (Color2)params.get(2), (boolean)params.get(3), (boolean)params.get(4));
            }
            case 9924: {
                return state.createBooleanSetting(params.get(0).toString(), (int)params.get(1), (boolean)params.get(2), (boolean)params.get(3), (boolean)params.get(4));
            }
            default: {
                // Any id outside the seven action ids goes to the superclass's
                // createSettingFromRes.
                return super.createSettingFromRes(state, index, params);
            }
        }
    }

    // Generic Res accessors forward to the typed ones above.
    @Override
    public Object createSettingFromRes(Res res, int index, List params) {
        // The cast admits only SettingsCategoryRef states; any other Res throws
        // ClassCastException, and all the overrides below cast the same way.
        return createSetting((SettingsCategoryRef) res, index, params);
    }

    // setNodeFromRes goes to addNodeProperty and addNodeFromRes to setNodeProperty.
    @Override
    protected void setNodeFromRes(Res res, int index, ActionRef node) {
        // For an id this class does not own, the call passes through addNodeProperty's default to
        // super.setNodeFromRes, so the superclass still receives it under the name it arrived
        // with.
        addNodeProperty((SettingsCategoryRef) res, index, node);
    }

    @Override
    protected void addNodeFromRes(Res res, int index, ActionRef node) {
        // Likewise, an unknown id goes through setNodeProperty's default to super.addNodeFromRes.
        setNodeProperty((SettingsCategoryRef) res, index, node);
    }

    @Override
    protected void clearPropertyFromRes(Res res, int index) {
        clearProperty((SettingsCategoryRef) res, index);
    }

    @Override
    protected void setChildAtFlaggedFromRes(Res res, int index, ModelObject descr, int pos, boolean flag) {
        setChildAtFlagged((SettingsCategoryRef) res, index, descr, pos, flag);
    }

    @Override
    protected void setChildAtFromRes(Res res, int index, ModelObject descr, int pos) {
        setChildAt((SettingsCategoryRef) res, index, descr, pos);
    }

    @Override
    public int indexOfChildFromRes(Res res, int index, ModelObject descr) {
        return indexOfChild((SettingsCategoryRef) res, index, descr);
    }

    @Override
    public ModelObject getChildPropertyFromRes(Res res, int index, int pos) {
        return getChildProperty((SettingsCategoryRef) res, index, pos);
    }

    @Override
    public int getIntPropertyFromRes(Res res, int index) {
        return getIntProperty((SettingsCategoryRef) res, index);
    }

    @Override
    public List getListPropertyFromRes(Res res, int index) {
        return getListProperty((SettingsCategoryRef) res, index);
    }

    @Override
    protected void setListPropertyFromRes(Res res, int index, List value) {
        setListProperty((SettingsCategoryRef) res, index, value);
    }

    @Override
    protected void setStringPropertyFromRes(Res res, int index, String value) {
        setStringProperty((SettingsCategoryRef) res, index, value);
    }

    @Override
    public String getStringPropertyFromRes(Res res, int index) {
        return getStringProperty((SettingsCategoryRef) res, index);
    }

    @Override
    protected ModelObject newState() {
        // Returns the SettingsCategoryRef from createState, the type getStateClass names and every
        // FromRes override casts to.
        return createState();
    }
}
