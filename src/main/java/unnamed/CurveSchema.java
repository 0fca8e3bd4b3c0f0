/*
 * Describes the curve item type to a generic parameter system. Every curve property, signal and
 * action is declared as a parameter object keyed by a numeric uid, and each uid is mapped onto the
 * matching member of CurveResource. The getters build each parameter lazily into a static cache,
 * and collectParameters, called from initialize, appends them to the schema's root parameter list
 * after the inherited ones. The typed dispatch methods switch on the uid and call the curve's
 * field, getter, setter, update, observer or action method. Any uid they do not list goes to
 * ItemDescriptor, and the overrides taking Res or ModelObject only downcast to CurveResource and
 * delegate.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;
import java.util.Map;

public class CurveSchema extends ItemDescriptor {
    /**
     * Built during class initialization, before the static caches below get their explicit null
     * initializers, because static initializers run in textual order. Anything the constructor
     * chain stored in those fields would be reset to null afterwards, and a getter reached from
     * the constructor would pass INSTANCE while it is still null. The getters should therefore
     * only be called once class initialization has finished.
     */
    public static final CurveSchema INSTANCE = new CurveSchema();
    /**
     * Static caches shared by every caller, each filled on the first call of its getter and kept
     * for the life of the class. A field stays null until its getter runs, so code should read the
     * getters rather than these fields.
     */
    private static EnumParameter2 curveKind =null;
    private static BooleanParameter2 isGridActive =null;
    private static IntParameter gridX =null;
    private static IntParameter gridY =null;
    private static EnumParameter2 tool =null;
    private static ListSetting points =null;
    private static IntParameter holdPointIndex =null;
    private static IntParameter loopStartIndex =null;
    private static IntParameter loopEndIndex =null;
    private static StringSetting name =null;
    private static StringSetting creator =null;
    private static StringSetting description =null;
    private static StringSetting category =null;
    private static StringSetting tags =null;
    private static ObjectParameter curveEditorDisplaySettings =null;
    private static Signal2 changed =null;
    /**
     * Action parameters: each one declares an operation name, a return type and a typed argument
     * list, and invokeAction maps its uid onto the CurveResource method for that operation.
     */
    private static ActionParameter movePointAction =null;
    private static ActionParameter addPointAction =null;
    private static ActionParameter removePointAction =null;
    private static ActionParameter setHoldPointAction =null;
    private static ActionParameter setLoopStartAction =null;
    private static ActionParameter setLoopEndAction =null;
    private static ActionParameter beginLongChangesAction =null;
    private static ActionParameter endLongChangesAction =null;
    private static ActionParameter applyPencilToolAction =null;
    private static ActionParameter applyGridToolAction =null;
    private static ActionParameter flipHorizontallyAction =null;
    private static ActionParameter flipVerticallyAction =null;
    private static ActionParameter doubleContentAction =null;
    private static ActionParameter mirrorContentAction =null;
    private static ActionParameter verticalNormalizeAction =null;
    private static ActionParameter horizontalNormalizeAction =null;
    private static ActionParameter verticalFitAction =null;
    private static ActionParameter clearOverlappingPointsAction =null;

    private CurveSchema() {
        // This type name and the one getTypeName returns are separate literals that both read
        // "curve", so renaming the type means editing both places.
        super("curve", 4735);
    }

    /** The schema the curve kind is set up in, under the name its set-up reaches it by. */
    public DescriptorSchema getContext() {
        return getSchema();
    }

    @Override
    public void initialize() {
        // Registers this type's parameters in the root list of the schema that getContext returns.
        // getSchema must already yield a schema with a root when initialize runs; if it returns
        // null, the chained getRoot call throws a NullPointerException.
        collectParameters(getContext().getRoot().getParameterList());
    }

    @Override
    protected void collectParameters(List list) {
        // Inherited parameters go in first, so the curve's own entries follow them in the order of
        // the calls below. Every one of the 34 cache fields is reached through its getter here, so
        // after this method runs each of them holds a built parameter.
        super.collectParameters(list);
        addParameter( getCurveKind(), list);
        addParameter( getIsGridActive(), list);
        addParameter( getGridX(), list);
        addParameter( getGridY(), list);
        addParameter( getTool(), list);
        addParameter( getPoints(), list);
        addParameter( getHoldPointIndex(), list);
        addParameter( getLoopStartIndex(), list);
        addParameter( getLoopEndIndex(), list);
        addParameter( getNameProperty(), list);
        addParameter( getCreator(), list);
        addParameter( getDescription(), list);
        addParameter( getCategoryProperty(), list);
        addParameter( getTags(), list);
        addParameter( getCurveEditorDisplaySettings(), list);
        addParameter( getChanged(), list);
        addParameter( getMovePointAction(), list);
        addParameter( getAddPointAction(), list);
        addParameter( getRemovePointAction(), list);
        addParameter( getSetHoldPointAction(), list);
        addParameter( getSetLoopStartAction(), list);
        addParameter( getSetLoopEndAction(), list);
        addParameter( getBeginLongChangesAction(), list);
        addParameter( getEndLongChangesAction(), list);
        addParameter( getApplyPencilToolAction(), list);
        addParameter( getApplyGridToolAction(), list);
        addParameter( getFlipHorizontallyAction(), list);
        addParameter( getFlipVerticallyAction(), list);
        addParameter( getDoubleContentAction(), list);
        addParameter( getMirrorContentAction(), list);
        addParameter( getVerticalNormalizeAction(), list);
        addParameter( getHorizontalNormalizeAction(), list);
        addParameter( getVerticalFitAction(), list);
        addParameter( getClearOverlappingPointsAction(), list);
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    public Class getInstanceClass() {
        // createCurve, and through it createDefault, build this same class, so changing the
        // instance type means changing those as well.
        return CurveResource.class;
    }

    protected CurveResource createCurve() {
        return new CurveResource();
    }

    @Override
    public boolean isEngineBacked() {
        // A fixed answer for every curve: it looks neither at the instance nor at any parameter's
        // "not_engine" marker.
        return false;
    }

    @Override
    public String getTypeName() {
        return "curve";
    }

    public EnumParameter2 getCurveKind() {
        if (curveKind==null) {
            // Curve kind is built with a null default and ValueKinds.REFERENCE. Its uid, 13869, is
            // the one setObjectField and getObjectValue switch on.
            curveKind=new EnumParameter2("curve_kind",
                    13869, INSTANCE,
                    ValueKinds.REFERENCE, null,
                    264);
        }
        // Assertions run only when the JVM has them enabled, so in a normal run this line does
        // nothing. With them on, the non-null check is handed to
        // FloatCoreEnumRegistry.isCodeGenEnabled, and an AssertionError follows if that call
        // returns false.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curveKind!=null);
        return curveKind;
    }

    public BooleanParameter2 getIsGridActive() {
        if (isGridActive==null) {
            // Defaults to true. Uid 13894 is the key the boolean dispatch methods use for the grid
            // flag.
            isGridActive=new BooleanParameter2("is_grid_active",
                    13894, INSTANCE,
                    true, 410
            );
            // Sets the "not_engine" flag to TRUE. Every parameter in this class carries this mark
            // except curve kind, the point list and the three index settings.
            isGridActive.setFuzzy("not_engine",Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(isGridActive!=null);
        return isGridActive;
    }

    public IntParameter getGridX() {
        if (gridX==null) {
            // Grid width starts at 4 and grid height at 1. Both are built with the full int range
            // as bounds, so zero or negative grid sizes are not excluded by these parameters.
            // Their uids, 13825 and 13826, are the first two cases in the int dispatch methods.
            gridX=new IntParameter("grid_x",
                    13825, INSTANCE,
                    4, 410, Integer.MIN_VALUE, Integer.MAX_VALUE
            );
            gridX.setFuzzy("not_engine",Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(gridX!=null);
        return gridX;
    }

    public IntParameter getGridY() {
        if (gridY==null) {
            gridY=new IntParameter("grid_y",
                    13826, INSTANCE,
                    1, 410, Integer.MIN_VALUE, Integer.MAX_VALUE
            );
            gridY.setFuzzy("not_engine",Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(gridY!=null);
        return gridY;
    }

    public EnumParameter2 getTool() {
        if (tool==null) {
            // The enumeration is ToolType.INSTANCE, and the default is its entry at order 0,
            // looked up once when the parameter is first built. Uid 13877 is the only object uid
            // that the set, update and observer methods handle.
            tool=new EnumParameter2("tool",
                    13877, INSTANCE, ToolType.INSTANCE,
                    ToolType.INSTANCE.getOrder(0), 410
            );
            tool.setFuzzy("not_engine",Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(tool!=null);
        return tool;
    }

    public ListSetting getPoints() {
        if (points==null) {
            // The point list holds PointType elements by strong reference; "point" and 1 are
            // passed to ListSetting as given. Uid 13827 routes every list operation in this class
            // to the curve's point methods.
            points=new ListSetting("points",
                    13827, INSTANCE,
                    PointType.INSTANCE, ReferenceStrength.STRONG,
                    "point", 1, null, 408
            );
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(points!=null);
        return points;
    }

    public IntParameter getHoldPointIndex() {
        if (holdPointIndex==null) {
            // The hold point and both loop indices start at -1, below any list position. They take
            // the whole int range, so nothing here ties them to the current number of points.
            // Their uids are 14216, 13925 and 13926.
            holdPointIndex=new IntParameter("hold_point_index",
                    14216, INSTANCE,
                    -1, 410, Integer.MIN_VALUE, Integer.MAX_VALUE
            );
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(holdPointIndex!=null);
        return holdPointIndex;
    }

    public IntParameter getLoopStartIndex() {
        if (loopStartIndex==null) {
            loopStartIndex=new IntParameter("loop_start_index",
                    13925, INSTANCE,
                    -1, 410, Integer.MIN_VALUE, Integer.MAX_VALUE
            );
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(loopStartIndex!=null);
        return loopStartIndex;
    }

    public IntParameter getLoopEndIndex() {
        if (loopEndIndex==null) {
            loopEndIndex=new IntParameter("loop_end_index",
                    13926, INSTANCE,
                    -1, 410, Integer.MIN_VALUE, Integer.MAX_VALUE
            );
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(loopEndIndex!=null);
        return loopEndIndex;
    }

    public StringSetting getNameProperty() {
        if (name==null) {
            // The name starts as "Init", while creator, description, category and tags start
            // empty; every string setting gets the bounds 0 and Integer.MAX_VALUE. The getter is
            // getNameProperty, but the cache field is name, and its dispatch uid is 13835.
            name=new StringSetting("name",
                    13835, INSTANCE,
                    "Init",null,
                    0, Integer.MAX_VALUE, 410
            );
            name.setFuzzy("not_engine",Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(name!=null);
        return name;
    }

    public StringSetting getCreator() {
        if (creator==null) {
            creator=new StringSetting("creator",
                    13857, INSTANCE,
                    "",null,
                    0, Integer.MAX_VALUE, 410
            );
            creator.setFuzzy("not_engine",Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(creator!=null);
        return creator;
    }

    public StringSetting getDescription() {
        if (description==null) {
            description=new StringSetting("description",
                    13859, INSTANCE,
                    "",null,
                    0, Integer.MAX_VALUE, 410
            );
            description.setFuzzy("not_engine",Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(description!=null);
        return description;
    }

    public StringSetting getCategoryProperty() {
        if (category==null) {
            category=new StringSetting("category",
                    13858, INSTANCE,
                    "",null,
                    0, Integer.MAX_VALUE, 410
            );
            category.setFuzzy("not_engine",Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(category!=null);
        return category;
    }

    public StringSetting getTags() {
        if (tags==null) {
            tags=new StringSetting("tags",
                    13990, INSTANCE,
                    "",null,
                    0, Integer.MAX_VALUE, 410
            );
            tags.setFuzzy("not_engine",Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(tags!=null);
        return tags;
    }

    public ObjectParameter getCurveEditorDisplaySettings() {
        if (curveEditorDisplaySettings==null) {
            // Declared as an ObjectParameter but built as a DisplaySettingsParameter over
            // DisplaySettingsType. Uid 13900 is what getModelObject, getListElementByName and
            // getMapValue switch on to reach the curve's display settings.
            curveEditorDisplaySettings=new DisplaySettingsParameter("curve_editor_display_settings",
                    13900, INSTANCE,
                    DisplaySettingsType.INSTANCE,
                    "curve_editor_display_settings", 257);
            curveEditorDisplaySettings.setFuzzy("not_engine",Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curveEditorDisplaySettings!=null);
        return curveEditorDisplaySettings;
    }

    public Signal2 getChanged() {
        if (changed==null) {
            // The changed signal returns nothing and takes no arguments. Uid 13855 ties it to
            // invokeSignal, setSignalValue and the two signal observer methods.
            changed=new Signal2("changed",
                    13855, INSTANCE,
                    VoidType.getValueType(), new ActionArgument[0], false
            );
            changed.setFuzzy("not_engine",Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(changed!=null);
        return changed;
    }

    public ActionParameter getMovePointAction() {
        if (movePointAction==null) {
            // invokeAction reads the arguments in the order declared here: index as an Integer,
            // then phase, value and curvature as Doubles. Reordering these without matching
            // invokeAction would hand values to the wrong parameters of movePoint.
            movePointAction=new ActionParameter("move_point",
                    13851, INSTANCE, VoidType.getValueType(),  new ActionArgument[]{
                    new ActionArgument("index",Int32Type.getInstance()),
                    new ActionArgument("phase",DoubleType.getInstance()),
                    new ActionArgument("value",DoubleType.getInstance()),
                    new ActionArgument("curvature",DoubleType.getInstance())},
                    false
            );
            movePointAction.setFuzzy("not_engine",Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(movePointAction!=null);
        return movePointAction;
    }

    public ActionParameter getAddPointAction() {
        if (addPointAction==null) {
            // The only action here with a non-void result. It is declared to return a PointType
            // value, and invokeAction returns whatever curve.addPoint gives instead of null.
            addPointAction=new ActionParameter("add_point",
                    13852, INSTANCE,
                    PointType.INSTANCE.getValueType(), new ActionArgument[]{
                    new ActionArgument("phase",DoubleType.getInstance()),
                    new ActionArgument("value",DoubleType.getInstance())},
                    false
            );
            addPointAction.setFuzzy("not_engine",Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(addPointAction!=null);
        return addPointAction;
    }

    public ActionParameter getRemovePointAction() {
        if (removePointAction==null) {
            removePointAction=new ActionParameter("remove_point",
                    13864, INSTANCE,VoidType.getValueType(),
                    new ActionArgument[]{new ActionArgument("index",Int32Type.getInstance())},
                    false
            );
            removePointAction.setFuzzy("not_engine",Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(removePointAction!=null);
        return removePointAction;
    }

    public ActionParameter getSetHoldPointAction() {
        if (setHoldPointAction==null) {
            // The hold, loop start and loop end actions each take one Int32 point_index and reach
            // setHoldPoint, setLoopStart or setLoopEnd. The stored indices can also be written
            // directly through the int dispatch methods, bypassing these actions.
            setHoldPointAction=new ActionParameter("set_hold_point",
                    14217, INSTANCE,VoidType.getValueType(),
                    new ActionArgument[]{new ActionArgument("point_index",Int32Type.getInstance())},
                    false
            );
            setHoldPointAction.setFuzzy("not_engine",Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(setHoldPointAction!=null);
        return setHoldPointAction;
    }

    public ActionParameter getSetLoopStartAction() {
        if (setLoopStartAction==null) {
            setLoopStartAction=new ActionParameter("set_loop_start",
                    13927, INSTANCE,VoidType.getValueType(),
                    new ActionArgument[]{new ActionArgument("point_index",Int32Type.getInstance())},
                    false
            );
            setLoopStartAction.setFuzzy("not_engine",Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(setLoopStartAction!=null);
        return setLoopStartAction;
    }

    public ActionParameter getSetLoopEndAction() {
        if (setLoopEndAction==null) {
            setLoopEndAction=new ActionParameter("set_loop_end",
                    13928, INSTANCE,VoidType.getValueType(),
                    new ActionArgument[]{new ActionArgument("point_index",Int32Type.getInstance())},
                    false
            );
            setLoopEndAction.setFuzzy("not_engine",Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(setLoopEndAction!=null);
        return setLoopEndAction;
    }

    public ActionParameter getBeginLongChangesAction() {
        if (beginLongChangesAction==null) {
            // Takes a single string name. invokeAction converts this argument with toString rather
            // than a cast, so any object is accepted, but a null one throws NullPointerException.
            beginLongChangesAction=new ActionParameter("begin_long_changes",
                    13918, INSTANCE,
                    VoidType.getValueType(), new ActionArgument[]{
                    new ActionArgument("name",StringType.getValueType())},false
            );
            beginLongChangesAction.setFuzzy("not_engine",Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(beginLongChangesAction!=null);
        return beginLongChangesAction;
    }

    public ActionParameter getEndLongChangesAction() {
        if (endLongChangesAction==null) {
            endLongChangesAction=new ActionParameter("end_long_changes",
                    13919, INSTANCE,VoidType.getValueType(),
                    new ActionArgument[0],false
            );
            endLongChangesAction.setFuzzy("not_engine",Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(endLongChangesAction!=null);
        return endLongChangesAction;
    }

    public ActionParameter getApplyPencilToolAction() {
        if (applyPencilToolAction==null) {
            // Four Doubles in the order phase0, value0, phase1, value1, which invokeAction reads
            // by position.
            applyPencilToolAction=new ActionParameter("apply_pencil_tool",
                    13896, INSTANCE,VoidType.getValueType(),
                    new ActionArgument[]{new ActionArgument("phase0",DoubleType.getInstance()),
                            new ActionArgument("value0",DoubleType.getInstance()),
                            new ActionArgument("phase1",DoubleType.getInstance()),
                            new ActionArgument("value1",DoubleType.getInstance())},false
            );
            applyPencilToolAction.setFuzzy("not_engine",Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(applyPencilToolAction!=null);
        return applyPencilToolAction;
    }

    public ActionParameter getApplyGridToolAction() {
        if (applyGridToolAction==null) {
            // Takes an Int32 grid_x and a Double value. This grid_x argument is independent of the
            // grid_x parameter above and is passed to applyGridTool as given.
            applyGridToolAction=new ActionParameter("apply_grid_tool",
                    13875, INSTANCE,VoidType.getValueType(),
                    new ActionArgument[]{new ActionArgument("grid_x",Int32Type.getInstance()),
                            new ActionArgument("value",DoubleType.getInstance())},
                    false
            );
            applyGridToolAction.setFuzzy("not_engine",Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(applyGridToolAction!=null);
        return applyGridToolAction;
    }

    public ActionParameter getFlipHorizontallyAction() {
        if (flipHorizontallyAction==null) {
            flipHorizontallyAction=new ActionParameter("flip_horizontally",
                    13878, INSTANCE,VoidType.getValueType(),
                    new ActionArgument[0],false
            );
            flipHorizontallyAction.setFuzzy("not_engine",Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(flipHorizontallyAction!=null);
        return flipHorizontallyAction;
    }

    public ActionParameter getFlipVerticallyAction() {
        if (flipVerticallyAction==null) {
            flipVerticallyAction=new ActionParameter("flip_vertically",
                    13879, INSTANCE,VoidType.getValueType(),
                    new ActionArgument[0],false
            );
            flipVerticallyAction.setFuzzy("not_engine",Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(flipVerticallyAction!=null);
        return flipVerticallyAction;
    }

    public ActionParameter getDoubleContentAction() {
        if (doubleContentAction==null) {
            doubleContentAction=new ActionParameter("double_content",
                    13880, INSTANCE,VoidType.getValueType(),
                    new ActionArgument[0],false
            );
            doubleContentAction.setFuzzy("not_engine",Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(doubleContentAction!=null);
        return doubleContentAction;
    }

    public ActionParameter getMirrorContentAction() {
        if (mirrorContentAction==null) {
            mirrorContentAction=new ActionParameter("mirror_content",
                    14226, INSTANCE,VoidType.getValueType(),
                    new ActionArgument[0],false
            );
            mirrorContentAction.setFuzzy("not_engine",Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(mirrorContentAction!=null);
        return mirrorContentAction;
    }

    public ActionParameter getVerticalNormalizeAction() {
        if (verticalNormalizeAction==null) {
            verticalNormalizeAction=new ActionParameter("vertical_normalize",
                    14191, INSTANCE,VoidType.getValueType(),
                    new ActionArgument[0],false
            );
            verticalNormalizeAction.setFuzzy("not_engine",Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(verticalNormalizeAction!=null);
        return verticalNormalizeAction;
    }

    public ActionParameter getHorizontalNormalizeAction() {
        if (horizontalNormalizeAction==null) {
            horizontalNormalizeAction=new ActionParameter("horizontal_normalize",
                    14192, INSTANCE,VoidType.getValueType(),
                    new ActionArgument[0],false
            );
            horizontalNormalizeAction.setFuzzy("not_engine",Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(horizontalNormalizeAction!=null);
        return horizontalNormalizeAction;
    }

    public ActionParameter getVerticalFitAction() {
        if (verticalFitAction==null) {
            // y0 and y1 reach verticalFit as Doubles in that order.
            verticalFitAction=new ActionParameter("vertical_fit",
                    14445, INSTANCE,VoidType.getValueType(),
                    new ActionArgument[]{new ActionArgument("y0",DoubleType.getInstance()),
                            new ActionArgument("y1",DoubleType.getInstance())},false
            );
            verticalFitAction.setFuzzy("not_engine",Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(verticalFitAction!=null);
        return verticalFitAction;
    }

    public ActionParameter getClearOverlappingPointsAction() {
        if (clearOverlappingPointsAction==null) {
            clearOverlappingPointsAction=new ActionParameter("clear_overlapping_points",
                    14001, INSTANCE,
                    VoidType.getValueType(),new ActionArgument[0],false
            );
            clearOverlappingPointsAction.setFuzzy("not_engine",Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(clearOverlappingPointsAction!=null);
        return clearOverlappingPointsAction;
    }

    /**
     * Writes the resource's fields directly instead of calling its setters, which setIntValue
     * uses. loadIntField routes here, so loaded values skip whatever the setters do in addition.
     * Uids not listed go to ItemDescriptor.setIntField.
     */
    protected void setIntField(CurveResource curve, int uid, int value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        // The assertion rules out only uid 0; any other unknown uid passes unchecked and falls
        // through to the superclass.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            case 13825:
                curve.gridX =value;
                break;
            case 13826:
                curve.gridY =value;
                break;
            case 13925:
                curve.loopStartIndex =value;
                break;
            case 13926:
                curve.loopEndIndex =value;
                break;
            case 14216:
                curve.holdPointIndex =value;
                break;
            default:
                super.setIntField(curve,uid, value);
        }
    }

    public int getIntValue(CurveResource curve, int uid) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            // Uid 14 reads the resource id. Only the read path handles it, so setIntValue,
            // updateIntValue and the observer methods send 14 to the superclass.
            case 14:
                return curve.getId();
            case 13825:
                return curve.getGridX();
            case 13826:
                return curve.getGridY();
            case 13925:
                return curve.getLoopStartIndex();
            case 13926:
                return curve.getLoopEndIndex();
            case 14216:
                return curve.getHoldPointIndex();
            default:
                return   super.getIntValue(curve,uid);
        }
    }

    /**
     * Uses the same uid table as setIntField but goes through the resource's setters; for example,
     * setIntValue(curve, 13825, 8) calls curve.setGridX(8).
     */
    public void setIntValue(CurveResource curve, int uid, int value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            case 13825:
                curve.setGridX(value);
                break;
            case 13826:
                curve.setGridY(value);
                break;
            case 13925:
                curve.setLoopStartIndex(value);
                break;
            case 13926:
                curve.setLoopEndIndex(value);
                break;
            case 14216:
                curve.setHoldPointIndex(value);
                break;
            default:
                super.setIntValue(curve,uid, value);
        }
    }

    /**
     * A third write path, through the resource's update methods. The same uid maps to a field
     * write, a setter and an update method, and which one runs depends only on which of the three
     * dispatchers the caller picks.
     */
    public void updateIntValue(CurveResource curve, int uid, int value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            case 13825:
                curve.updateGridX(value);
                break;
            case 13826:
                curve.updateGridY(value);
                break;
            case 13925:
                curve.updateLoopStartIndex(value);
                break;
            case 13926:
                curve.updateLoopEndIndex(value);
                break;
            case 14216:
                curve.updateHoldPointIndex(value);
                break;
            default:
                super.updateIntValue(curve,uid, value);
        }
    }

    /**
     * Observers are registered per uid on the resource itself. removeIntObserver mirrors these
     * five cases, so adding and removing for a given uid reach the matching pair of resource
     * methods.
     */
    public void addIntObserver(CurveResource curve, int uid, ParameterValue observer) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            case 13825:
                curve.addGridXObserver(observer);
                break;
            case 13826:
                curve.addGridYObserver(observer);
                break;
            case 13925:
                curve.addLoopStartIndexObserver(observer);
                break;
            case 13926:
                curve.addLoopEndIndexObserver(observer);
                break;
            case 14216:
                curve.addHoldPointIndexObserver(observer);
                break;
            default:
                super.addIntObserver(curve,uid, observer);
        }
    }

    public void removeIntObserver(CurveResource curve, int uid, ParameterValue observer) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            case 13825:
                curve.removeGridXObserver(observer);
                break;
            case 13826:
                curve.removeGridYObserver(observer);
                break;
            case 13925:
                curve.removeLoopStartIndexObserver(observer);
                break;
            case 13926:
                curve.removeLoopEndIndexObserver(observer);
                break;
            case 14216:
                curve.removeHoldPointIndexObserver(observer);
                break;
            default:
                super.removeIntObserver(curve,uid, observer);
        }
    }

    /**
     * The grid flag, uid 13894, is the only curve-specific boolean; every other uid goes to the
     * superclass.
     */
    protected void setBooleanField(CurveResource curve, int uid, boolean value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            case 13894:
                curve.gridActive =value;
                break;
            default:
                super.setBooleanField(curve,uid, value);
        }
    }

    /**
     * Reads the flag through isGridActive rather than the gridActive field that setBooleanField
     * writes.
     */
    public boolean getBooleanValue(CurveResource curve, int uid) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            case 13894:
                return curve.isGridActive();
            default:
                return   super.getBooleanValue(curve,uid);
        }
    }

    public void setBooleanValue(CurveResource curve, int uid, boolean value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            case 13894:
                curve.setGridActive(value);
                break;
            default:
                super.setBooleanValue(curve,uid, value);
        }
    }

    public void updateBooleanValue(CurveResource curve, int uid, boolean value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            case 13894:
                curve.updateGridActive(value);
                break;
            default:
                super.updateBooleanValue(curve,uid, value);
        }
    }

    public void addBooleanObserver(CurveResource curve, int uid, ParameterValue observer) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            case 13894:
                curve.addGridActiveObserver(observer);
                break;
            default:
                super.addBooleanObserver(curve,uid, observer);
        }
    }

    public void removeBooleanObserver(CurveResource curve, int uid, ParameterValue observer) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            case 13894:
                curve.removeGridActiveObserver(observer);
                break;
            default:
                super.removeBooleanObserver(curve,uid, observer);
        }
    }

    /**
     * The uids map as follows: 13835 is name, 13857 creator, 13858 category, 13859 description and
     * 13990 tags, matching the string parameters above. Only the case values matter, so the order
     * of the cases differs from the order of declaration.
     */
    protected void setStringField(CurveResource curve, int uid, String value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            case 13835:
                curve.name =value;
                break;
            case 13857:
                curve.creator =value;
                break;
            case 13858:
                curve.category =value;
                break;
            case 13859:
                curve.description =value;
                break;
            case 13990:
                curve.tags =value;
                break;
            default:
                super.setStringField(curve,uid, value);
        }
    }

    public String getStringValue(CurveResource curve, int uid) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            case 13835:
                return curve.getName();
            case 13857:
                return curve.getCreator();
            case 13858:
                return curve.getCategory();
            case 13859:
                return curve.getDescription();
            case 13990:
                return curve.getTags();
            default:
                return   super.getStringValue(curve,uid);
        }
    }

    public void setStringValue(CurveResource curve, int uid, String value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            case 13835:
                curve.setName(value);
                break;
            case 13857:
                curve.setCreator(value);
                break;
            case 13858:
                curve.setCategory(value);
                break;
            case 13859:
                curve.setDescription(value);
                break;
            case 13990:
                curve.setTags(value);
                break;
            default:
                super.setStringValue(curve,uid, value);
        }
    }

    public void updateStringValue(CurveResource curve, int uid, String value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            case 13835:
                curve.updateName(value);
                break;
            case 13857:
                curve.updateCreator(value);
                break;
            case 13858:
                curve.updateCategory(value);
                break;
            case 13859:
                curve.updateDescription(value);
                break;
            case 13990:
                curve.updateTags(value);
                break;
            default:
                super.updateStringValue(curve,uid, value);
        }
    }

    public void addStringObserver(CurveResource curve, int uid, ParameterValue observer) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            case 13835:
                curve.addNameObserver(observer);
                break;
            case 13857:
                curve.addCreatorObserver(observer);
                break;
            case 13858:
                curve.addCategoryObserver(observer);
                break;
            case 13859:
                curve.addDescriptionObserver(observer);
                break;
            case 13990:
                curve.addTagsObserver(observer);
                break;
            default:
                super.addStringObserver(curve,uid, observer);
        }
    }

    public void removeStringObserver(CurveResource curve, int uid, ParameterValue observer) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            case 13835:
                curve.removeNameObserver(observer);
                break;
            case 13857:
                curve.removeCreatorObserver(observer);
                break;
            case 13858:
                curve.removeCategoryObserver(observer);
                break;
            case 13859:
                curve.removeDescriptionObserver(observer);
                break;
            case 13990:
                curve.removeTagsObserver(observer);
                break;
            default:
                super.removeStringObserver(curve,uid, observer);
        }
    }

    /**
     * Both cases cast the value: a curve kind must be a CurveKindValue and a tool a CurveShape2.
     * Anything else throws a ClassCastException before the field is written.
     */
    protected void setObjectField(CurveResource curve, int uid, EnumValue value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            case 13869:
                curve.curveKind =(CurveKindValue) value;
                break;
            case 13877:
                curve.tool =(CurveShape2) value ;
                break;
            default:
                super.setObjectField(curve,uid, value);
        }
    }

    /**
     * For other uids, the superclass result is cast to EnumValue, which throws a
     * ClassCastException if that result is a non-null object of another type.
     */
    public EnumValue getObjectValue(CurveResource curve, int uid) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            case 13869:
                return curve.getCurveKind();
            case 13877:
                return curve.getTool();
            default:
                return   (EnumValue) super.getObjectValue(curve,uid);
        }
    }

    /**
     * Only the tool, uid 13877, is handled here; any other uid goes to the superclass
     * setObjectValue.
     */
    public void setObjectValue(CurveResource curve, int uid, EnumValue value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            case 13877:
                curve.setTool((CurveShape2)value);
                break;
            default:
                super.setObjectValue(curve,uid, value);
        }
    }

    public void updateObjectValue(CurveResource curve, int uid, EnumValue value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            case 13877:
                curve.updateTool((CurveShape2)value);
                break;
            default:
                super.updateObjectValue(curve,uid, value);
        }
    }

    public void addObjectObserver(CurveResource curve, int uid, ParameterValue observer) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            case 13877:
                curve.addToolObserver(observer);
                break;
            default:
                super.addObjectObserver(curve,uid, observer);
        }
    }

    public void removeObjectObserver(CurveResource curve, int uid, ParameterValue observer) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            case 13877:
                curve.removeToolObserver(observer);
                break;
            default:
                super.removeObjectObserver(curve,uid, observer);
        }
    }

    /**
     * For uid 13900, returns the display settings object itself; the point list is reached through
     * the list methods below instead.
     */
    public ModelObject getModelObject(CurveResource curve, int uid) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            case 13900:
                return curve.getCurveEditorDisplaySettings();
            default:
                return   super.getModelObject(curve,uid);
        }
    }

    /**
     * Assigns the caller's list object itself as the curve's points. Later changes made through
     * either reference are seen through both, since no copy is taken here.
     */
    protected void setListValue(CurveResource curve, int uid, List value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            case 13827:
                curve.points =value;
                break;
            default:
                super.setListValue(curve,uid, value);
        }
    }

    public List getListValue(CurveResource curve, int uid) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            case 13827:
                return curve.getPoints();
            default:
                return   super.getListValue(curve,uid);
        }
    }

    /**
     * The count is requested per uid. For 13827 it is the curve's point count, and other uids get
     * the superclass count.
     */
    public int getPointCount(CurveResource curve, int uid) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            case 13827:
                return curve.getPointCount();
            default:
                return   super.getPointCount(curve,uid);
        }
    }

    public ModelObject getListElement(CurveResource curve, int uid, int index) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        // When assertions are on, index must be non-negative; any upper bound is left to
        // curve.getPoint.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index>=0);
        switch (uid) {
            case 13827:
                return curve.getPoint(index);
            default:
                return   super.getListElement(curve,uid, index);
        }
    }

    public int getListIndex(CurveResource curve, int uid, ModelObject value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(value!=null);
        switch (uid) {
            case 13827:
                // The value is cast first to IndexedSetting and then to IndexValue, so it must be
                // an instance of both or a ClassCastException is thrown. The position comes from
                // curve.indexOfPoint.
                return curve.indexOfPoint((IndexValue)(IndexedSetting)value);
            default:
                return   super.getListIndex(curve,uid, value);
        }
    }

    /**
     * Delegates to curve.insertPoint, so the element is placed at index through the curve's insert
     * method. The value must be an IndexedSetting.
     */
    protected void setListElement(CurveResource curve, int uid, ModelObject value, int index) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(value!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index>=0);
        switch (uid) {
            case 13827:
                curve.insertPoint((IndexedSetting)value,index);
                break;
            default:
                super.setListElement(curve,uid, value,index);
        }
    }

    /**
     * Same as the four-argument form, but passes flag on to insertPoint unchanged.
     */
    protected void setListElement(CurveResource curve, int uid, ModelObject value, int index, boolean flag) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(value!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index>=0);
        switch (uid) {
            case 13827:
                curve.insertPoint((IndexedSetting)value,index, flag);
                break;
            default:
                super.setListElement(curve,uid, value,index, flag);
        }
    }

    /**
     * Empties the points through curve.clearPoints; setListValue is the path that swaps in a
     * different list object.
     */
    protected void clearList(CurveResource curve, int uid) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            case 13827:
                curve.clearPoints();
                break;
            default:
                super.clearList(curve,uid);
        }
    }

    /**
     * Requires a non-null observer when assertions are on. removeListObserver mirrors this single
     * case.
     */
    protected void addListObserver(CurveResource curve, int uid, ListObserver observer) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(observer!=null);
        switch (uid) {
            case 13827:
                curve.addPointsObserver(observer);
                break;
            default:
                super.addListObserver(curve,uid, observer);
        }
    }

    protected void removeListObserver(CurveResource curve, int uid, ListObserver observer) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(observer!=null);
        switch (uid) {
            case 13827:
                curve.removePointsObserver(observer);
                break;
            default:
                super.removeListObserver(curve,uid, observer);
        }
    }

    /**
     * For uid 13900, the name is handed to curve.createDisplaySettings, and its result is
     * returned. The assertion requires a non-null, non-empty name.
     */
    protected ModelObject getListElementByName(CurveResource curve, int uid, String name) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(name!=null&&!name.isEmpty());
        switch (uid) {
            case 13900:
                return curve.createDisplaySettings(name);
            default:
                return   super.getListElementByName(curve,uid, name);
        }
    }

    /**
     * Returns the curve's displaySettingsByName field itself, so changes made through the returned
     * map reach the curve.
     */
    protected Map getMapValue(CurveResource curve, int uid) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            case 13900:
                return curve.displaySettingsByName;
            default:
                return   super.getMapValue(curve,uid);
        }
    }

    /**
     * Arguments are read by position in the order each action parameter declares and cast to
     * Integer or Double, so a slot holding another boxed type throws a ClassCastException. For
     * example, move_point with [2, 0.5, 0.75, 0.0] calls curve.movePoint(2, 0.5, 0.75, 0.0). The
     * list's length is not checked, so a short list makes get throw.
     */
    public Object invokeAction(CurveResource curve, int uid, List arguments) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            case 13851:
                curve.movePoint((Integer) arguments.get(0), (Double) arguments.get(1), (Double) arguments.get(2), (Double) arguments.get(3));
                break;
            case 13852:
                // add_point returns straight from the switch, the only case that gives the caller
                // a value.
                return curve.addPoint((Double) arguments.get(0), (Double) arguments.get(1));
            case 13864:
                curve.removePoint((Integer) arguments.get(0));
                break;
            case 13875:
                curve.applyGridTool((Integer) arguments.get(0), (Double) arguments.get(1));
                break;
            case 13878:
                curve.flipHorizontally();
                break;
            case 13879:
                curve.flipVertically();
                break;
            case 13880:
                curve.doubleContent();
                break;
            case 13896:
                curve.applyPencilTool((Double) arguments.get(0), (Double) arguments.get(1), (Double) arguments.get(2), (Double) arguments.get(3));
                break;
            case 13918:
                // Uses toString instead of a cast, so a non-string argument is passed on as its
                // text form.
                curve.beginLongChanges(arguments.get(0).toString());
                break;
            case 13919:
                curve.endLongChanges();
                break;
            case 13927:
                curve.setLoopStart((Integer) arguments.get(0));
                break;
            case 13928:
                curve.setLoopEnd((Integer) arguments.get(0));
                break;
            case 14001:
                curve.clearOverlappingPoints();
                break;
            case 14191:
                curve.verticalNormalize();
                break;
            case 14192:
                curve.horizontalNormalize();
                break;
            case 14217:
                curve.setHoldPoint((Integer) arguments.get(0));
                break;
            case 14226:
                curve.mirrorContent();
                break;
            case 14445:
                curve.verticalFit((Double) arguments.get(0), (Double) arguments.get(1));
                break;
            default:
                // Unknown uids return the superclass result instead of null.
                return   super.invokeAction(curve,uid, arguments);
        }
        // Reached by every case that breaks, so each void action yields null.
        return null;
    }

    /**
     * For the changed signal, 13855, builds a new ChangeTracker bound to this curve on every call;
     * any other uid yields null.
     */
    protected Object invokeSignal(CurveResource curve, int uid, Object[] arguments) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            case 13855:
                return new ChangeTracker(curve);
            default:
                return null;
        }
    }

    /**
     * Expects a ChangeTracker, such as the one invokeSignal builds for the same uid, and hands it
     * to curve.fireChanged. A value of any other type throws a ClassCastException.
     */
    protected void setSignalValue(CurveResource curve, int uid, Object value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(value!=null);
        switch (uid) {
            case 13855:
                curve.fireChanged((ChangeTracker) value);
                break;
            default:
                super.setSignalValue(curve,uid, value);
        }
    }

    /**
     * Adds to the changed signal's observers on the resource; removeSignalObserver mirrors this
     * case.
     */
    protected void addSignalObserver(CurveResource curve, int uid, ParameterValue observer) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            case 13855:
                curve.addChangedObserver(observer);
                break;
            default:
                super.addSignalObserver(curve,uid, observer);
        }
    }

    protected void removeSignalObserver(CurveResource curve, int uid, ParameterValue observer) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(curve!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(uid!=0);
        switch (uid) {
            case 13855:
                curve.removeChangedObserver(observer);
                break;
            default:
                super.removeSignalObserver(curve,uid, observer);
        }
    }

    /**
     * Each Res or ModelObject override below casts to CurveResource, which makes Java pick the
     * CurveResource overload above at compile time. Without the cast, the call would resolve back
     * to the same override and recurse until the stack overflows. An argument that is not a
     * CurveResource throws a ClassCastException.
     */
    @Override
    protected void setIntField(ModelObject model, int uid, int value) {
        setIntField((CurveResource)model,uid, value);
    }

    @Override
    public int getIntValue(ModelObject model, int uid) {
        return getIntValue((CurveResource)model,uid);
    }

    @Override
    protected void removeSignalObserver(Res res, int uid, ParameterValue observer) {
        removeSignalObserver((CurveResource)res,uid, observer);
    }

    @Override
    protected void addSignalObserver(Res res, int uid, ParameterValue observer) {
        addSignalObserver((CurveResource)res,uid, observer);
    }

    @Override
    protected void setSignalValue(Res res, int uid, Object value) {
        setSignalValue((CurveResource)res,uid, value);
    }

    @Override
    protected Object invokeSignal(Res res, int uid, Object[] arguments) {
        return invokeSignal((CurveResource)res,uid, arguments);
    }

    @Override
    public Object invokeAction(Res res, int uid, List arguments) {
        return invokeAction((CurveResource)res,uid, arguments);
    }

    @Override
    protected Map getMapValue(Res res, int uid) {
        return getMapValue((CurveResource)res,uid);
    }

    @Override
    protected ModelObject getListElementByName(Res res, int uid, String name) {
        return getListElementByName((CurveResource)res,uid, name);
    }

    @Override
    protected void removeListObserver(Res res, int uid, ListObserver observer) {
        removeListObserver((CurveResource)res,uid, observer);
    }

    @Override
    protected void addListObserver(Res res, int uid, ListObserver observer) {
        addListObserver((CurveResource)res,uid, observer);
    }

    @Override
    protected void clearList(Res res, int uid) {
        clearList((CurveResource)res,uid);
    }

    @Override
    protected void setListElement(Res res, int uid, ModelObject value, int index, boolean flag) {
        setListElement((CurveResource)res,uid, value,index, flag);
    }

    @Override
    protected void setListElement(Res res, int uid, ModelObject value, int index) {
        setListElement((CurveResource)res,uid, value,index);
    }

    @Override
    public int getListIndex(Res res, int uid, ModelObject value) {
        return getListIndex((CurveResource)res,uid, value);
    }

    @Override
    public ModelObject getListElement(Res res, int uid, int index) {
        return getListElement((CurveResource)res,uid, index);
    }

    @Override
    public int getPointCount(Res res, int uid) {
        return getPointCount((CurveResource)res,uid);
    }

    @Override
    public List getListValue(Res res, int uid) {
        return getListValue((CurveResource)res,uid);
    }

    @Override
    protected void setListValue(Res res, int uid, List value) {
        setListValue((CurveResource)res,uid, value);
    }

    @Override
    public ModelObject getModelObject(Res res, int uid) {
        return getModelObject((CurveResource)res,uid);
    }

    @Override
    public void removeObjectObserver(Res res, int uid, ParameterValue observer) {
        removeObjectObserver((CurveResource)res,uid, observer);
    }

    @Override
    public void addObjectObserver(Res res, int uid, ParameterValue observer) {
        addObjectObserver((CurveResource)res,uid, observer);
    }

    @Override
    public void updateObjectValue(Res res, int uid, EnumValue value) {
        updateObjectValue((CurveResource)res,uid, value);
    }

    @Override
    public void setObjectValue(Res res, int uid, EnumValue value) {
        setObjectValue((CurveResource)res,uid, value);
    }

    @Override
    protected void setObjectField(Res res, int uid, EnumValue value) {
        setObjectField((CurveResource)res,uid, value);
    }

    @Override
    public EnumValue getObjectValue(Res res, int uid) {
        return getObjectValue((CurveResource)res,uid);
    }

    @Override
    public void removeStringObserver(Res res, int uid, ParameterValue observer) {
        removeStringObserver((CurveResource)res,uid, observer);
    }

    @Override
    public void addStringObserver(Res res, int uid, ParameterValue observer) {
        addStringObserver((CurveResource)res,uid, observer);
    }

    @Override
    public void updateStringValue(Res res, int uid, String value) {
        updateStringValue((CurveResource)res,uid, value);
    }

    @Override
    public void setStringValue(Res res, int uid, String value) {
        setStringValue((CurveResource)res,uid, value);
    }

    @Override
    protected void setStringField(Res res, int uid, String value) {
        setStringField((CurveResource)res,uid, value);
    }

    @Override
    public String getStringValue(Res res, int uid) {
        return getStringValue((CurveResource)res,uid);
    }

    @Override
    public void removeIntObserver(Res res, int uid, ParameterValue observer) {
        removeIntObserver((CurveResource)res,uid, observer);
    }

    @Override
    public void addIntObserver(Res res, int uid, ParameterValue observer) {
        addIntObserver((CurveResource)res,uid, observer);
    }

    @Override
    public void updateIntValue(Res res, int uid, int value) {
        updateIntValue((CurveResource)res,uid, value);
    }

    @Override
    public void setIntValue(Res res, int uid, int value) {
        setIntValue((CurveResource)res,uid, value);
    }

    /**
     * Loading writes the field directly through setIntField, bypassing the setter that setIntValue
     * calls.
     */
    @Override
    protected void loadIntField(Res res, int uid, int value) {
        setIntField((CurveResource)res,uid, value);
    }

    /**
     * Reading uses the same getter-based path as getIntValue, so uid 14 is answered here too.
     */
    @Override
    public int readIntValue(Res res, int uid) {
        return getIntValue((CurveResource)res,uid);
    }

    @Override
    public void removeBooleanObserver(Res res, int uid, ParameterValue observer) {
        removeBooleanObserver((CurveResource)res,uid, observer);
    }

    @Override
    public void addBooleanObserver(Res res, int uid, ParameterValue observer) {
        addBooleanObserver((CurveResource)res,uid, observer);
    }

    @Override
    public void updateBooleanValue(Res res, int uid, boolean value) {
        updateBooleanValue((CurveResource)res,uid, value);
    }

    @Override
    public void setBooleanValue(Res res, int uid, boolean value) {
        setBooleanValue((CurveResource)res,uid, value);
    }

    @Override
    protected void setBooleanField(Res res, int uid, boolean value) {
        setBooleanField((CurveResource)res,uid, value);
    }

    @Override
    public boolean getBooleanValue(Res res, int uid) {
        return getBooleanValue((CurveResource)res,uid);
    }

    /**
     * The default model is whatever createCurve builds: a fresh CurveResource unless a subclass
     * overrides createCurve.
     */
    @Override
    public ModelObject createDefault() {
        return createCurve();
    }
}
