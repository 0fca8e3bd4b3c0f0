/*
 * Singleton descriptor for quantize settings data. It declares nine parameters, each built lazily
 * and cached, each with a numeric id, and uses that id to route typed access on a
 * QuantizeSettingsData to the matching field or method. Each operation family (write, read, set,
 * assign, bind, connect) exists for booleans, doubles and references. Each one switches on the id,
 * handles only its own ids and passes any other id to the superclass. The Res overrides at the end
 * cast the owner and forward to these typed methods.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.ObjectValueRef;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ValueBinding;
import com.drarovan.ramona.core.ValueRef;

public class QuantizeSettings extends ItemDescriptor
{
	private QuantizeSettings()
	{
		super("quantize_settings", 541);
	}

	@Override
	public void initParameters()
	{
		// Hands the domain root's parameter list to addParameters, which passes it to the
		// superclass first and then adds this descriptor's nine parameters with it.
		addParameters(getDomain().getRoot().getParameters());
	}

	@Override
	protected void addParameters(final List parameters)
	{
		super.addParameters(parameters);
		// Calling each getter here creates its parameter on first use, so all nine static fields
		// are filled after this runs; the order of these calls is the order in which the
		// parameters are added.
		addParameter(getUseEditorGrid(), parameters);
		addParameter(getGrid(), parameters);
		addParameter(getGridSubdivision(), parameters);
		addParameter(getStartAmount(), parameters);
		addParameter(getEndAmount(), parameters);
		addParameter(getHumanize(), parameters);
		addParameter(getSwing(), parameters);
		addParameter(getEndQuantization(), parameters);
		addParameter(getOverlapCorrection(), parameters);

		// The not_engine attribute is set on the descriptor itself, after the parameters, each
		// time this runs.
		setAttribute("not_engine", Boolean.TRUE);
	}

	@Override
	public void resetDefaults()
	{
		super.resetDefaults();
	}

	@Override
	public Class getSettingsClass()
	{
		return QuantizeSettingsData.class;
	}

	protected QuantizeSettingsData createSettings()
	{
		return new QuantizeSettingsData();
	}

	@Override
	public boolean isSupported()
	{
		return true;
	}

	public QuantizeSettingsData getSettings()
	{
		// Returns the shared default data object on every call, so the bindings and references
		// built below all point at that one object; createSettings is what builds new ones.
		return QuantizeSettingsData.getDefault();
	}

	@Override
	public boolean isRecordable()
	{
		return false;
	}

	@Override
	public String getCategoryName()
	{
		return "display_settings";
	}

	public BooleanParameter2 getUseEditorGrid()
	{
		// Built on the first call and kept in the static field afterwards. The id 4290 given here
		// is the key the boolean switches use for this value: writeBoolean with 4290 stores
		// owner.useEditorGrid, for example. The id must match in both places.
		if(useEditorGrid == null)
		{
			useEditorGrid = new BooleanParameter2("should_use_editor_grid", 4290, INSTANCE, false, 394);
		}

		// Assert statements are skipped when assertions are disabled, so this check runs only when
		// they are enabled.
		assert FloatCoreEnumRegistry.isCodeGenEnabled(useEditorGrid != null);

		return useEditorGrid;
	}

	public EnumParameter2 getGrid()
	{
		if(grid == null)
		{
			// The default is whatever QuantizeGridValues returns for 16. Id 1932 is the key the
			// reference switches map to owner.grid, cast to QuantizeGrid.
			grid = new EnumParameter2("grid", 1932, INSTANCE, QuantizeGridValues.INSTANCE, QuantizeGridValues.INSTANCE.getValue(16), 394);
		}

		assert FloatCoreEnumRegistry.isCodeGenEnabled(grid != null);

		return grid;
	}

	public EnumParameter2 getGridSubdivision()
	{
		if(gridSubdivision == null)
		{
			// The reference switches map id 4285 to gridSubdivision, cast to QuantizeSubdivision;
			// the default comes from getValue(1).
			gridSubdivision = new EnumParameter2("grid_subdivision", 4285, INSTANCE, QuantizeSubdivisionValues.INSTANCE, QuantizeSubdivisionValues.INSTANCE.getValue(1), 394);
		}

		assert FloatCoreEnumRegistry.isCodeGenEnabled(gridSubdivision != null);

		return gridSubdivision;
	}

	/**
	 * Whether the length is the editor's grid (adaptive) rather than a custom one: the settings'
	 * use-editor-grid value, as a value widgets bind to.
	 */
	public ValueBinding getFixedLengthMode()
	{
		// Builds a new binding on each call, always over the shared default settings object.
		return new ValueBinding(getSettings(), getUseEditorGrid());
	}

	/** The custom length: the settings' grid value. */
	public ValueRef getLengthValue()
	{
		return new ObjectValueRef(getSettings(), getGrid());
	}

	/** The subdivision of the custom length: the settings' grid subdivision value. */
	public ValueRef getSubdivisionValue()
	{
		return new ObjectValueRef(getSettings(), getGridSubdivision());
	}

	public DoubleSetting2 getStartAmount()
	{
		if(startAmount == null)
		{
			// The four DoubleSetting2 ids, 1935, 1936, 1938 and 4287, are the keys the double
			// switches use for start amount, end amount, humanize and swing.
			startAmount = new DoubleSetting2("start_amount", 1935, INSTANCE, 1.0, 394, 0.0, 1.0);
		}

		assert FloatCoreEnumRegistry.isCodeGenEnabled(startAmount != null);

		return startAmount;
	}

	public DoubleSetting2 getEndAmount()
	{
		if(endAmount == null)
		{
			endAmount = new DoubleSetting2("end_amount", 1936, INSTANCE, 0.0, 394, 0.0, 1.0);
		}

		assert FloatCoreEnumRegistry.isCodeGenEnabled(endAmount != null);

		return endAmount;
	}

	public DoubleSetting2 getHumanize()
	{
		if(humanize == null)
		{
			humanize = new DoubleSetting2("humanize", 1938, INSTANCE, 0.0, 394, 0.0, 1.0);
		}

		assert FloatCoreEnumRegistry.isCodeGenEnabled(humanize != null);

		return humanize;
	}

	public DoubleSetting2 getSwing()
	{
		if(swing == null)
		{
			swing = new DoubleSetting2("swing", 4287, INSTANCE, 0.0, 394, 0.0, 1.0);
		}

		assert FloatCoreEnumRegistry.isCodeGenEnabled(swing != null);

		return swing;
	}

	public EnumParameter2 getEndQuantization()
	{
		if(endQuantization == null)
		{
			endQuantization = new EnumParameter2("end_quantization", 1944, INSTANCE, EndQuantizationValues.INSTANCE, EndQuantizationValues.INSTANCE.getValue(0), 394);
			// Only this parameter also gets not_engine set on itself, once, when it is first
			// built.
			endQuantization.setProperty("not_engine", Boolean.TRUE);
		}

		assert FloatCoreEnumRegistry.isCodeGenEnabled(endQuantization != null);

		return endQuantization;
	}

	public BooleanParameter2 getOverlapCorrection()
	{
		if(overlapCorrection == null)
		{
			// Id 4291 is the boolean key for overlap correction, the second of the two boolean
			// ids.
			overlapCorrection = new BooleanParameter2("overlap_correction", 4291, INSTANCE, false, 394);
		}

		assert FloatCoreEnumRegistry.isCodeGenEnabled(overlapCorrection != null);

		return overlapCorrection;
	}

	/**
	 * Stores straight into the data's fields, while the set and assign variants go through the
	 * data's methods. For example, outlet 4291 with true sets owner.overlapCorrection to true and
	 * returns. Any other outlet goes to the superclass.
	 */
	protected void writeBoolean(final QuantizeSettingsData owner, final int outlet, final boolean value)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(owner != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(outlet != 0);

		switch(outlet)
		{
		case 4290:
			owner.useEditorGrid = value;
			return;
		case 4291:
			owner.overlapCorrection = value;
			return;

		}

		super.writeBoolean(owner, outlet, value);
	}

	/**
	 * Reads through the data's getters; an outlet other than 4290 or 4291 returns whatever the
	 * superclass reads for it.
	 */
	public boolean readBoolean(final QuantizeSettingsData owner, final int outlet)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(owner != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(outlet != 0);

		switch(outlet)
		{
		case 4290:
			return owner.shouldUseEditorGrid();
		case 4291:
			return owner.isOverlapCorrection();

		}

		return super.readBoolean(owner, outlet);
	}

	/**
	 * Routes to the data's setter for the outlet, for example 4290 to setUseEditorGrid; the
	 * superclass sets any other outlet.
	 */
	public void setBoolean(final QuantizeSettingsData owner, final int outlet, final boolean value)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(owner != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(outlet != 0);

		switch(outlet)
		{
		case 4290:
			owner.setUseEditorGrid(value);
			return;
		case 4291:
			owner.setOverlapCorrection(value);
			return;

		}

		super.setBoolean(owner, outlet, value);
	}

	/**
	 * Same routing as setBoolean, but through the data's assign methods.
	 */
	public void assignBoolean(final QuantizeSettingsData owner, final int outlet, final boolean value)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(owner != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(outlet != 0);

		switch(outlet)
		{
		case 4290:
			owner.assignUseEditorGrid(value);
			return;
		case 4291:
			owner.assignOverlapCorrection(value);
			return;

		}

		super.assignBoolean(owner, outlet, value);
	}

	/**
	 * Passes the ParameterValue to the data's bind method for the outlet; unmatched outlets reach
	 * the superclass's bindBoolean.
	 */
	public void bindBoolean(final QuantizeSettingsData owner, final int outlet, final ParameterValue parameter)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(owner != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(outlet != 0);

		switch(outlet)
		{
		case 4290:
			owner.bindUseEditorGrid(parameter);
			return;
		case 4291:
			owner.bindOverlapCorrection(parameter);
			return;

		}

		super.bindBoolean(owner, outlet, parameter);
	}

	/**
	 * Like bindBoolean, but through the data's connect methods.
	 */
	public void connectBoolean(final QuantizeSettingsData owner, final int outlet, final ParameterValue parameter)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(owner != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(outlet != 0);

		switch(outlet)
		{
		case 4290:
			owner.connectUseEditorGrid(parameter);
			return;
		case 4291:
			owner.connectOverlapCorrection(parameter);
			return;

		}

		super.connectBoolean(owner, outlet, parameter);
	}

	/**
	 * Handles four inlets and writes fields directly: 1935 startAmount, 1936 endAmount, 1938
	 * humanize, 4287 swing. Any other inlet, including those of inherited parameters, falls
	 * through to the superclass.
	 */
	protected void writeDouble(final QuantizeSettingsData owner, final int inlet, final double value)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(owner != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(inlet != 0);

		switch(inlet)
		{
		case 1935:
			owner.startAmount = value;
			return;
		case 1936:
			owner.endAmount = value;
			return;
		case 1938:
			owner.humanize = value;
			return;
		case 4287:
			owner.swing = value;
			return;

		}

		super.writeDouble(owner, inlet, value);
	}

	/**
	 * Reads through the data's getters. For example, inlet 4287 returns owner.getSwing(), and an
	 * unknown inlet returns the superclass value.
	 */
	public double readDouble(final QuantizeSettingsData owner, final int inlet)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(owner != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(inlet != 0);

		switch(inlet)
		{
		case 1935:
			return owner.getStartAmount();
		case 1936:
			return owner.getEndAmount();
		case 1938:
			return owner.getHumanize();
		case 4287:
			return owner.getSwing();

		}

		return super.readDouble(owner, inlet);
	}

	/**
	 * Routes each of the four inlets to the data's matching setter.
	 */
	public void setDouble(final QuantizeSettingsData owner, final int inlet, final double value)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(owner != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(inlet != 0);

		switch(inlet)
		{
		case 1935:
			owner.setStartAmount(value);
			return;
		case 1936:
			owner.setEndAmount(value);
			return;
		case 1938:
			owner.setHumanize(value);
			return;
		case 4287:
			owner.setSwing(value);
			return;

		}

		super.setDouble(owner, inlet, value);
	}

	/**
	 * Same four inlets, routed to the data's assign methods.
	 */
	public void assignDouble(final QuantizeSettingsData owner, final int inlet, final double value)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(owner != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(inlet != 0);

		switch(inlet)
		{
		case 1935:
			owner.assignStartAmount(value);
			return;
		case 1936:
			owner.assignEndAmount(value);
			return;
		case 1938:
			owner.assignHumanize(value);
			return;
		case 4287:
			owner.assignSwing(value);
			return;

		}

		super.assignDouble(owner, inlet, value);
	}

	/**
	 * Each inlet's ParameterValue goes to the data's bind method for it, for example 1938 to
	 * bindHumanize.
	 */
	public void bindDouble(final QuantizeSettingsData owner, final int inlet, final ParameterValue parameter)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(owner != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(inlet != 0);

		switch(inlet)
		{
		case 1935:
			owner.bindStartAmount(parameter);
			return;
		case 1936:
			owner.bindEndAmount(parameter);
			return;
		case 1938:
			owner.bindHumanize(parameter);
			return;
		case 4287:
			owner.bindSwing(parameter);
			return;

		}

		super.bindDouble(owner, inlet, parameter);
	}

	/**
	 * Same four inlets, through the data's connect methods.
	 */
	public void connectDouble(final QuantizeSettingsData owner, final int inlet, final ParameterValue parameter)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(owner != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(inlet != 0);

		switch(inlet)
		{
		case 1935:
			owner.connectStartAmount(parameter);
			return;
		case 1936:
			owner.connectEndAmount(parameter);
			return;
		case 1938:
			owner.connectHumanize(parameter);
			return;
		case 4287:
			owner.connectSwing(parameter);
			return;

		}

		super.connectDouble(owner, inlet, parameter);
	}

	/**
	 * Casts the value to the concrete type for the outlet before storing it: 1932 to QuantizeGrid,
	 * 1944 to EndQuantization, 4285 to QuantizeSubdivision. A value of the wrong type for an
	 * outlet, such as an EndQuantization for 1932, throws ClassCastException.
	 */
	protected void writeReference(final QuantizeSettingsData owner, final int outlet, final NamedBinding value)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(owner != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(outlet != 0);

		switch(outlet)
		{
		case 1932:
			owner.grid = (QuantizeGrid)value;
			return;
		case 1944:
			owner.endQuantization = (EndQuantization)value;
			return;
		case 4285:
			owner.gridSubdivision = (QuantizeSubdivision)value;
			return;

		}

		super.writeReference(owner, outlet, value);
	}

	public NamedBinding readReference(final QuantizeSettingsData owner, final int outlet)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(owner != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(outlet != 0);

		switch(outlet)
		{
		case 1932:
			return owner.getGrid();
		case 1944:
			return owner.getEndQuantization();
		case 4285:
			return owner.getGridSubdivision();

		}

		// The superclass result is cast to NamedBinding, so it must be one or null.
		return (NamedBinding) super.readReference(owner, outlet);
	}

	/**
	 * Same casts as writeReference, but stored through the data's setters.
	 */
	public void setReference(final QuantizeSettingsData owner, final int outlet, final NamedBinding value)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(owner != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(outlet != 0);

		switch(outlet)
		{
		case 1932:
			owner.setGrid((QuantizeGrid)value);
			return;
		case 1944:
			owner.setEndQuantization((EndQuantization)value);
			return;
		case 4285:
			owner.setGridSubdivision((QuantizeSubdivision)value);
			return;

		}

		super.setReference(owner, outlet, value);
	}

	/**
	 * Same casts, through the data's assign methods.
	 */
	public void assignReference(final QuantizeSettingsData owner, final int outlet, final NamedBinding value)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(owner != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(outlet != 0);

		switch(outlet)
		{
		case 1932:
			owner.assignGrid((QuantizeGrid)value);
			return;
		case 1944:
			owner.assignEndQuantization((EndQuantization)value);
			return;
		case 4285:
			owner.assignGridSubdivision((QuantizeSubdivision)value);
			return;

		}

		super.assignReference(owner, outlet, value);
	}

	/**
	 * Reference bindings need no cast; the ParameterValue goes straight to the data's bind method.
	 */
	public void bindReference(final QuantizeSettingsData owner, final int outlet, final ParameterValue parameter)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(owner != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(outlet != 0);

		switch(outlet)
		{
		case 1932:
			owner.bindGrid(parameter);
			return;
		case 1944:
			owner.bindEndQuantization(parameter);
			return;
		case 4285:
			owner.bindGridSubdivision(parameter);
			return;

		}

		super.bindReference(owner, outlet, parameter);
	}

	/**
	 * Same as bindReference, through the connect methods.
	 */
	public void connectReference(final QuantizeSettingsData owner, final int outlet, final ParameterValue parameter)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(owner != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(outlet != 0);

		switch(outlet)
		{
		case 1932:
			owner.connectGrid(parameter);
			return;
		case 1944:
			owner.connectEndQuantization(parameter);
			return;
		case 4285:
			owner.connectGridSubdivision(parameter);
			return;

		}

		super.connectReference(owner, outlet, parameter);
	}

	@Override
	public ModelObject getDefaultObject()
	{
		// Returns the same shared object getSettings returns, not a fresh instance from
		// createObject.
		return getSettings();
	}

	@Override
	public void connectReference(final Res owner, final int outlet, final ParameterValue parameter)
	{
		// The cast requires the owner to be a QuantizeSettingsData, or it throws
		// ClassCastException. Because the cast argument is more specific, Java picks the typed
		// overload rather than this method, so these forwarders do not recurse. Every remaining
		// Res override below follows the same pattern.
		connectReference((QuantizeSettingsData)owner, outlet, parameter);
	}

	@Override
	public void bindReference(final Res owner, final int outlet, final ParameterValue parameter)
	{
		bindReference((QuantizeSettingsData)owner, outlet, parameter);
	}

	@Override
	public void assignReference(final Res owner, final int outlet, final NamedBinding value)
	{
		assignReference((QuantizeSettingsData)owner, outlet, value);
	}

	@Override
	public void setReference(final Res owner, final int outlet, final NamedBinding value)
	{
		setReference((QuantizeSettingsData)owner, outlet, value);
	}

	@Override
	protected void writeReference(final Res owner, final int outlet, final NamedBinding value)
	{
		writeReference((QuantizeSettingsData)owner, outlet, value);
	}

	@Override
	public NamedBinding readReference(final Res owner, final int outlet)
	{
		return readReference((QuantizeSettingsData)owner, outlet);
	}

	@Override
	public void connectDouble(final Res owner, final int inlet, final ParameterValue parameter)
	{
		connectDouble((QuantizeSettingsData)owner, inlet, parameter);
	}

	@Override
	public void bindDouble(final Res owner, final int inlet, final ParameterValue parameter)
	{
		bindDouble((QuantizeSettingsData)owner, inlet, parameter);
	}

	@Override
	public void assignDouble(final Res owner, final int inlet, final double value)
	{
		assignDouble((QuantizeSettingsData)owner, inlet, value);
	}

	@Override
	public void setDouble(final Res owner, final int inlet, final double value)
	{
		setDouble((QuantizeSettingsData)owner, inlet, value);
	}

	@Override
	protected void writeDouble(final Res owner, final int inlet, final double value)
	{
		writeDouble((QuantizeSettingsData)owner, inlet, value);
	}

	@Override
	public double readDouble(final Res owner, final int inlet)
	{
		return readDouble((QuantizeSettingsData)owner, inlet);
	}

	@Override
	public void connectBoolean(final Res owner, final int outlet, final ParameterValue parameter)
	{
		connectBoolean((QuantizeSettingsData)owner, outlet, parameter);
	}

	@Override
	public void bindBoolean(final Res owner, final int outlet, final ParameterValue parameter)
	{
		bindBoolean((QuantizeSettingsData)owner, outlet, parameter);
	}

	@Override
	public void assignBoolean(final Res owner, final int outlet, final boolean value)
	{
		assignBoolean((QuantizeSettingsData)owner, outlet, value);
	}

	@Override
	public void setBoolean(final Res owner, final int outlet, final boolean value)
	{
		setBoolean((QuantizeSettingsData)owner, outlet, value);
	}

	@Override
	protected void writeBoolean(final Res owner, final int outlet, final boolean value)
	{
		writeBoolean((QuantizeSettingsData)owner, outlet, value);
	}

	@Override
	public boolean readBoolean(final Res owner, final int outlet)
	{
		return readBoolean((QuantizeSettingsData)owner, outlet);
	}

	@Override
	protected ModelObject createObject()
	{
		// Builds a new QuantizeSettingsData on each call, unlike getDefaultObject.
		return createSettings();
	}

	/**
	 * Static fields initialize in textual order, so INSTANCE is constructed before the fields
	 * below are assigned null. A parameter built during construction would be reset and rebuilt
	 * later, and any getter run at that point would pass a still-null INSTANCE.
	 */
	public static final QuantizeSettings INSTANCE = new QuantizeSettings();

	/**
	 * Caches for the lazily built parameters. Being static, they are shared by the single
	 * descriptor; each getter fills its field on first use.
	 */
	private static BooleanParameter2 useEditorGrid = null;
	private static EnumParameter2 grid = null;
	private static EnumParameter2 gridSubdivision = null;
	private static DoubleSetting2 startAmount = null;
	private static DoubleSetting2 endAmount = null;
	private static DoubleSetting2 humanize = null;
	private static DoubleSetting2 swing = null;
	private static EnumParameter2 endQuantization = null;
	private static BooleanParameter2 overlapCorrection = null;
}
