/*
 * Maps the schema's generic resource API onto NoteExpressionRegions fields. The framework calls a
 * dispatch method with a Res and a field id; the override casts the Res and forwards to a typed
 * method, whose switch either touches the item or passes the call back up to ItemDescriptor.
 * Property definitions are built lazily into static fields on first request, and addProperties
 * registers them in the order regions, note, expression. Each typed method asserts a non-null item
 * and a non-zero id, plus widget and index checks where they apply.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import java.util.List;

/**
 * Schema descriptor for the "note_expression_regions" item type. It declares three properties
 * (regions, note, expression), none sent to the engine. It routes field access by id to NoteExpressionRegions
 * and hands every unknown id to the superclass.
 */
public class NoteExpressionTimeline extends ItemDescriptor {
    /**
     * Built during class initialization; the private constructor makes it the only instance, and
     * the property getters pass it as the owning type.
     */
    public static final NoteExpressionTimeline INSTANCE = new NoteExpressionTimeline();

    private NoteExpressionTimeline() {
        super("note_expression_regions", 796);
    }

    /** The type of action results and arguments that are objects of this kind. */
    public ModelValueType getTypeSpec() {
        // Builds a new ModelValueType on each call rather than caching one.
        return new ModelValueType(this);
    }

    @Override
    public void populateDefaults() {
        // The parent comes from the schema's core types at call time, so this depends on getSchema
        // returning a schema when defaults are populated.
        setParentType(getSchema().getCoreTypes().getTimelineType());
    }

    @Override
    protected void addProperties(List properties) {
        super.addProperties(properties);
        // Each definition getter creates its setting on first use, so this call also builds the
        // static definitions if nothing has requested them earlier.
        addProperty(getRegionsDef(), properties);
        addProperty(getNoteDef(), properties);
        addProperty(getExpressionDef(), properties);
        // Set on the type itself after all three properties are added, separately from the
        // attributes placed on individual definitions.
        setAttribute("not_engine", true);
    }

    @Override
    public void onReset() {
        super.onReset();
    }

    @Override
    public Class getResClass() {
        return NoteExpressionRegions.class;
    }

    /**
     * Builds a blank item for createEmptyRes; the type must match getResClass, because every
     * dispatch method casts the resource to NoteExpressionRegions.
     */
    protected NoteExpressionRegions newRes() {
        return new NoteExpressionRegions();
    }

    @Override
    public boolean isPlayable() {
        return false;
    }

    @Override
    public String getTypeName() {
        // The type name is the word "timeline", separate from the "note_expression_regions" name
        // given to the superclass constructor.
        return "timeline";
    }

    private static ListSetting regionsDef = null;

    public ListSetting getRegionsDef() {
        if (regionsDef == null) {
            // Created once and stored in a static field, so the not_engine attribute below is set
            // only on the first call; id 3777 is the value the region-list dispatch switches
            // match.
            regionsDef = new ListSetting("regions", 3777, INSTANCE, AutomationRegion.INSTANCE,
                    ReferenceStrength.STRONG, "region", 0, null, 392);
            regionsDef.setAttribute("not_engine", true);
        }
        // Runs only when Java assertions are enabled, and whether it passes depends on what
        // isCodeGenEnabled returns for the given condition; the same holds for every assert in
        // this class.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(regionsDef != null);
        return regionsDef;
    }

    private static ObjectParameter noteDef = null;

    public ObjectParameter getNoteDef() {
        if (noteDef == null) {
            // Held with SHARED reference strength, unlike the STRONG region list; id 3768 is the
            // case that setNoteRef and getNoteRef match.
            noteDef = new ObjectParameter("note", 3768, INSTANCE, NoteType.INSTANCE,
                    ReferenceStrength.SHARED, "note", false, 264);
            noteDef.setAttribute("not_engine", true);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(noteDef != null);
        return noteDef;
    }

    private static StringSetting expressionDef = null;

    public StringSetting getExpressionDef() {
        if (expressionDef == null) {
            // Id 3769 is the one case handled by all six string, label, text, color and style
            // dispatchers below.
            expressionDef = new StringSetting("expression", 3769, INSTANCE, null, null, 0,
                    Integer.MAX_VALUE, 394);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(expressionDef != null);
        return expressionDef;
    }

    // Field ids: 3768 note, 3769 expression, 3777 regions; other ids go to the superclass.
    protected void setStringField(NoteExpressionRegions item, int fieldId, String value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
        switch (fieldId) {
            case 3769:
                item.expression = value;
                break;
            default:
                // The fallback names super explicitly, because the unqualified dispatchSetString
                // is this class's override and would route straight back here in an endless loop.
                super.dispatchSetString(item, fieldId, value);
                break;
        }
    }

    /**
     * Example: fieldId 3769 returns item.getExpression(), while fieldId 3768 is not a string case
     * here and goes to super.dispatchGetString.
     */
    public String getStringField(NoteExpressionRegions item, int fieldId) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
        switch (fieldId) {
            case 3769:
                return item.getExpression();
            default:
                return super.dispatchGetString(item, fieldId);
        }
    }

    public void setLabelField(NoteExpressionRegions item, int fieldId, String value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
        switch (fieldId) {
            case 3769:
                // Label, text, color and style writes to the expression field each call a
                // different NoteExpressionRegions method. They are separate entry points, not aliases of
                // setStringField.
                item.setExpression(value);
                break;
            default:
                super.dispatchSetLabel(item, fieldId, value);
                break;
        }
    }

    public void setTextField(NoteExpressionRegions item, int fieldId, String value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
        switch (fieldId) {
            case 3769:
                item.updateExpression(value);
                break;
            default:
                super.dispatchSetText(item, fieldId, value);
                break;
        }
    }

    /**
     * Color and style writes to the expression carry a ParameterValue rather than a String, and go
     * to applyExpressionValue and storeExpressionValue respectively.
     */
    public void setColorField(NoteExpressionRegions item, int fieldId, ParameterValue value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
        switch (fieldId) {
            case 3769:
                item.applyExpressionValue(value);
                break;
            default:
                super.dispatchSetColor(item, fieldId, value);
                break;
        }
    }

    public void setStyleField(NoteExpressionRegions item, int fieldId, ParameterValue value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
        switch (fieldId) {
            case 3769:
                item.storeExpressionValue(value);
                break;
            default:
                super.dispatchSetStyle(item, fieldId, value);
                break;
        }
    }

    protected void setNoteRef(NoteExpressionRegions item, int fieldId, DocumentObject widget) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
        switch (fieldId) {
            case 3768:
                // The cast throws ClassCastException for any other kind of DocumentObject, while a
                // null widget passes the cast and stores null.
                item.note = (AbstractPlayableClip) widget;
                break;
            default:
                super.dispatchSetNoteRef(item, fieldId, widget);
                break;
        }
    }

    public DocumentObject getNoteRef(NoteExpressionRegions item, int fieldId) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
        switch (fieldId) {
            case 3768:
                return item.getNote();
            default:
                return super.dispatchGetNoteRef(item, fieldId);
        }
    }

    protected void setRegionList(NoteExpressionRegions item, int fieldId, List widgets) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
        switch (fieldId) {
            case 3777:
                // Stores the caller's list object itself, with no copy at this point, so later
                // changes the caller makes to that list are seen by the item.
                item.regions = widgets;
                break;
            default:
                super.dispatchSetRegionList(item, fieldId, widgets);
                break;
        }
    }

    public List getRegionList(NoteExpressionRegions item, int fieldId) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
        switch (fieldId) {
            case 3777:
                return item.getRegions();
            default:
                return super.dispatchGetRegionList(item, fieldId);
        }
    }

    public int getRegionCount(NoteExpressionRegions item, int fieldId) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
        switch (fieldId) {
            case 3777:
                // Count and indexed reads go to the item's getRegionCount and getRegion methods,
                // not to the list returned by getRegions.
                return item.getRegionCount();
            default:
                return super.dispatchGetRegionCount(item, fieldId);
        }
    }

    public DocumentObject getRegionAt(NoteExpressionRegions item, int fieldId, int index) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
        // A negative index fails the assertion; an index past the end is left to
        // NoteExpressionRegions.getRegion.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
        switch (fieldId) {
            case 3777:
                return item.getRegion(index);
            default:
                return super.dispatchGetRegionAt(item, fieldId, index);
        }
    }

    public int findRegionIndex(NoteExpressionRegions item, int fieldId, DocumentObject widget) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(widget != null);
        switch (fieldId) {
            case 3777:
                // The widget is cast first to AutomationPoint2 and then to
                // AutomationClipboardEntry, so a widget that is not both throws ClassCastException
                // before any search.
                return item.indexOfRegion(
                        (com.drarovan.flt.document.core.iface.clipboard.automation.AutomationClipboardEntry) (AutomationPoint2) widget);
            default:
                return super.dispatchFindRegionIndex(item, fieldId, widget);
        }
    }

    protected void setRegionAt(NoteExpressionRegions item, int fieldId, DocumentObject widget, int index) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
        // With assertions off, a null widget is not caught here; it passes the cast and reaches
        // the item method.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(widget != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
        switch (fieldId) {
            case 3777:
                // The index is asserted non-negative but not checked against the list size here;
                // that bound is left to addRegionAt.
                item.addRegionAt((AutomationPoint2) widget, index);
                break;
            default:
                super.dispatchSetRegionAt(item, fieldId, widget, index);
                break;
        }
    }

    protected void setRegionAtFlag(NoteExpressionRegions item, int fieldId, DocumentObject widget, int index, boolean flag) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(widget != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
        switch (fieldId) {
            case 3777:
                // The flag is passed through unchanged, and ids other than 3777 forward it to
                // super.dispatchSetRegionAtFlag.
                item.insertRegionAt((AutomationPoint2) widget, index, flag);
                break;
            default:
                super.dispatchSetRegionAtFlag(item, fieldId, widget, index, flag);
                break;
        }
    }

    protected void clearRegions(NoteExpressionRegions item, int fieldId) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
        switch (fieldId) {
            case 3777:
                // Only the region list can be cleared on this type; clear requests for the note or
                // expression ids go to super.dispatchClear.
                item.clearRegions();
                break;
            default:
                super.dispatchClear(item, fieldId);
                break;
        }
    }

    protected void setPointerField(NoteExpressionRegions item, int fieldId, ActionRef value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
        switch (fieldId) {
            case 3777:
                // setPointerField and setPointerValue both act on the region list but call
                // different item methods, visitRegions here and acceptRegions below.
                item.visitRegions(value);
                break;
            default:
                super.dispatchPointerValue(item, fieldId, value);
                break;
        }
    }

    protected void setPointerValue(NoteExpressionRegions item, int fieldId, ActionRef value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
        switch (fieldId) {
            case 3777:
                item.acceptRegions(value);
                break;
            default:
                super.dispatchSetPointer(item, fieldId, value);
                break;
        }
    }

    /**
     * Each resource-level override casts to NoteExpressionRegions and forwards to the typed method above, which
     * then falls back to super for ids it does not own.
     */
    @Override
    protected void dispatchSetPointer(com.drarovan.ramona.core.Res resource, int fieldId,
                                      ActionRef value) {
        // Example: dispatchSetPointer(res, 3777, ref) ends in item.acceptRegions(ref), while id
        // 3769 passes through setPointerValue to super.dispatchSetPointer without touching the
        // expression.
        setPointerValue((NoteExpressionRegions) resource, fieldId, value);
    }

    @Override
    protected void dispatchPointerValue(com.drarovan.ramona.core.Res resource, int fieldId,
                                        ActionRef value) {
        // The names cross over: dispatchPointerValue leads to setPointerField and visitRegions,
        // while dispatchSetPointer leads to setPointerValue and acceptRegions.
        setPointerField((NoteExpressionRegions) resource, fieldId, value);
    }

    @Override
    protected void dispatchClear(com.drarovan.ramona.core.Res resource, int fieldId) {
        clearRegions((NoteExpressionRegions) resource, fieldId);
    }

    @Override
    protected void dispatchSetRegionAtFlag(com.drarovan.ramona.core.Res resource, int fieldId,
                                           DocumentObject widget, int index, boolean flag) {
        setRegionAtFlag((NoteExpressionRegions) resource, fieldId, widget, index, flag);
    }

    @Override
    protected void dispatchSetRegionAt(com.drarovan.ramona.core.Res resource, int fieldId,
                                       DocumentObject widget, int index) {
        setRegionAt((NoteExpressionRegions) resource, fieldId, widget, index);
    }

    @Override
    public int dispatchFindRegionIndex(com.drarovan.ramona.core.Res resource, int fieldId,
                                       DocumentObject widget) {
        return findRegionIndex((NoteExpressionRegions) resource, fieldId, widget);
    }

    @Override
    public DocumentObject dispatchGetRegionAt(com.drarovan.ramona.core.Res resource, int fieldId, int index) {
        // A resource that is not a NoteExpressionRegions throws ClassCastException at this cast,
        // before any field id is checked, even for ids the superclass would handle.
        return getRegionAt((NoteExpressionRegions) resource, fieldId, index);
    }

    @Override
    public int dispatchGetRegionCount(com.drarovan.ramona.core.Res resource, int fieldId) {
        return getRegionCount((NoteExpressionRegions) resource, fieldId);
    }

    @Override
    public List dispatchGetRegionList(com.drarovan.ramona.core.Res resource, int fieldId) {
        return getRegionList((NoteExpressionRegions) resource, fieldId);
    }

    @Override
    protected void dispatchSetRegionList(com.drarovan.ramona.core.Res resource, int fieldId,
                                         List widget) {
        setRegionList((NoteExpressionRegions) resource, fieldId, widget);
    }

    @Override
    protected void dispatchSetNoteRef(com.drarovan.ramona.core.Res resource, int fieldId,
                                      DocumentObject widget) {
        setNoteRef((NoteExpressionRegions) resource, fieldId, widget);
    }

    @Override
    public DocumentObject dispatchGetNoteRef(com.drarovan.ramona.core.Res resource, int fieldId) {
        return getNoteRef((NoteExpressionRegions) resource, fieldId);
    }

    @Override
    public void dispatchSetStyle(com.drarovan.ramona.core.Res resource, int fieldId,
                                 ParameterValue value) {
        setStyleField((NoteExpressionRegions) resource, fieldId, value);
    }

    @Override
    public void dispatchSetColor(com.drarovan.ramona.core.Res resource, int fieldId,
                                 ParameterValue value) {
        setColorField((NoteExpressionRegions) resource, fieldId, value);
    }

    @Override
    public void dispatchSetText(com.drarovan.ramona.core.Res resource, int fieldId, String value) {
        setTextField((NoteExpressionRegions) resource, fieldId, value);
    }

    @Override
    public void dispatchSetLabel(com.drarovan.ramona.core.Res resource, int fieldId, String value) {
        // Label writes for id 3769 end in item.setExpression, while plain string writes through
        // dispatchSetString assign the field directly.
        setLabelField((NoteExpressionRegions) resource, fieldId, value);
    }

    @Override
    protected void dispatchSetString(com.drarovan.ramona.core.Res resource, int fieldId,
                                     String value) {
        setStringField((NoteExpressionRegions) resource, fieldId, value);
    }

    @Override
    public String dispatchGetString(com.drarovan.ramona.core.Res resource, int fieldId) {
        return getStringField((NoteExpressionRegions) resource, fieldId);
    }

    @Override
    protected DocumentObject createEmptyRes() {
        // The blank item comes from newRes, so overriding newRes changes what this returns.
        return newRes();
    }
}
