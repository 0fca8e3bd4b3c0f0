/*
 * Describes the "editor_selection" item kind for ActionContext resources. It lazily builds one
 * shared set of typed descriptors: time and event selections, zoom and scroll values, snapping and
 * visibility flags, nested settings objects and six actions. When initialize runs, it adds them to
 * a parameter list in a fixed order. Generic reads, writes, updates, bindings and action calls are
 * then routed to the matching ActionContext field or method. Routing keys on the integer hash each
 * descriptor was created with, so the number in a getter and the case labels in the dispatch
 * methods must agree; any hash not handled here falls through to the ItemDescriptor superclass.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

// Property access below dispatches on each property's identifier hash.
public class EditorSelection extends ItemDescriptor<ActionContext>
{
    /**
     * Single shared instance. Every descriptor built by the getters below names INSTANCE as its
     * owner, whichever instance called the getter.
     */
    public static final EditorSelection INSTANCE = new EditorSelection();

    /**
     * Fixes the identifier string "editor_selection" and its hash 521 for the singleton. The
     * constructor is private, so outside code reaches this kind only through INSTANCE.
     */
    private EditorSelection() {
        super("editor_selection", 521);
    }

    /**
     * Lets subclasses supply their own identifier and hash. The descriptor fields are static, so a
     * subclass instance still shares the same descriptor objects, each owned by INSTANCE rather
     * than by the subclass instance.
     */
    protected EditorSelection(final String identifierString, final int identifierHash) {
        super(identifierString, identifierHash);
    }

    /** The schema the selection kind is set up in, under the name its set-up reaches it by. */
    public DescriptorSchema getOwner() {
        return getSchema();
    }

    @Override
    public void initialize() {
        // Properties go into the parameter list of the schema reached from the owner schema, two
        // schema hops away. The owner must already be set when initialize runs; if getOwner()
        // returned null, this chained call would throw NullPointerException.
        addProperties(this.getOwner().getSchema().getParameterList());
    }

    @Override
    protected void addProperties(final List p) {
        // The superclass adds its properties first, so inherited entries come before these in p.
        // The order of the calls below fixes the order of this kind's entries in the list.
        super.addProperties(p);
        // Each getter creates its descriptor on first call, so unless it was requested earlier, a
        // descriptor is first built here, in this order.
        addProperty(getTimeSelection(), p);
        addProperty(getEventSelection(), p);
        addProperty(isTimeSelectionActive(), p);
        addProperty(getTimePerPixel(), p);
        addProperty(getTimelineScrollPosition(), p);
        addProperty(hasContent(), p);
        addProperty(isValueSnappingEnabled(), p);
        addProperty(shouldShowInsertPreviewTime(), p);
        addProperty(getInsertPreviewTime(), p);
        addProperty(getSnapSettings(), p);
        addProperty(isSnappingEnabled(), p);
        addProperty(getToolSettings(), p);
        addProperty(isToolbarVisible(), p);
        addProperty(isScrollbarVisible(), p);
        addProperty(isRealTimeRulerVisible(), p);
        addProperty(getSliceInPlaceSettings(), p);
        addProperty(areArrangerCueMarkersVisible(), p);
        addProperty(getDeleteAction(), p);
        addProperty(getDuplicateAction(), p);
        addProperty(getCutAction(), p);
        addProperty(getCopyAction(), p);
        addProperty(getPasteAction(), p);
        addProperty(getLayerForItemAction(), p);
        // Marks the kind itself "not_engine" only after all of its properties are in the list.
        setAttribute("not_engine", true);
    }

    @Override
    public void resetState() {
        // Adds nothing to the superclass reset. The static descriptors are not cleared, so they
        // survive a reset and later calls return the same objects.
        super.resetState();
    }

    @Override
    public Class<?> getResClass() {
        // Tells the framework that resources of this kind are ActionContext objects, matching the
        // type argument given to ItemDescriptor.
        return ActionContext.class;
    }

    @Override
    public String getSelectionName() {
        // Name under which the selection of this kind is known. It differs from the identifier
        // "editor_selection" passed to the constructor.
        return "selection";
    }

    /**
     * Null until getTimeSelection is first called. It is then kept for the life of the class and
     * shared by all instances.
     */
    private static ObjectParameter<TimeSelectionModel> timeSelection = null;
    public ObjectParameter<TimeSelectionModel> getTimeSelection() {
        if (timeSelection == null) {
            // Hash 3696 is the key that assignObjectField and readObjectField use to reach the
            // resource's timeSelection. The identifier string is also repeated as the later name
            // argument.
            timeSelection = new ObjectParameter<>("time_selection", 3696, INSTANCE, TimeSelectionFactory.INSTANCE, ReferenceStrength.STRONG, "time_selection", true,264);
            // The attribute is set only on the branch that creates the descriptor, so it is
            // applied once and not again on later calls.
            timeSelection.setAttribute("not_engine", true);
        }
        // Sits inside an assert, so this check runs only when Java assertions are enabled (for
        // example with -ea). Otherwise the getter simply returns the cached field.
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((timeSelection != null)));
        return timeSelection;
    }

    private static ObjectParameter<CurveShape> eventSelection = null;
    public ObjectParameter<CurveShape> getEventSelection() {
        if (eventSelection == null) {
            // Hash 3958 routes to the resource's eventSelection field, which is typed CurveShape.
            // The cast in assignObjectField has to use that same type.
            eventSelection = new ObjectParameter<>("event_selection", 3958, INSTANCE, EventSelectionFactory.INSTANCE, ReferenceStrength.STRONG, "event_selection", true,264);
            eventSelection.setAttribute("not_engine", true);
        }
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((eventSelection != null)));
        return eventSelection;
    }

    private static BooleanParameter2 timeSelectionActive = null;
    public BooleanParameter2 isTimeSelectionActive() {
        if (timeSelectionActive == null) {
            // Defaults to false. Hash 1403 appears in every boolean dispatcher below as well as in
            // bindProperty and connectProperty.
            timeSelectionActive = new BooleanParameter2("is_time_selection_active", 1403, INSTANCE, false,394);
        }
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((timeSelectionActive != null)));
        return timeSelectionActive;
    }

    private static DoubleSetting2 timePerPixel = null;
    public DoubleSetting2 getTimePerPixel() {
        if (timePerPixel == null) {
            // Defaults to 0.01. Hash 1109 is handled by all of the double dispatchers below.
            timePerPixel = new DoubleSetting2("time_per_pixel", 1109, INSTANCE, 0.01,394,null,null);
        }
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((timePerPixel != null)));
        return timePerPixel;
    }

    private static LongProperty timelineScrollPosition = null;
    public LongProperty getTimelineScrollPosition() {
        if (timelineScrollPosition == null) {
            // Defaults to -1. The bounds are Long.MIN_VALUE and Long.MAX_VALUE, the full long
            // range, so no long value is outside them.
            timelineScrollPosition = new LongProperty("timeline_scroll_position", 4696, INSTANCE, -1L, 394,Long.MIN_VALUE,Long.MAX_VALUE);
        }
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((timelineScrollPosition != null)));
        return timelineScrollPosition;
    }

    private static BooleanParameter2 hasContent = null;
    /**
     * The descriptor field and this getter share the name hasContent. Java keeps field and method
     * names apart, so both can exist.
     */
    public BooleanParameter2 hasContent() {
        if (hasContent == null) {
            // Defaults to false. Hash 4428 maps to the resource's hasContent field and its
            // hasContent/setHasContent/updateHasContent methods.
            hasContent = new BooleanParameter2("has_content", 4428, INSTANCE, false,387);
        }
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((hasContent != null)));
        return hasContent;
    }

    private static BooleanParameter2 valueSnappingEnabled = null;
    public BooleanParameter2 isValueSnappingEnabled() {
        if (valueSnappingEnabled == null) {
            // Defaults to true, unlike most flags here. A new descriptor therefore reports value
            // snapping as on.
            valueSnappingEnabled = new BooleanParameter2("is_value_snapping_enabled", 4486, INSTANCE, true,394);
        }
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((valueSnappingEnabled != null)));
        return valueSnappingEnabled;
    }

    private static BooleanParameter2 shouldShowInsertPreviewTime = null;
    public BooleanParameter2 shouldShowInsertPreviewTime() {
        if (shouldShowInsertPreviewTime == null) {
            // Hash 4553 is matched in the assign, read, update, bind and connect boolean switches
            // below.
            shouldShowInsertPreviewTime = new BooleanParameter2("should_show_insert_preview_time", 4553, INSTANCE, false,389);
        }
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((shouldShowInsertPreviewTime != null)));
        return shouldShowInsertPreviewTime;
    }

    private static DoubleSetting2 insertPreviewTime = null;
    public DoubleSetting2 getInsertPreviewTime() {
        if (insertPreviewTime == null) {
            // Defaults to -1.0. Hash 2709 is matched by assignDoubleField, readDoubleField,
            // updateDoubleProperty, unbindProperty and refreshProperty.
            insertPreviewTime = new DoubleSetting2("insert_preview_time", 2709, INSTANCE, -1.0,389,null,null);
        }
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((insertPreviewTime != null)));
        return insertPreviewTime;
    }

    private static ObjectParameter<TimeValueParameter> snapSettings = null;
    public ObjectParameter<TimeValueParameter> getSnapSettings() {
        if (snapSettings == null) {
            // Hash 4604. The resource field it reaches is typed TimeValueParameter, and
            // assignObjectField casts to that type.
            snapSettings = new ObjectParameter<>("snap_settings", 4604, INSTANCE, SnapSettingsFactory.INSTANCE, ReferenceStrength.STRONG, "snap_settings", true,264);
            snapSettings.setAttribute("not_engine", true);
        }
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((snapSettings != null)));
        return snapSettings;
    }

    private static BooleanParameter2 snappingEnabled = null;
    public BooleanParameter2 isSnappingEnabled() {
        if (snappingEnabled == null) {
            // Hash 12056, the largest key in this kind, defaulting to true. It is a separate flag
            // from is_value_snapping_enabled (hash 4486).
            snappingEnabled = new BooleanParameter2("is_snapping_enabled", 12056, INSTANCE, true,394);
        }
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((snappingEnabled != null)));
        return snappingEnabled;
    }

    private static ObjectParameter<ToolSettingsModel> toolSettings = null;
    public ObjectParameter<ToolSettingsModel> getToolSettings() {
        if (toolSettings == null) {
            // Hash 6746 routes to the resource's toolSettings, cast to ToolSettingsModel on
            // assignment.
            toolSettings = new ObjectParameter<>("tool_settings", 6746, INSTANCE, ToolSettingsFactory.INSTANCE, ReferenceStrength.STRONG, "tool_settings", true,264);
            toolSettings.setAttribute("not_engine", true);
        }
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((toolSettings != null)));
        return toolSettings;
    }

    private static BooleanParameter2 toolbarVisible = null;
    public BooleanParameter2 isToolbarVisible() {
        if (toolbarVisible == null) {
            // Hash 5918, default true. It differs by only 3 from the scrollbar flag's 5921, so a
            // mistyped digit here would silently route to the other flag.
            toolbarVisible = new BooleanParameter2("is_toolbar_visible", 5918, INSTANCE, true,394);
        }
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((toolbarVisible != null)));
        return toolbarVisible;
    }

    private static BooleanParameter2 scrollbarVisible = null;
    public BooleanParameter2 isScrollbarVisible() {
        if (scrollbarVisible == null) {
            // Hash 5921, default true. It is handled by the same dispatchers as the toolbar flag.
            scrollbarVisible = new BooleanParameter2("is_scrollbar_visible", 5921, INSTANCE, true,394);
        }
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((scrollbarVisible != null)));
        return scrollbarVisible;
    }

    private static BooleanParameter2 realTimeRulerVisible = null;
    public BooleanParameter2 isRealTimeRulerVisible() {
        if (realTimeRulerVisible == null) {
            // Hash 10534, default false.
            realTimeRulerVisible = new BooleanParameter2("is_real_time_ruler_visible", 10534, INSTANCE, false,394);
        }
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((realTimeRulerVisible != null)));
        return realTimeRulerVisible;
    }

    private static ObjectParameter<SliceSettingsModel> sliceInPlaceSettings = null;
    public ObjectParameter<SliceSettingsModel> getSliceInPlaceSettings() {
        if (sliceInPlaceSettings == null) {
            // Hash 10716. Unlike the other four object descriptors, this one gets no "not_engine"
            // attribute after creation.
            sliceInPlaceSettings = new ObjectParameter<>("slice_in_place_settings", 10716, INSTANCE, SliceSettingsFactory.INSTANCE, ReferenceStrength.STRONG, "slice_in_place_settings", true,264);
        }
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((sliceInPlaceSettings != null)));
        return sliceInPlaceSettings;
    }

    private static BooleanParameter2 arrangerCueMarkersVisible = null;
    public BooleanParameter2 areArrangerCueMarkersVisible() {
        if (arrangerCueMarkersVisible == null) {
            // Hash 3678, default false. It appears first in the bindProperty and connectProperty
            // switches, though the order of case labels does not affect which branch runs.
            arrangerCueMarkersVisible = new BooleanParameter2("are_arranger_cue_markers_visible", 3678, INSTANCE, false,394);
        }
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((arrangerCueMarkersVisible != null)));
        return arrangerCueMarkersVisible;
    }

    private static ActionParameter deleteAction = null;
    public ActionParameter getDeleteAction() {
        if (deleteAction == null) {
            // A void action with an empty argument array. Hash 2610 makes invokeAction call
            // delete() on the resource and return null.
            deleteAction = new ActionParameter("delete", 2610, INSTANCE, VoidType.get(), new ActionArgument[0], false);
            deleteAction.setAttribute("not_engine", true);
        }
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((deleteAction != null)));
        return deleteAction;
    }

    private static ActionParameter duplicateAction = null;
    public ActionParameter getDuplicateAction() {
        if (duplicateAction == null) {
            // Hash 2611, handled in invokeAction by calling duplicate() and returning null.
            duplicateAction = new ActionParameter("duplicate", 2611, INSTANCE, VoidType.get(), new ActionArgument[0], false);
            duplicateAction.setAttribute("not_engine", true);
        }
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((duplicateAction != null)));
        return duplicateAction;
    }

    private static ActionParameter cutAction = null;
    public ActionParameter getCutAction() {
        if (cutAction == null) {
            // Hash 2612, handled in invokeAction by calling cut() and returning null.
            cutAction = new ActionParameter("cut", 2612, INSTANCE, VoidType.get(), new ActionArgument[0], false);
            cutAction.setAttribute("not_engine", true);
        }
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((cutAction != null)));
        return cutAction;
    }

    private static ActionParameter copyAction = null;
    public ActionParameter getCopyAction() {
        if (copyAction == null) {
            // Hash 2613, handled in invokeAction by calling copy() and returning null.
            copyAction = new ActionParameter("copy", 2613, INSTANCE, VoidType.get(), new ActionArgument[0], false);
            copyAction.setAttribute("not_engine", true);
        }
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((copyAction != null)));
        return copyAction;
    }

    private static ActionParameter pasteAction = null;
    public ActionParameter getPasteAction() {
        if (pasteAction == null) {
            // Hash 2614, handled in invokeAction by calling paste() and returning null. The hashes
            // of delete through paste run consecutively from 2610 to 2614.
            pasteAction = new ActionParameter("paste", 2614, INSTANCE, VoidType.get(), new ActionArgument[0], false);
            pasteAction.setAttribute("not_engine", true);
        }
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((pasteAction != null)));
        return pasteAction;
    }

    /**
     * The field has the same name as its getter, which Java allows because fields and methods are
     * looked up separately.
     */
    private static ActionParameter getLayerForItemAction = null;
    public ActionParameter getLayerForItemAction() {
        if (getLayerForItemAction == null) {
            // The only action here that takes an argument and passes null as its return type. It
            // declares one argument named "item" with BoolType. invokeAction forwards the first
            // list element to getLayerForItem and returns that call's result.
            getLayerForItemAction = new ActionParameter("get_layer_for_item", 4443, INSTANCE, null, new ActionArgument[] { new ActionArgument("item", BoolType.get()) }, false);
            getLayerForItemAction.setAttribute("not_engine", true);
        }
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((getLayerForItemAction != null)));
        return getLayerForItemAction;
    }

    /**
     * Stores straight into the resource's field without going through a setter.
     * writeBooleanProperty below, by contrast, calls the resource's set methods.
     */
    protected void assignBooleanField(final ActionContext resource, final int identifierHash, final boolean value)
    {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((resource != null)));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((identifierHash != 0)));
        // Example: hash 5918 with value false sets resource.toolbarVisible to false and returns.
        // Hash 521 matches no case and goes to the superclass.
        switch (identifierHash) {
            case 4428:
                resource.hasContent = value;
                return;

            case 1403:
                resource.timeSelectionActive = value;
                return;

            case 4486:
                resource.valueSnappingEnabled = value;
                return;

            case 4553:
                resource.shouldShowInsertPreviewTime = value;
                return;

            case 12056:
                resource.snappingEnabled = value;
                return;

            case 5918:
                resource.toolbarVisible = value;
                return;

            case 5921:
                resource.scrollbarVisible = value;
                return;

            case 10534:
                resource.realTimeRulerVisible = value;
                return;

            case 3678:
                resource.arrangerCueMarkersVisible = value;
                return;

            default:
                // Hashes this kind does not own are passed up, so inherited boolean properties
                // still work through the same entry point.
                super.assignBooleanField(resource, identifierHash, value);
        }
    }

    /**
     * Reads through the resource's accessor methods rather than its fields, for example
     * isToolbarVisible() for hash 5918.
     */
    public boolean readBooleanField(final ActionContext resource, final int identifierHash)
    {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((resource != null)));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((identifierHash != 0)));
        switch (identifierHash) {
            case 4428:
                return resource.hasContent();

            case 1403:
                return resource.isTimeSelectionActive();

            case 4486:
                return resource.isValueSnappingEnabled();

            case 4553:
                return resource.isShouldShowInsertPreviewTime();

            case 12056:
                return resource.isSnappingEnabled();

            case 5918:
                return resource.isToolbarVisible();

            case 5921:
                return resource.isScrollbarVisible();

            case 10534:
                return resource.isRealTimeRulerVisible();

            case 3678:
                return resource.areArrangerCueMarkersVisible();

            default:
                return super.readBooleanField(resource, identifierHash);
        }
    }

    /**
     * Applies a value through the resource's set methods. Hashes with no case here go to the
     * superclass version.
     */
    public void writeBooleanProperty(final ActionContext resource, final int identifierHash, final boolean value)
    {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((resource != null)));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((identifierHash != 0)));
        switch (identifierHash) {
            case 4428:
                resource.setHasContent(value);
                return;

            case 1403:
                resource.setTimeSelectionActive(value);
                return;

            case 4486:
                resource.setValueSnappingEnabled(value);
                return;

            case 12056:
                resource.setSnappingEnabled(value);
                return;

            case 5918:
                resource.setToolbarVisible(value);
                return;

            case 5921:
                resource.setScrollbarVisible(value);
                return;

            case 10534:
                resource.setRealTimeRulerVisible(value);
                return;

            case 3678:
                resource.setArrangerCueMarkersVisible(value);
                return;

            default:
                super.writeBooleanProperty(resource, identifierHash, value);
        }
    }

    /**
     * Routes each boolean hash to the resource's matching update method. A missing case makes the
     * call reach the superclass instead.
     */
    public void updateBooleanProperty(final ActionContext resource, final int identifierHash, final boolean value)
    {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((resource != null)));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((identifierHash != 0)));
        switch (identifierHash) {
            case 4428:
                resource.updateHasContent(value);
                return;

            case 1403:
                resource.updateTimeSelectionActive(value);
                return;

            case 4486:
                resource.updateValueSnappingEnabled(value);
                return;

            case 4553:
                resource.updateShouldShowInsertPreviewTime(value);
                return;

            case 12056:
                resource.updateSnappingEnabled(value);
                return;

            case 5918:
                resource.updateToolbarVisible(value);
                return;

            case 5921:
                resource.updateScrollbarVisible(value);
                return;

            case 10534:
                resource.updateRealTimeRulerVisible(value);
                return;

            case 3678:
                resource.updateArrangerCueMarkersVisible(value);
                return;

            default:
                super.updateBooleanProperty(resource, identifierHash, value);
        }
    }

    /**
     * Hands the ParameterValue to the resource's bind method for the flag named by the hash. The
     * superclass receives any other hash.
     */
    public void bindProperty(final ActionContext resource, final int identifierHash, final ParameterValue parameter)
    {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((resource != null)));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((identifierHash != 0)));
        switch (identifierHash) {
            case 3678:
                resource.bindArrangerCueMarkersVisible(parameter);
                return;

            case 1403:
                resource.bindTimeSelectionActive(parameter);
                return;

            case 4428:
                resource.bindHasContent(parameter);
                return;

            case 4486:
                resource.bindValueSnappingEnabled(parameter);
                return;

            case 4553:
                resource.bindShouldShowInsertPreviewTime(parameter);
                return;

            case 12056:
                resource.bindSnappingEnabled(parameter);
                return;

            case 5918:
                resource.bindToolbarVisible(parameter);
                return;

            case 5921:
                resource.bindScrollbarVisible(parameter);
                return;

            case 10534:
                resource.bindRealTimeRulerVisible(parameter);
                return;

            default:
                super.bindProperty(resource, identifierHash, parameter);
        }
    }

    /**
     * Same routing as bindProperty, but each matched hash calls the resource's connect method for
     * that flag.
     */
    public void connectProperty(final ActionContext resource, final int identifierHash, final ParameterValue parameter)
    {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((resource != null)));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((identifierHash != 0)));
        switch (identifierHash) {
            case 3678:
                resource.connectArrangerCueMarkersVisible(parameter);
                return;

            case 1403:
                resource.connectTimeSelectionActive(parameter);
                return;

            case 4428:
                resource.connectHasContent(parameter);
                return;

            case 4486:
                resource.connectValueSnappingEnabled(parameter);
                return;

            case 4553:
                resource.connectShouldShowInsertPreviewTime(parameter);
                return;

            case 12056:
                resource.connectSnappingEnabled(parameter);
                return;

            case 5918:
                resource.connectToolbarVisible(parameter);
                return;

            case 5921:
                resource.connectScrollbarVisible(parameter);
                return;

            case 10534:
                resource.connectRealTimeRulerVisible(parameter);
                return;

            default:
                super.connectProperty(resource, identifierHash, parameter);
        }
    }

    /**
     * Writes the double field directly. The two cases cover time_per_pixel (1109) and
     * insert_preview_time (2709).
     */
    protected void assignDoubleField(final ActionContext resource, final int identifierHash, final double value)
    {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((resource != null)));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((identifierHash != 0)));
        switch (identifierHash) {
            case 1109:
                resource.timePerPixel = value;
                return;

            case 2709:
                resource.insertPreviewTime = value;
                return;

            default:
                super.assignDoubleField(resource, identifierHash, value);
        }
    }

    /**
     * Example: hash 1109 returns resource.getTimePerPixel(), which starts out at the descriptor
     * default of 0.01 if nothing has changed it.
     */
    public double readDoubleField(final ActionContext resource, final int identifierHash)
    {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((resource != null)));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((identifierHash != 0)));
        switch (identifierHash) {
            case 1109:
                return resource.getTimePerPixel();

            case 2709:
                return resource.getInsertPreviewTime();

            default:
                return super.readDoubleField(resource, identifierHash);
        }
    }

    /**
     * Only time_per_pixel is handled here. Any other hash, including 2709, goes to the superclass.
     */
    public void writeDoubleProperty(final ActionContext resource, final int identifierHash, final double value)
    {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((resource != null)));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((identifierHash != 0)));
        switch (identifierHash) {
            case 1109:
                resource.setTimePerPixel(value);
                return;

            default:
                super.writeDoubleProperty(resource, identifierHash, value);
        }
    }

    /**
     * Routes both double hashes to the resource's update methods.
     */
    public void updateDoubleProperty(final ActionContext resource, final int identifierHash, final double value)
    {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((resource != null)));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((identifierHash != 0)));
        switch (identifierHash) {
            case 1109:
                resource.updateTimePerPixel(value);
                return;

            case 2709:
                resource.updateInsertPreviewTime(value);
                return;

            default:
                super.updateDoubleProperty(resource, identifierHash, value);
        }
    }

    /**
     * Handles the two double hashes 2709 and 1109 here and passes every other hash to the
     * superclass.
     */
    public void unbindProperty(final ActionContext resource, final int identifierHash, final ParameterValue value)
    {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((resource != null)));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((identifierHash != 0)));
        switch (identifierHash) {
            case 2709:
                resource.bindInsertPreviewTime(value);
                return;

            case 1109:
                resource.bindTimePerPixel(value);
                return;

            default:
                super.unbindProperty(resource, identifierHash, value);
        }
    }

    /**
     * Refreshes insert_preview_time or time_per_pixel on the resource from the given
     * ParameterValue.
     */
    public void refreshProperty(final ActionContext resource, final int identifierHash, final ParameterValue parameter)
    {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((resource != null)));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((identifierHash != 0)));
        switch (identifierHash) {
            case 2709:
                resource.refreshInsertPreviewTime(parameter);
                return;

            case 1109:
                resource.refreshTimePerPixel(parameter);
                return;

            default:
                super.refreshProperty(resource, identifierHash, parameter);
        }
    }

    /**
     * The scroll position (hash 4696) is the only long owned by this kind, so this switch has a
     * single case.
     */
    protected void assignLongField(final ActionContext resource, final int identifierHash, final long value)
    {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((resource != null)));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((identifierHash != 0)));
        switch (identifierHash) {
            case 4696:
                resource.timelineScrollPosition = value;
                return;

            default:
                super.assignLongField(resource, identifierHash, value);
        }
    }

    /**
     * Reads through getTimelineScrollPositionValue rather than a plainly named getter, so changing
     * the resource's accessor names must keep this call in step.
     */
    public long readLongField(final ActionContext resource, final int identifierHash)
    {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((resource != null)));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((identifierHash != 0)));
        switch (identifierHash) {
            case 4696:
                return resource.getTimelineScrollPositionValue();

            default:
                return super.readLongField(resource, identifierHash);
        }
    }

    /**
     * Sets the scroll position through the resource's setter. Because the descriptor's bounds span
     * the full long range, any long is a valid value.
     */
    public void writeLongProperty(final ActionContext resource, final int identifierHash, final long value)
    {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((resource != null)));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((identifierHash != 0)));
        switch (identifierHash) {
            case 4696:
                resource.setTimelineScrollPosition(value);
                return;

            default:
                super.writeLongProperty(resource, identifierHash, value);
        }
    }

    /**
     * Routes hash 4696 to the resource's update method for the scroll position.
     */
    public void updateLongProperty(final ActionContext resource, final int identifierHash, final long value)
    {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((resource != null)));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((identifierHash != 0)));
        switch (identifierHash) {
            case 4696:
                resource.updateTimelineScrollPosition(value);
                return;

            default:
                super.updateLongProperty(resource, identifierHash, value);
        }
    }

    /**
     * Binds the scroll position on the resource to the given ParameterValue.
     */
    public void bindLongProperty(final ActionContext resource, final int identifierHash, final ParameterValue parameter)
    {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((resource != null)));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((identifierHash != 0)));
        switch (identifierHash) {
            case 4696:
                resource.bindTimelineScrollPosition(parameter);
                return;

            default:
                super.bindLongProperty(resource, identifierHash, parameter);
        }
    }

    /**
     * Hash 4696 is handled here and all others go to the superclass.
     */
    public void unbindLongProperty(final ActionContext resource, final int identifierHash, final ParameterValue parameter)
    {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((resource != null)));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((identifierHash != 0)));
        switch (identifierHash) {
            case 4696:
                resource.connectTimelineScrollPosition(parameter);
                return;

            default:
                super.unbindLongProperty(resource, identifierHash, parameter);
        }
    }

    /**
     * Each case casts value to that field's type. A ModelObject of another type throws
     * ClassCastException, while null passes the cast and clears the field.
     */
    protected void assignObjectField(final ActionContext resource, final int identifierHash, final ModelObject value)
    {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((resource != null)));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((identifierHash != 0)));
        switch (identifierHash) {
            case 3958:
                resource.eventSelection = (CurveShape)value;
                return;

            case 3696:
                resource.timeSelection = (TimeSelectionModel)value;
                return;

            case 6746:
                resource.toolSettings = (ToolSettingsModel)value;
                return;

            case 4604:
                resource.snapSettings = (TimeValueParameter)value;
                return;

            case 10716:
                resource.sliceInPlaceSettings = (SliceSettingsModel)value;
                return;

            default:
                super.assignObjectField(resource, identifierHash, value);
        }
    }

    /**
     * Returns each object property through the resource's getter. The time selection result is
     * cast to ModelObject explicitly before it is returned.
     */
    public ModelObject readObjectField(final ActionContext resource, final int identifierHash)
    {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((resource != null)));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((identifierHash != 0)));
        switch (identifierHash) {
            case 3958:
                return resource.getEventSelection();

            case 3696:
                return (ModelObject) resource.getTimeSelection();

            case 6746:
                return resource.getToolSettings();

            case 4604:
                return resource.getSnapSettings();

            case 10716:
                return resource.getSliceInPlaceSettings();

            default:
                return (ModelObject) super.readObjectField(resource, identifierHash);
        }
    }

    /**
     * Void actions return null after running. get_layer_for_item returns whatever the resource
     * computes, and unknown hashes are handled by the superclass.
     */
    public Object invokeAction(final ActionContext resource, final int identifierHash, final List<Object> arguments)
    {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((resource != null)));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled((identifierHash != 0)));
        switch (identifierHash) {
            case 4443:
                // Uses arguments.get(0), so the list must hold at least one element; an empty list
                // makes List.get throw IndexOutOfBoundsException.
                return resource.getLayerForItem(arguments.get(0));

            case 2612:
                resource.cut();
                return null;

            case 2610:
                resource.delete();
                return null;

            case 2611:
                resource.duplicate();
                return null;

            case 2613:
                resource.copy();
                return null;

            case 2614:
                resource.paste();
                return null;

            default:
                return super.invokeAction(resource, identifierHash, arguments);
        }
    }


}
