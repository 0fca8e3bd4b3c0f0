/*
 * Describes the modulator grid item type through one shared instance. It declares four parameters
 * (a grid reference, a column count and two flags), creates ModulatorGrid objects for its factory
 * hooks, and reads and writes grid properties by numeric id. The generic accessors after
 * createBaseItem cast their argument to ModulatorGrid and forward to the typed methods above them.
 * Those typed methods handle this type's ids and pass the rest to the base class, often under a
 * different method name. Because names do not line up between the generic and typed layers, follow
 * the forwarding calls rather than the names when tracing a write; parameter objects are static
 * and built lazily on first request.
 */
package unnamed;

import com.drarovan.ramona.core.ModelItem;
import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class ModulatorGridWidget extends BaseItemType
{
    private ModulatorGridWidget() {
        super("modulator_grid_widget", 2814);
    }

    /**
     * All four parameter fields are static, shared by every grid, and null until their getter
     * first runs after class initialization.
     */
    private static ObjectParameter gridField;
    private static IntParameter numColumnsField;
    private static BooleanParameter2 selectionFocusedField;
    private static BooleanParameter2 touchDragModeField;

    @Override
    public void initialize() {
        // Passes BaseItemType.DEFAULT_PROPERTIES to collectParameters, which adds the base
        // parameters and then this type's four.
        this.collectParameters(BaseItemType.DEFAULT_PROPERTIES);
    }

    @Override
    protected void collectParameters(final List parameters) {
        super.collectParameters(parameters);
        // Each parameter is reached through its getter so it is built before being collected; the
        // order here is grid, column count, selection focus, touch drag.
        this.collectParameter(this.getGrid(), parameters);
        this.collectParameter(this.getNumColumns(), parameters);
        this.collectParameter(this.getIsSelectionFocused(), parameters);
        this.collectParameter(this.getIsInTouchDragMode(), parameters);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getDeviceClass() {
        return ModulatorGrid.class;
    }

    /**
     * Used by every factory hook, so all of them produce the ModulatorGrid class that
     * getDeviceClass reports.
     */
    protected ModulatorGrid createDevice() {
        return new ModulatorGrid();
    }

    @Override
    public String getCategoryPath() {
        return "core/device";
    }

    public ObjectParameter getGrid() {
        if (ModulatorGridWidget.gridField == null) {
            // Id 9075 must match the case labels of the reference accessors below; building lazily
            // lets the owner argument be the finished INSTANCE.
            ModulatorGridWidget.gridField = new ResourceParameter("grid", 9075, ModulatorGridWidget.INSTANCE, "float_core.modulator_grid", "grid", false, 257);
        }
        assert AssertSupport.check(ModulatorGridWidget.gridField != null);
        return ModulatorGridWidget.gridField;
    }

    public IntParameter getNumColumns() {
        if (ModulatorGridWidget.numColumnsField == null) {
            // Id 9076 is the one id handled by all six int accessors below.
            ModulatorGridWidget.numColumnsField = new IntParameter("num_columns", 9076, ModulatorGridWidget.INSTANCE, 3, 394, 0, 99);
        }
        assert AssertSupport.check(ModulatorGridWidget.numColumnsField != null);
        return ModulatorGridWidget.numColumnsField;
    }

    public BooleanParameter2 getIsSelectionFocused() {
        if (ModulatorGridWidget.selectionFocusedField == null) {
            // Id 9077 is handled by every boolean accessor below.
            ModulatorGridWidget.selectionFocusedField = new BooleanParameter2("is_selection_focused", 9077, ModulatorGridWidget.INSTANCE, false, 394);
        }
        assert AssertSupport.check(ModulatorGridWidget.selectionFocusedField != null);
        return ModulatorGridWidget.selectionFocusedField;
    }

    public BooleanParameter2 getIsInTouchDragMode() {
        if (ModulatorGridWidget.touchDragModeField == null) {
            // Id 10394 is handled alongside 9077 in every boolean accessor below.
            ModulatorGridWidget.touchDragModeField = new BooleanParameter2("is_in_touch_drag_mode", 10394, ModulatorGridWidget.INSTANCE, false, 394);
        }
        assert AssertSupport.check(ModulatorGridWidget.touchDragModeField != null);
        return ModulatorGridWidget.touchDragModeField;
    }

    /**
     * Writes the field directly with a narrowing cast that keeps only the low eight bits, so 99 is
     * stored as 99 but 200 becomes -56; reached from the generic applyIntState and applyIntValue.
     */
    protected void applyIntState(final ModulatorGrid modulatorGrid, final int propertyId, final int numColumns) {
        assert AssertSupport.check(modulatorGrid != null);
        assert AssertSupport.check(propertyId != 0);
        switch (propertyId) {
            case 9076: {
                modulatorGrid.numColumns = (byte)numColumns;
                break;
            }
            default: {
                super.applyIntState((ModelObject) modulatorGrid, propertyId, numColumns);
                break;
            }
        }
    }

    public int getIntProperty(final ModulatorGrid modulatorGrid, final int propertyId) {
        assert AssertSupport.check(modulatorGrid != null);
        assert AssertSupport.check(propertyId != 0);
        // Id 14 answers with the grid's row count even though no parameter for it is declared
        // here; none of the int setters in this class handle it, so writes to it go to the base
        // class.
        switch (propertyId) {
            case 9076: {
                return modulatorGrid.getNumColumns();
            }
            case 14: {
                return modulatorGrid.getRowCount();
            }
            default: {
                return super.getIntProperty((ModelObject) modulatorGrid, propertyId);
            }
        }
    }

    /**
     * Reached from the generic setIntProperty; for id 9076 it calls setNumColumns, while the typed
     * setIntProperty below calls applyNumColumns, so the two generic entry points reach different
     * grid methods.
     */
    public void setIntState(final ModulatorGrid modulatorGrid, final int propertyId, final int value) {
        assert AssertSupport.check(modulatorGrid != null);
        assert AssertSupport.check(propertyId != 0);
        switch (propertyId) {
            case 9076: {
                modulatorGrid.setNumColumns(value);
                break;
            }
            default: {
                super.setIntProperty((ModelItem) modulatorGrid, propertyId, value);
                break;
            }
        }
    }

    /**
     * Reached from the generic setIntState, and unknown ids go to the base setIntState, so the
     * name swap holds on both sides.
     */
    public void setIntProperty(final ModulatorGrid modulatorGrid, final int propertyId, final int value) {
        assert AssertSupport.check(modulatorGrid != null);
        assert AssertSupport.check(propertyId != 0);
        switch (propertyId) {
            case 9076: {
                modulatorGrid.applyNumColumns(value);
                break;
            }
            default: {
                super.setIntState((ModelItem) modulatorGrid, propertyId, value);
                break;
            }
        }
    }

    /**
     * Reached from the generic setFocusBinding; only the column count takes a binding here, and
     * other ids go to the base setFocusBinding.
     */
    public void applyIntBinding(final ModulatorGrid modulatorGrid, final int propertyId, final ParameterValue parameterValue) {
        assert AssertSupport.check(modulatorGrid != null);
        assert AssertSupport.check(propertyId != 0);
        switch (propertyId) {
            case 9076: {
                modulatorGrid.applyNumColumnsBinding(parameterValue);
                break;
            }
            default: {
                super.setFocusBinding((ModelItem) modulatorGrid, propertyId, parameterValue);
                break;
            }
        }
    }

    /**
     * Reached from the generic setFocusTarget; it mirrors applyIntBinding but calls
     * setNumColumnsBinding.
     */
    public void setIntBinding(final ModulatorGrid modulatorGrid, final int propertyId, final ParameterValue parameterValue) {
        assert AssertSupport.check(modulatorGrid != null);
        assert AssertSupport.check(propertyId != 0);
        switch (propertyId) {
            case 9076: {
                modulatorGrid.setNumColumnsBinding(parameterValue);
                break;
            }
            default: {
                super.setFocusTarget((ModelItem) modulatorGrid, propertyId, parameterValue);
                break;
            }
        }
    }

    /**
     * Writes the flags straight into the grid's fields without going through its setters; reached
     * from the generic setBooleanProperty overloads for both PropertyNode and ModelItem.
     */
    protected void applyBooleanState(final ModulatorGrid modulatorGrid, final int propertyId, final boolean value) {
        assert AssertSupport.check(modulatorGrid != null);
        assert AssertSupport.check(propertyId != 0);
        switch (propertyId) {
            case 9077: {
                modulatorGrid.selectionFocused = value;
                break;
            }
            case 10394: {
                modulatorGrid.inTouchDragMode = value;
                break;
            }
            default: {
                super.setBooleanProperty(modulatorGrid, propertyId, value);
                break;
            }
        }
    }

    public boolean getBooleanProperty(final ModulatorGrid modulatorGrid, final int propertyId) {
        assert AssertSupport.check(modulatorGrid != null);
        assert AssertSupport.check(propertyId != 0);
        // Besides the two own flags, ids 7602, 7601 and 7600 read the grid's shown, enabled and
        // visible getters; other ids reach the base class.
        switch (propertyId) {
            case 10394: {
                return modulatorGrid.getIsInTouchDragMode();
            }
            case 9077: {
                return modulatorGrid.getIsSelectionFocused();
            }
            case 7602: {
                return modulatorGrid.getIsShown();
            }
            case 7601: {
                return modulatorGrid.getIsEnabled();
            }
            case 7600: {
                return modulatorGrid.getIsVisible();
            }
            default: {
                return super.getBooleanProperty(modulatorGrid, propertyId);
            }
        }
    }

    /**
     * Reached from both generic setBooleanState overloads; it handles the shown and visible ids
     * but not 7601, which falls through to the base setBooleanState.
     */
    public void setBooleanState(final ModulatorGrid modulatorGrid, final int propertyId, final boolean value) {
        assert AssertSupport.check(modulatorGrid != null);
        assert AssertSupport.check(propertyId != 0);
        switch (propertyId) {
            case 10394: {
                modulatorGrid.setIsInTouchDragMode(value);
                break;
            }
            case 9077: {
                modulatorGrid.setIsSelectionFocused(value);
                break;
            }
            case 7602: {
                modulatorGrid.setIsShown(value);
                break;
            }
            case 7600: {
                modulatorGrid.setIsVisible(value);
                break;
            }
            default: {
                super.setBooleanState(modulatorGrid, propertyId, value);
                break;
            }
        }
    }

    /**
     * Reached from both generic applyBooleanState overloads; only the two own flags are handled,
     * so 7600 to 7602 go to the base applyBooleanState.
     */
    public void setBooleanProperty(final ModulatorGrid modulatorGrid, final int propertyId, final boolean value) {
        assert AssertSupport.check(modulatorGrid != null);
        assert AssertSupport.check(propertyId != 0);
        switch (propertyId) {
            case 10394: {
                modulatorGrid.applyIsInTouchDragMode(value);
                break;
            }
            case 9077: {
                modulatorGrid.applyIsSelectionFocused(value);
                break;
            }
            default: {
                super.applyBooleanState(modulatorGrid, propertyId, value);
                break;
            }
        }
    }

    /**
     * Reached from the generic setBindingValue(PropertyNode) and bindTarget(ModelItem); it
     * installs bindings through the grid's set...Binding methods for all five flag ids.
     */
    public void setBindingTarget(final ModulatorGrid modulatorGrid, final int propertyId, final ParameterValue parameterValue) {
        assert AssertSupport.check(modulatorGrid != null);
        assert AssertSupport.check(propertyId != 0);
        switch (propertyId) {
            case 10394: {
                modulatorGrid.setIsInTouchDragModeBinding(parameterValue);
                break;
            }
            case 9077: {
                modulatorGrid.setIsSelectionFocusedBinding(parameterValue);
                break;
            }
            case 7602: {
                modulatorGrid.setIsShownBinding(parameterValue);
                break;
            }
            case 7601: {
                modulatorGrid.setIsEnabledBinding(parameterValue);
                break;
            }
            case 7600: {
                modulatorGrid.setIsVisibleBinding(parameterValue);
                break;
            }
            default: {
                super.setBindingValue(modulatorGrid, propertyId, parameterValue);
                break;
            }
        }
    }

    /**
     * Reached from the generic setBindingTarget(PropertyNode) and bindValue(ModelItem); it covers
     * the same five ids as setBindingTarget, but through the grid's bind... methods.
     */
    public void setBindingValue(final ModulatorGrid modulatorGrid, final int propertyId, final ParameterValue parameterValue) {
        assert AssertSupport.check(modulatorGrid != null);
        assert AssertSupport.check(propertyId != 0);
        switch (propertyId) {
            case 10394: {
                modulatorGrid.bindIsInTouchDragMode(parameterValue);
                break;
            }
            case 9077: {
                modulatorGrid.bindIsSelectionFocused(parameterValue);
                break;
            }
            case 7602: {
                modulatorGrid.bindIsShown(parameterValue);
                break;
            }
            case 7601: {
                modulatorGrid.bindIsEnabled(parameterValue);
                break;
            }
            case 7600: {
                modulatorGrid.bindIsVisible(parameterValue);
                break;
            }
            default: {
                super.setBindingTarget(modulatorGrid, propertyId, parameterValue);
                break;
            }
        }
    }

    /**
     * Stores the reference directly; a null is kept, and an object that is not a ModulatorGridData
     * throws ClassCastException.
     */
    protected void applyReferenceState(final ModulatorGrid modulatorGrid, final int propertyId, final ModelObject modelObject) {
        assert AssertSupport.check(modulatorGrid != null);
        assert AssertSupport.check(propertyId != 0);
        switch (propertyId) {
            case 9075: {
                modulatorGrid.grid = (ModulatorGridData) modelObject;
                break;
            }
            default: {
                super.setReferenceProperty(modulatorGrid, propertyId, modelObject);
                break;
            }
        }
    }

    public ModelObject getReferenceProperty(final ModulatorGrid modulatorGrid, final int propertyId) {
        assert AssertSupport.check(modulatorGrid != null);
        assert AssertSupport.check(propertyId != 0);
        // Id 9075 reads getGridValue, and 7661, 7605 and 7598 read the grid's source, owner and
        // parent before the base class is consulted.
        switch (propertyId) {
            case 9075: {
                return (ModelObject) modulatorGrid.getGridValue();
            }
            case 7661: {
                return modulatorGrid.getSource();
            }
            case 7605: {
                return (ModelObject) modulatorGrid.getOwner();
            }
            case 7598: {
                return modulatorGrid.getParent();
            }
            default: {
                return super.getReferenceProperty(modulatorGrid, propertyId);
            }
        }
    }

    @Override
    protected BaseItem createBaseItem() {
        // createBaseItem and createObject both return a new ModulatorGrid.
        return this.createDevice();
    }

    // Generic accessors of the base types, forwarded to the typed versions above.

    @Override
    public ModelObject getReferenceProperty(final ReferenceNode node, final int propertyId) {
        // Every generic accessor from here on casts its argument to ModulatorGrid, so a node or
        // item of another class throws ClassCastException before any id is examined.
        return this.getReferenceProperty((ModulatorGrid) node, propertyId);
    }

    @Override
    protected void setReferenceProperty(final ReferenceNode node, final int propertyId, final ModelObject modelObject) {
        this.applyReferenceState((ModulatorGrid) node, propertyId, modelObject);
    }

    @Override
    public ModelObject getReferenceProperty(final PropertyNode node, final int propertyId) {
        return this.getReferenceProperty((ModulatorGrid) node, propertyId);
    }

    @Override
    protected void setReferenceProperty(final PropertyNode node, final int propertyId, final ModelObject modelObject) {
        this.applyReferenceState((ModulatorGrid) node, propertyId, modelObject);
    }

    /**
     * Binding names cross over here: the generic setBindingTarget calls the typed setBindingValue
     * and the other way round, while bindValue and bindTarget below keep their suffixes.
     */
    @Override
    public void setBindingTarget(final PropertyNode node, final int propertyId, final ParameterValue parameterValue) {
        this.setBindingValue((ModulatorGrid) node, propertyId, parameterValue);
    }

    @Override
    public void setBindingValue(final PropertyNode node, final int propertyId, final ParameterValue parameterValue) {
        this.setBindingTarget((ModulatorGrid) node, propertyId, parameterValue);
    }

    @Override
    public void applyBooleanState(final PropertyNode node, final int propertyId, final boolean value) {
        this.setBooleanProperty((ModulatorGrid) node, propertyId, value);
    }

    @Override
    public void setBooleanState(final PropertyNode node, final int propertyId, final boolean value) {
        this.setBooleanState((ModulatorGrid) node, propertyId, value);
    }

    @Override
    public boolean getBooleanProperty(final PropertyNode node, final int propertyId) {
        return this.getBooleanProperty((ModulatorGrid) node, propertyId);
    }

    @Override
    protected void setBooleanProperty(final PropertyNode node, final int propertyId, final boolean value) {
        this.applyBooleanState((ModulatorGrid) node, propertyId, value);
    }

    @Override
    protected void applyIntState(final ModelObject modelObject, final int propertyId, final int value) {
        this.applyIntState((ModulatorGrid) modelObject, propertyId, value);
    }

    @Override
    public int getIntProperty(final ModelObject modelObject, final int propertyId) {
        return this.getIntProperty((ModulatorGrid) modelObject, propertyId);
    }

    @Override
    protected void setReferenceValue(final ModelItem item, final int propertyId, final ModelObject modelObject) {
        this.applyReferenceState((ModulatorGrid) item, propertyId, modelObject);
    }

    @Override
    public ModelObject getReferenceValue(final ModelItem item, final int propertyId) {
        return this.getReferenceProperty((ModulatorGrid) item, propertyId);
    }

    /**
     * setFocusTarget and setFocusBinding carry the int bindings, landing in setIntBinding and
     * applyIntBinding respectively.
     */
    @Override
    public void setFocusTarget(final ModelItem item, final int propertyId, final ParameterValue parameterValue) {
        this.setIntBinding((ModulatorGrid) item, propertyId, parameterValue);
    }

    @Override
    public void setFocusBinding(final ModelItem item, final int propertyId, final ParameterValue parameterValue) {
        this.applyIntBinding((ModulatorGrid) item, propertyId, parameterValue);
    }

    @Override
    public void setIntState(final ModelItem item, final int propertyId, final int value) {
        // The generic setIntState and setIntProperty likewise call the typed method of the other
        // name.
        this.setIntProperty((ModulatorGrid) item, propertyId, value);
    }

    @Override
    public void setIntProperty(final ModelItem item, final int propertyId, final int value) {
        this.setIntState((ModulatorGrid) item, propertyId, value);
    }

    @Override
    protected void applyIntValue(final ModelItem item, final int propertyId, final int value) {
        this.applyIntState((ModulatorGrid) item, propertyId, value);
    }

    @Override
    public int getIntValue(final ModelItem item, final int propertyId) {
        return this.getIntProperty((ModulatorGrid) item, propertyId);
    }

    @Override
    public void bindValue(final ModelItem item, final int propertyId, final ParameterValue parameterValue) {
        this.setBindingValue((ModulatorGrid) item, propertyId, parameterValue);
    }

    @Override
    public void bindTarget(final ModelItem item, final int propertyId, final ParameterValue parameterValue) {
        this.setBindingTarget((ModulatorGrid) item, propertyId, parameterValue);
    }

    @Override
    public void applyBooleanState(final ModelItem item, final int propertyId, final boolean value) {
        this.setBooleanProperty((ModulatorGrid) item, propertyId, value);
    }

    @Override
    public void setBooleanState(final ModelItem item, final int propertyId, final boolean value) {
        this.setBooleanState((ModulatorGrid) item, propertyId, value);
    }

    @Override
    protected void setBooleanProperty(final ModelItem item, final int propertyId, final boolean value) {
        this.applyBooleanState((ModulatorGrid) item, propertyId, value);
    }

    @Override
    public boolean getBooleanValue(final ModelItem item, final int propertyId) {
        return this.getBooleanProperty((ModulatorGrid) item, propertyId);
    }

    @Override
    protected ModelObject createObject() {
        return this.createDevice();
    }

    public static final ModulatorGridWidget INSTANCE;

    static {
        // While the constructor runs, INSTANCE is still null, so any parameter built then would
        // carry a null owner; after the clearing below, the first getter call passes the finished
        // INSTANCE.
        INSTANCE = new ModulatorGridWidget();
        // Parameters created while constructing the instance are dropped and rebuilt lazily.
        gridField = null;
        numColumnsField = null;
        selectionFocusedField = null;
        touchDragModeField = null;
    }
}
