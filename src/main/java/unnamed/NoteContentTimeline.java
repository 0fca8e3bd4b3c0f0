/*
 * Describes the note content timeline model type. One shared instance declares its parameters and
 * maps field and action access by numeric id onto AbstractNoteExpressionBank objects. There are
 * nine descriptors: three object references, a preview region list and seven actions. Each is
 * built on first request, cached in a static field and flagged "not_engine", and addParameters
 * adds all nine after the superclass's. The typed accessors and invokeTimelineAction switch on the
 * same ids the descriptors carry and hand every other id to the superclass. The Res and
 * TimedContainer overrides at the end cast the object and forward to those typed versions, so
 * callers of the generic API reach the same switches.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class NoteContentTimeline
	extends AbstractTimeline
{

	/**
	 * Single shared instance; it is passed as the owner of every descriptor built below, and the
	 * private constructor keeps other code from creating more of this exact class.
	 */
	public static final NoteContentTimeline INSTANCE = new NoteContentTimeline();
	/**
	 * Descriptor caches stay null until the matching getter first runs; being static, they are
	 * shared by INSTANCE and by any subclass instance, so every owner sees the same descriptor
	 * objects.
	 */
	private static ObjectParameter transposeTimeline = null;
	private static ObjectParameter volumeTimeline = null;
	private static ObjectParameter panTimeline = null;
	private static ListSetting previewRegions = null;
	private static ActionParameter localTimeToParentTime = null;
	private static ActionParameter parentTimeToLocalTime = null;
	private static ActionParameter expressionTimelines = null;
	private static ActionParameter expressionTimelineWithName = null;
	private static ActionParameter previewRegionsForExpression = null;
	private static ActionParameter insertNoteExpressionEvents = null;
	private static ActionParameter previewInsertNoteExpressionEvents = null;

	private NoteContentTimeline()
	{
		// The number 682 is passed with the name to the superclass; subclasses supply their own
		// name and number through the protected constructor below.
		super("note_content_timeline", 682);
	}

	/**
	 * Lets a subclass reuse this parameter set and the id dispatch below under its own name and
	 * number.
	 */
	protected NoteContentTimeline(String a1, int a2)
	{
		super(a1, a2);
	}

	/**
	 * The type of the event arguments that refer to a note content timeline.
	 */
	public ModelValueType typeDescriptor()
	{
		return getReferenceType();
	}

	@Override
	public void addDefaultParameters()
	{
		// Starts from the shared AbstractTimeline.PARAMETERS list; the overridden addParameters
		// then appends this class's entries to it.
		addParameters(AbstractTimeline.PARAMETERS);
	}

	@Override
	protected void addParameters(List a1)
	{
		// The superclass entries go in first, so this class's nine entries follow them in the
		// order written here; the last line also marks the type itself "not_engine", the same flag
		// each descriptor gets.
		super.addParameters(a1);
		addParameter(getTransposeExpressionTimeline(), a1);
		addParameter(getVolumeExpressionTimeline(), a1);
		addParameter(getPanExpressionTimeline(), a1);
		addParameter(getExpressionPreviewRegions(), a1);
		addParameter(getExpressionTimelines(), a1);
		addParameter(getExpressionTimelineWithName(), a1);
		addParameter(getPreviewRegionsForExpression(), a1);
		addParameter(getInsertNoteExpressionEvents(), a1);
		addParameter(getPreviewInsertNoteExpressionEvents(), a1);
		setProperty("not_engine", Boolean.TRUE);
	}

	@Override
	public void initialize()
	{
		super.initialize();
	}

	@Override
	public Class getNativeClass()
	{
		// Objects handled by this type are AbstractNoteExpressionBank instances, which is why
		// every Res overload at the bottom casts to that class.
		return AbstractNoteExpressionBank.class;
	}

	@Override
	public String getTypeName()
	{
		// Reports the generic name "timeline", not the "note_content_timeline" name passed to the
		// constructor.
		return "timeline";
	}

	public ObjectParameter getTransposeExpressionTimeline()
	{
		// The first call builds the descriptor and later calls return the cached one. Its id 3123
		// must match the 3123 cases in the field switches below. The volume and pan getters follow
		// the same pattern with 3124 and 3125.
		if (transposeTimeline == null)
		{
			transposeTimeline = new ObjectParameter("transpose_expression_timeline", 3123, INSTANCE, TransposeExpressionType.INSTANCE, ReferenceStrength.STRONG, "transpose_expression_timeline", true, 410);
			transposeTimeline.setProperty("not_engine", Boolean.TRUE);
		}
		// Java asserts run only when assertions are enabled, so this check through
		// FloatCoreEnumRegistry.isCodeGenEnabled is skipped in normal runs; the same guard recurs
		// in every getter and accessor.
		assert FloatCoreEnumRegistry.isCodeGenEnabled(transposeTimeline != null);
		return transposeTimeline;
	}

	public ObjectParameter getVolumeExpressionTimeline()
	{
		if (volumeTimeline == null)
		{
			volumeTimeline = new ObjectParameter("volume_expression_timeline", 3124, INSTANCE, VolumeExpressionType.INSTANCE, ReferenceStrength.STRONG, "volume_expression_timeline", true, 410);
			volumeTimeline.setProperty("not_engine", Boolean.TRUE);
		}
		assert FloatCoreEnumRegistry.isCodeGenEnabled(volumeTimeline != null);
		return volumeTimeline;
	}

	public ObjectParameter getPanExpressionTimeline()
	{
		if (panTimeline == null)
		{
			panTimeline = new ObjectParameter("pan_expression_timeline", 3125, INSTANCE, PanExpressionType.INSTANCE, ReferenceStrength.STRONG, "pan_expression_timeline", true, 410);
			panTimeline.setProperty("not_engine", Boolean.TRUE);
		}
		assert FloatCoreEnumRegistry.isCodeGenEnabled(panTimeline != null);
		return panTimeline;
	}

	public ListSetting getExpressionPreviewRegions()
	{
		if (previewRegions == null)
		{
			// Id 3770 ties this list to the 3770 cases in the list-field methods; unlike the three
			// object parameters it holds SHARED rather than STRONG references and carries the
			// extra "dont_send_to_slave" flag.
			previewRegions = new ListSetting("expression_preview_regions", 3770, INSTANCE, NoteExpressionTimeline.INSTANCE, ReferenceStrength.SHARED, "expression_preview_regions", 0, null, 801);
			previewRegions.setProperty("not_engine", Boolean.TRUE);
			previewRegions.setProperty("dont_send_to_slave", Boolean.TRUE);
		}
		assert FloatCoreEnumRegistry.isCodeGenEnabled(previewRegions != null);
		return previewRegions;
	}

	@Override
	public ActionParameter getLocalTimeToParentTime()
	{
		if (localTimeToParentTime == null)
		{
			// Takes one double "time" and returns a double; case 512 in invokeTimelineAction
			// unboxes the first list element as that time.
			localTimeToParentTime = new ActionParameter("local_time_to_parent_time", 512, INSTANCE, DoubleType.get(), new ActionArgument[] {
				new ActionArgument("time", DoubleType.get())
			}, false);
			localTimeToParentTime.setProperty("not_engine", Boolean.TRUE);
		}
		assert FloatCoreEnumRegistry.isCodeGenEnabled(localTimeToParentTime != null);
		return localTimeToParentTime;
	}

	@Override
	public ActionParameter getParentTimeToLocalTime()
	{
		if (parentTimeToLocalTime == null)
		{
			// Id 513 has the same one-double signature; case 513 below calls parentTimeToLocalTime
			// with it.
			parentTimeToLocalTime = new ActionParameter("parent_time_to_local_time", 513, INSTANCE, DoubleType.get(), new ActionArgument[] {
				new ActionArgument("time", DoubleType.get())
			}, false);
			parentTimeToLocalTime.setProperty("not_engine", Boolean.TRUE);
		}
		assert FloatCoreEnumRegistry.isCodeGenEnabled(parentTimeToLocalTime != null);
		return parentTimeToLocalTime;
	}

	public ActionParameter getExpressionTimelines()
	{
		if (expressionTimelines == null)
		{
			// Takes no arguments and returns a list of note expression timelines; case 3128 below
			// ignores the argument list entirely.
			expressionTimelines = new ActionParameter("get_expression_timelines", 3128, INSTANCE, new ListTypeSpec(NoteExpressionTimelineType.INSTANCE.getTypeSpec()), new ActionArgument[0], false);
			expressionTimelines.setProperty("not_engine", Boolean.TRUE);
		}
		assert FloatCoreEnumRegistry.isCodeGenEnabled(expressionTimelines != null);
		return expressionTimelines;
	}

	public ActionParameter getExpressionTimelineWithName()
	{
		if (expressionTimelineWithName == null)
		{
			// Id 55 takes a string name and a boolean createIfNeeded, which case 55 below reads in
			// that order.
			expressionTimelineWithName = new ActionParameter("get_expression_timeline_with_name", 55, INSTANCE, NoteExpressionTimelineType.INSTANCE.getTypeSpec(), new ActionArgument[] {
				new ActionArgument("name", StringType.get()), new ActionArgument("createIfNeeded", BoolType.get())
			}, false);
			expressionTimelineWithName.setProperty("not_engine", Boolean.TRUE);
		}
		assert FloatCoreEnumRegistry.isCodeGenEnabled(expressionTimelineWithName != null);
		return expressionTimelineWithName;
	}

	public ActionParameter getPreviewRegionsForExpression()
	{
		if (previewRegionsForExpression == null)
		{
			// Returns a single NoteExpressionTimeline type spec for an expression string; case
			// 6412 passes the first element's toString.
			previewRegionsForExpression = new ActionParameter("get_preview_regions_for_expression", 6412, INSTANCE, NoteExpressionTimeline.INSTANCE.getTypeSpec(), new ActionArgument[] {
				new ActionArgument("expression", StringType.get())
			}, false);
			previewRegionsForExpression.setProperty("not_engine", Boolean.TRUE);
		}
		assert FloatCoreEnumRegistry.isCodeGenEnabled(previewRegionsForExpression != null);
		return previewRegionsForExpression;
	}

	public ActionParameter getInsertNoteExpressionEvents()
	{
		if (insertNoteExpressionEvents == null)
		{
			// The seven arguments come in the order case 6413 unpacks them: a parameter name,
			// three double arrays, a direction flag, a minimum length and a selection.
			insertNoteExpressionEvents = new ActionParameter("insert_note_expression_events", 6413, INSTANCE, VoidType.get(), new ActionArgument[] {
				new ActionArgument("parameter", StringType.get()), new ActionArgument("times", DoubleArrayTypeSpec.get()), new ActionArgument("normalized_values", DoubleArrayTypeSpec.get()), new ActionArgument("curvatures", DoubleArrayTypeSpec.get()), new ActionArgument("is_forward_insertion", BoolType.get()), new ActionArgument("min_length", DoubleType.get()), new ActionArgument("selection", EventSelectionFactory.INSTANCE.getType())
			}, false);
			insertNoteExpressionEvents.setProperty("not_engine", Boolean.TRUE);
		}
		assert FloatCoreEnumRegistry.isCodeGenEnabled(insertNoteExpressionEvents != null);
		return insertNoteExpressionEvents;
	}

	public ActionParameter getPreviewInsertNoteExpressionEvents()
	{
		if (previewInsertNoteExpressionEvents == null)
		{
			// Same first six arguments as insert_note_expression_events but without the selection,
			// matching case 6414, which passes six values.
			previewInsertNoteExpressionEvents = new ActionParameter("preview_insert_note_expression_events", 6414, INSTANCE, VoidType.get(), new ActionArgument[] {
				new ActionArgument("parameter", StringType.get()), new ActionArgument("times", DoubleArrayTypeSpec.get()), new ActionArgument("normalized_values", DoubleArrayTypeSpec.get()), new ActionArgument("curvatures", DoubleArrayTypeSpec.get()), new ActionArgument("is_forward_insertion", BoolType.get()), new ActionArgument("min_length", DoubleType.get())
			}, false);
			previewInsertNoteExpressionEvents.setProperty("not_engine", Boolean.TRUE);
		}
		assert FloatCoreEnumRegistry.isCodeGenEnabled(previewInsertNoteExpressionEvents != null);
		return previewInsertNoteExpressionEvents;
	}

	/**
	 * Writes the bank's field directly for ids 3123 to 3125. By contrast, setObjectField goes
	 * through the bank's setters and assignObjectField calls its assign methods, and any other id
	 * goes to the superclass. A value of the wrong class fails with ClassCastException at the
	 * cast.
	 */
	protected void setObjectFieldRaw(AbstractNoteExpressionBank a1, int a2, ModelObject a3)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a1 != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a2 != 0);
		switch (a2)
		{
		case 3123: 
			a1.transposeExpressionTimeline = (TransposeExpressionValue)a3;
			break;

		case 3124: 
			a1.volumeExpressionTimeline = (VolumeExpressionValue)a3;
			break;

		case 3125: 
			a1.panExpressionTimeline = (PanningDevice)a3;
			break;

		default:
			super.setObjectFieldRaw(a1, a2, a3);
			break;
		}
	}

	/**
	 * Maps the three object ids to the bank's getters; for example, id 3124 returns
	 * getVolumeExpressionTimeline(), while id 3770 is not handled here and goes to the superclass.
	 */
	public ModelObject getObjectField(AbstractNoteExpressionBank a1, int a2)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a1 != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a2 != 0);
		switch (a2)
		{
		case 3123: 
			return a1.getTransposeExpressionTimeline();

		case 3124: 
			return a1.getVolumeExpressionTimeline();

		case 3125: 
			return a1.getPanExpressionTimeline();

		default:
			return super.getObjectField(a1, a2);
		}
	}

	public void setObjectField(AbstractNoteExpressionBank a1, int a2, ModelObject a3)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a1 != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a2 != 0);
		switch (a2)
		{
		case 3123: 
			// The value is cast first to the expression value class and then to the handle type
			// the setter takes, so it must be an instance of both or a ClassCastException is
			// thrown.
			a1.setTransposeExpressionTimeline((TransposeHandle)(TransposeExpressionValue)a3);
			break;

		case 3124: 
			a1.setVolumeExpressionTimeline((VolumeHandle)(VolumeExpressionValue)a3);
			break;

		case 3125: 
			a1.setPanExpressionTimeline((PanHandle)(PanningDevice)a3);
			break;

		default:
			super.setObjectField(a1, a2, a3);
			break;
		}
	}

	/**
	 * Uses the bank's assign methods with only the single casts used by setObjectFieldRaw; no
	 * handle cast applies here.
	 */
	public void assignObjectField(AbstractNoteExpressionBank a1, int a2, ModelObject a3)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a1 != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a2 != 0);
		switch (a2)
		{
		case 3123: 
			a1.assignTransposeExpressionTimeline((TransposeExpressionValue)a3);
			break;

		case 3124: 
			a1.assignVolumeExpressionTimeline((VolumeExpressionValue)a3);
			break;

		case 3125: 
			a1.assignPanExpressionTimeline((PanningDevice)a3);
			break;

		default:
			super.assignObjectField(a1, a2, a3);
			break;
		}
	}

	/**
	 * Passes the ParameterValue to the bind method for that field; unbindField below mirrors it
	 * with the same three ids.
	 */
	protected void bindField(AbstractNoteExpressionBank a1, int a2, ParameterValue a3)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a1 != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a2 != 0);
		switch (a2)
		{
		case 3123: 
			a1.bindTransposeExpressionTimeline(a3);
			break;

		case 3124: 
			a1.bindVolumeExpressionTimeline(a3);
			break;

		case 3125: 
			a1.bindPanExpressionTimeline(a3);
			break;

		default:
			super.bindField(a1, a2, a3);
			break;
		}
	}

	protected void unbindField(AbstractNoteExpressionBank a1, int a2, ParameterValue a3)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a1 != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a2 != 0);
		switch (a2)
		{
		case 3123: 
			a1.unbindTransposeExpressionTimeline(a3);
			break;

		case 3124: 
			a1.unbindVolumeExpressionTimeline(a3);
			break;

		case 3125: 
			a1.unbindPanExpressionTimeline(a3);
			break;

		default:
			super.unbindField(a1, a2, a3);
			break;
		}
	}

	/**
	 * For id 3770 this replaces the bank's preview region list reference with the given list,
	 * bypassing the insert, remove and clear paths that follow.
	 */
	protected void setListFieldRaw(AbstractNoteExpressionBank a1, int a2, List a3)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a1 != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a2 != 0);
		switch (a2)
		{
		case 3770: 
			a1.expressionPreviewRegions = a3;
			break;

		default:
			super.setListFieldRaw(a1, a2, a3);
			break;
		}
	}

	public List getListField(AbstractNoteExpressionBank a1, int a2)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a1 != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a2 != 0);
		// The switch has no default, so ids other than 3770 fall through to the superclass call
		// after it; the next three methods have the same shape.
		switch (a2)
		{
		case 3770: 
			return a1.getExpressionPreviewRegions();
		}
		return super.getListField(a1, a2);
	}

	public int getListFieldSize(AbstractNoteExpressionBank a1, int a2)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a1 != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a2 != 0);
		switch (a2)
		{
		case 3770: 
			// The size comes from getExpressionPreviewRegionCount rather than from the list that
			// getListField returns.
			return a1.getExpressionPreviewRegionCount();
		}
		return super.getListFieldSize(a1, a2);
	}

	public ModelObject getListFieldItem(AbstractNoteExpressionBank a1, int a2, int a3)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a1 != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a2 != 0);
		// Only the lower bound is asserted here; an index past the end is left to
		// getExpressionPreviewRegion.
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a3 >= 0);
		switch (a2)
		{
		case 3770: 
			return a1.getExpressionPreviewRegion(a3);
		}
		return super.getListFieldItem(a1, a2, a3);
	}

	public int indexOfListFieldItem(AbstractNoteExpressionBank a1, int a2, ModelObject a3)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a1 != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a2 != 0);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a3 != null);
		switch (a2)
		{
		case 3770: 
			// The item is cast to ListItem and then to ListItemRef, so it must be an instance of
			// both.
			return a1.indexOfExpressionPreviewRegion((ListItemRef)(ListItem)a3);
		}
		return super.indexOfListFieldItem(a1, a2, a3);
	}

	protected void insertListFieldItem(AbstractNoteExpressionBank a1, int a2, ModelObject a3, int a4)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a1 != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a2 != 0);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a3 != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a4 >= 0);
		switch (a2)
		{
		case 3770: 
			a1.insertExpressionPreviewRegion((ListItem)a3, a4);
			break;

		default:
			super.insertListFieldItem(a1, a2, a3, a4);
			break;
		}
	}

	/**
	 * The boolean flag is passed on only in the superclass call; the 3770 branch removes by item
	 * and index alone.
	 */
	protected void removeListFieldItem(AbstractNoteExpressionBank a1, int a2, ModelObject a3, int a4, boolean a5)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a1 != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a2 != 0);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a3 != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a4 >= 0);
		switch (a2)
		{
		case 3770: 
			a1.removeExpressionPreviewRegion((ListItem)a3, a4);
			break;

		default:
			super.removeListFieldItem(a1, a2, a3, a4, a5);
			break;
		}
	}

	/**
	 * For 3770 the list is emptied through the bank's clear method instead of being replaced.
	 */
	protected void clearListField(AbstractNoteExpressionBank a1, int a2)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a1 != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a2 != 0);
		switch (a2)
		{
		case 3770: 
			a1.clearExpressionPreviewRegions();
			break;

		default:
			super.clearListField(a1, a2);
			break;
		}
	}

	// Dispatches an action call by its action id, unpacking the arguments from the list.
	public Object invokeTimelineAction(AbstractNoteExpressionBank a1, int a2, List a3)
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a1 != null);
		assert FloatCoreEnumRegistry.isCodeGenEnabled(a2 != 0);
		// Arguments are read by position and unboxed, so the list order must match the
		// ActionArgument order of the descriptor with that id. For example, id 2454 with a3 =
		// [0.0, 4.0] calls setTimeRange(0.0, 4.0) and returns null, as every void action here
		// does. A wrong element class throws ClassCastException, and ids not listed go to the
		// superclass.
		switch (a2)
		{
		case 55:
			// toString is called on the first element, so a null name throws NullPointerException
			// before the bank is reached.
			return a1.getExpressionTimelineWithName(a3.get(0).toString(), ((Boolean)a3.get(1)).booleanValue());

		case 511: 
			return a1.getTimelineState();

		case 512:
			return a1.localTimeToParentTime(((Double)a3.get(0)).doubleValue());

		case 513:
			return a1.parentTimeToLocalTime(((Double)a3.get(0)).doubleValue());

		case 885:
			return a1.mapTimeFrom((TimedContainer)a3.get(0));

		case 1804:
			return a1.getTimelineLength();

		case 2454:
			a1.setTimeRange(((Double)a3.get(0)).doubleValue(), ((Double)a3.get(1)).doubleValue());
			return null;

		case 2734:
			return a1.getTimeRange();

		case 3128:
			return a1.getExpressionTimelines();

		case 3216:
			// Five doubles are unboxed from positions 0 to 4, and the sixth element is passed on
			// as it is, without a cast.
			a1.applyTimeTransform(((Double)a3.get(0)).doubleValue(), ((Double)a3.get(1)).doubleValue(), ((Double)a3.get(2)).doubleValue(), ((Double)a3.get(3)).doubleValue(), ((Double)a3.get(4)).doubleValue(), a3.get(5));
			return null;

		case 6412:
			return a1.getPreviewRegionsForExpression(a3.get(0).toString());

		case 6413:
			// The seventh element is cast to CurveShape and passed on; the preview action in case
			// 6414 has no such argument.
			a1.insertNoteExpressionEvents(a3.get(0).toString(), (double[])a3.get(1), (double[])a3.get(2), (double[])a3.get(3), ((Boolean)a3.get(4)).booleanValue(), ((Double)a3.get(5)).doubleValue(), (CurveShape)a3.get(6));
			return null;

		case 6414:
			a1.previewInsertNoteExpressionEvents(a3.get(0).toString(), (double[])a3.get(1), (double[])a3.get(2), (double[])a3.get(3), ((Boolean)a3.get(4)).booleanValue(), ((Double)a3.get(5)).doubleValue());
			return null;
		}
		return super.invokeTimelineAction(a1, a2, a3);
	}

	// The overrides below take the generic object types and delegate to the typed versions above.

	@Override
	public Object invokeTimelineAction(TimedContainer a1, int a2, List a3)
	{
		// The cast makes Java pick the AbstractNoteExpressionBank overload above, so this forwards
		// rather than recursing; an argument of another class throws ClassCastException. Every
		// override below works the same way.
		return invokeTimelineAction((AbstractNoteExpressionBank)a1, a2, a3);
	}

	@Override
	public Object invokeAction(Res a1, int a2, List a3)
	{
		// Generic action calls go through the timeline switch too, so an id behaves the same
		// whether it is invoked as an action or as a timeline action.
		return invokeTimelineAction((AbstractNoteExpressionBank)a1, a2, a3);
	}

	@Override
	protected void clearListField(Res a1, int a2)
	{
		clearListField((AbstractNoteExpressionBank)a1, a2);
	}

	@Override
	protected void removeListFieldItem(Res a1, int a2, ModelObject a3, int a4, boolean a5)
	{
		removeListFieldItem((AbstractNoteExpressionBank)a1, a2, a3, a4, a5);
	}

	@Override
	protected void insertListFieldItem(Res a1, int a2, ModelObject a3, int a4)
	{
		insertListFieldItem((AbstractNoteExpressionBank)a1, a2, a3, a4);
	}

	@Override
	public int indexOfListFieldItem(Res a1, int a2, ModelObject a3)
	{
		return indexOfListFieldItem((AbstractNoteExpressionBank)a1, a2, a3);
	}

	@Override
	public ModelObject getListFieldItem(Res a1, int a2, int a3)
	{
		return getListFieldItem((AbstractNoteExpressionBank)a1, a2, a3);
	}

	@Override
	public int getListFieldSize(Res a1, int a2)
	{
		return getListFieldSize((AbstractNoteExpressionBank)a1, a2);
	}

	@Override
	public List getListField(Res a1, int a2)
	{
		return getListField((AbstractNoteExpressionBank)a1, a2);
	}

	@Override
	protected void setListFieldRaw(Res a1, int a2, List a3)
	{
		setListFieldRaw((AbstractNoteExpressionBank)a1, a2, a3);
	}

	@Override
	protected void unbindField(Res a1, int a2, ParameterValue a3)
	{
		unbindField((AbstractNoteExpressionBank)a1, a2, a3);
	}

	@Override
	protected void bindField(Res a1, int a2, ParameterValue a3)
	{
		bindField((AbstractNoteExpressionBank)a1, a2, a3);
	}

	@Override
	public void assignObjectField(Res a1, int a2, ModelObject a3)
	{
		assignObjectField((AbstractNoteExpressionBank)a1, a2, a3);
	}

	@Override
	public void setObjectField(Res a1, int a2, ModelObject a3)
	{
		setObjectField((AbstractNoteExpressionBank)a1, a2, a3);
	}

	@Override
	protected void setObjectFieldRaw(Res a1, int a2, ModelObject a3)
	{
		setObjectFieldRaw((AbstractNoteExpressionBank)a1, a2, a3);
	}

	@Override
	public ModelObject getObjectField(Res a1, int a2)
	{
		return getObjectField((AbstractNoteExpressionBank)a1, a2);
	}

}
