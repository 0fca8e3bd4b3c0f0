/*
 * Describes the grid position and size of a UiItemState through four int parameters, grid_x,
 * grid_y, grid_width and grid_height, with element ids 10318 to 10321. The parameters are created
 * lazily in static fields and added after the base parameters. Typed accessors switch on the id
 * for three kinds of int write (direct field assignment, setter, apply), two kinds of
 * ParameterValue write and one int read, and pass any other id to the base class. The generic Res
 * overrides cast to UiItemState and forward to these accessors.
 */
package unnamed;

import java.util.List;

public class UiItemPreset extends ItemDescriptor {

    /**
     * INSTANCE is created before the parameter fields below are set to null in textual order, so
     * parameters must not be built during construction; the getters create them on later calls.
     */
    public final static UiItemPreset INSTANCE = new UiItemPreset();

    private static IntParameter gridXParameter = null;

    private static IntParameter gridYParameter = null;

    private static IntParameter gridWidthParameter = null;

    private static IntParameter gridHeightParameter = null;

// ============= Construction

    private UiItemPreset() {

        super("ui_item", 3446);

    }



    /**
     * Lets subclasses choose their own name and type id, but the static parameters are shared and
     * are always built with INSTANCE as their owner.
     */
    protected UiItemPreset(final String name, final int typeId) {

        super(name, typeId);

    }

// ============= Parameter Management

    @Override

    public void collectParameters() {

        // Looks up the default registry through the schema on each call, where MixerChainPreset
        // uses an inherited field.
        registerParameters(getSchema().getRegistries().getDefaultRegistry());

    }



    @Override

    protected void addParameters(final List parameters) {

        super.addParameters(parameters);



        // This order fixes the order of the four grid entries, which follow the base ones.
        addParameter(getGridXParameter(), parameters);

        addParameter(getGridYParameter(), parameters);

        addParameter(getGridWidthParameter(), parameters);

        addParameter(getGridHeightParameter(), parameters);

    }



    @Override

    public void initialize() {

        super.initialize();

    }



    @Override

    public Class getStateClass() {

        // Must match the UiItemState cast made in the generic overrides.
        return UiItemState.class;

    }

// ============= Boilerplate

    @Override

    public String getTypeName() {

        return "device/ui";

    }

// ============= Grid X

    public IntParameter getGridXParameter() {

        if (gridXParameter == null) {

            // x and y pass 0 as the fourth argument, where width and height pass 1; all four pass
            // Integer.MIN_VALUE and Integer.MAX_VALUE as the last two arguments.
            gridXParameter = new IntParameter("grid_x",10318 ,INSTANCE, 0, 410, Integer.MIN_VALUE, Integer.MAX_VALUE);

            gridXParameter.setAttribute("not_engine", Boolean.TRUE);

        }



        // Evaluated only when assertions are enabled.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(gridXParameter != null);



        return gridXParameter;

    }

// ============= Grid Y

    public IntParameter getGridYParameter() {

        if (gridYParameter == null) {

            gridYParameter = new IntParameter("grid_y",10319 ,INSTANCE, 0, 410, Integer.MIN_VALUE, Integer.MAX_VALUE);

            gridYParameter.setAttribute("not_engine", Boolean.TRUE);

        }



        assert FloatCoreEnumRegistry.isCodeGenEnabled(gridYParameter != null);



        return gridYParameter;

    }

// ============= Grid Width

    public IntParameter getGridWidthParameter() {

        if (gridWidthParameter == null) {

            gridWidthParameter = new IntParameter("grid_width",10320 ,INSTANCE, 1, 410, Integer.MIN_VALUE, Integer.MAX_VALUE);

            gridWidthParameter.setAttribute("not_engine", Boolean.TRUE);

        }



        assert FloatCoreEnumRegistry.isCodeGenEnabled(gridWidthParameter != null);



        return gridWidthParameter;

    }

// ============= Grid Height

    public IntParameter getGridHeightParameter() {

        if (gridHeightParameter == null) {

            gridHeightParameter = new IntParameter("grid_height",10321 ,INSTANCE, 1, 410, Integer.MIN_VALUE, Integer.MAX_VALUE);

            gridHeightParameter.setAttribute("not_engine", Boolean.TRUE);

        }



        assert FloatCoreEnumRegistry.isCodeGenEnabled(gridHeightParameter != null);



        return gridHeightParameter;

    }

// ============= Grid Field Access

    protected void assignGridField(final UiItemState state,

            final int elementId, final int value) {

        // Writes the state fields directly, with no setter. storeInt and storeResourceInt both
        // land here, and unknown ids go to super.storeInt, the base version, because this class's
        // override forwards back here.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);



        assert FloatCoreEnumRegistry.isCodeGenEnabled(elementId != 0);



        switch (elementId) {

        case 10318:

            state.gridX = value;

            break;



        case 10319:

            state.gridY = value;

            break;



        case 10320:

            state.gridWidth = value;

            break;



        case 10321:

            state.gridHeight = value;

            break;



        default:

            super.storeInt(state, elementId, value);

        }

    }



    public int getGridValue(final UiItemState state, final int elementId) {

        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);



        assert FloatCoreEnumRegistry.isCodeGenEnabled(elementId != 0);



        switch (elementId) {

        // Id 14 can be read here as the state id, but no write method has a case for it, so
        // writing id 14 goes to the base class.
        case 14:

            return state.getId();



        case 10318:

            return state.getGridX();



        case 10319:

            return state.getGridY();



        case 10320:

            return state.getGridWidth();



        case 10321:

            return state.getGridHeight();



        default:

            return super.loadInt(state, elementId);

        }

    }



    public void setGridValue(final UiItemState state, final int elementId,

            final int value) {

        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);



        assert FloatCoreEnumRegistry.isCodeGenEnabled(elementId != 0);



        // Uses the setters and is reached from setInt; applyGridValue uses the apply methods
        // instead and is reached from applyInt.
        switch (elementId) {

        case 10318:

            state.setGridX(value);

            break;



        case 10319:

            state.setGridY(value);

            break;



        case 10320:

            state.setGridWidth(value);

            break;



        case 10321:

            state.setGridHeight(value);

            break;



        default:

            super.setInt(state, elementId, value);

        }

    }



    public void applyGridValue(final UiItemState state, final int elementId,

            final int value) {

        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);



        assert FloatCoreEnumRegistry.isCodeGenEnabled(elementId != 0);



        // Calls the state's apply methods for each grid id; any other id goes to super.applyInt.
        switch (elementId) {

        case 10318:

            state.applyGridX(value);

            break;



        case 10319:

            state.applyGridY(value);

            break;



        case 10320:

            state.applyGridWidth(value);

            break;



        case 10321:

            state.applyGridHeight(value);

            break;



        default:

            super.applyInt(state, elementId, value);

        }

    }

// ============= Grid Object Access

    public void assignGridObject(final UiItemState state,

            final int elementId, final ParameterValue value) {

        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);



        assert FloatCoreEnumRegistry.isCodeGenEnabled(elementId != 0);



        // ParameterValue counterpart of setGridValue, reached from setValue; applyGridObject below
        // serves applyValue.
        switch (elementId) {

        case 10318:

            state.setGridXObject(value);

            break;



        case 10319:

            state.setGridYObject(value);

            break;



        case 10320:

            state.setGridWidthObject(value);

            break;



        case 10321:

            state.setGridHeightObject(value);

            break;



        default:

            super.setValue(state, elementId, value);

        }

    }



    public void applyGridObject(final UiItemState state, final int elementId,

            final ParameterValue value) {

        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);



        assert FloatCoreEnumRegistry.isCodeGenEnabled(elementId != 0);



        switch (elementId) {

        case 10318:

            state.applyGridXObject(value);

            break;



        case 10319:

            state.applyGridYObject(value);

            break;



        case 10320:

            state.applyGridWidthObject(value);

            break;



        case 10321:

            state.applyGridHeightObject(value);

            break;



        default:

            super.applyValue(state, elementId, value);

        }

    }

// ============= Resource Access

    // The generic accessors forward to the typed ones above.

    @Override

    protected void storeInt(final com.drarovan.ramona.core.Res object,

            final int elementId, final int value) {

        // A non-UiItemState object throws ClassCastException here and in every override below. For
        // example, loadInt(res, 10320) returns res.getGridWidth(), while loadInt(res, 99) reaches
        // the base loadInt through getGridValue's default.
        assignGridField((UiItemState) object, elementId, value);

    }



    @Override

    public int loadInt(final com.drarovan.ramona.core.Res object, final int elementId) {

        return getGridValue((UiItemState) object, elementId);

    }



    @Override

    public void applyValue(final com.drarovan.ramona.core.Res res, final int elementId,

            final ParameterValue value) {

        applyGridObject((UiItemState) res, elementId, value);

    }



    @Override

    public void setValue(final com.drarovan.ramona.core.Res res, final int elementId,

            final ParameterValue value) {

        assignGridObject((UiItemState) res, elementId, value);

    }



    @Override

    public void applyInt(final com.drarovan.ramona.core.Res res, final int elementId,

            final int value) {

        applyGridValue((UiItemState) res, elementId, value);

    }



    @Override

    public void setInt(final com.drarovan.ramona.core.Res res, final int elementId,

            final int value) {

        setGridValue((UiItemState) res, elementId, value);

    }



    @Override

    protected void storeResourceInt(final com.drarovan.ramona.core.Res res, final int elementId,

            final int value) {

        // Follows the same path as storeInt, since both resource-int hooks share assignGridField
        // and getGridValue.
        assignGridField((UiItemState) res, elementId, value);

    }



    @Override

    public int loadResourceInt(final com.drarovan.ramona.core.Res res, final int elementId) {

        return getGridValue((UiItemState) res, elementId);

    }

}
