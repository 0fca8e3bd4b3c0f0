/*
 * Describes the menu toggle panel item type as one shared descriptor. It registers two boolean
 * parameters, invert_value (id 6837) and is_selected (id 6838), after those the superclass
 * collects. It routes parameter access to MenuToggleState by id: each accessor handles its own ids
 * and hands every other id to the superclass, so inherited ids still work. The overloads that take
 * PanelItemState or Res cast to MenuToggleState and forward to the typed versions, so callers must
 * pass a MenuToggleState.
 */
package unnamed;

import java.util.List;

public class MenuToggleItem extends PanelItemType implements ToggleDescriptor {
    /**
     * The only instance, since the constructor is private; it is assigned in the static block at
     * the end of the class.
     */
    public static final MenuToggleItem instance;

    /**
     * Both descriptors stay null until their getters first run, and are then reused.
     */
    private static BooleanParameter2 invertValueParam;

    private static BooleanParameter2 isSelectedParam;
    private MenuToggleItem() {
        super("menu_toggle_panel_item", 1924);
    }

    @Override
    public void initParent() {
        setParent(PanelItem.INSTANCE);
    }

    /**
     * super runs first, so inherited parameters enter deps ahead of invert_value and then
     * is_selected. not_engine is set to true only after both are added.
     */
    @Override
    protected void collectParameters(List deps) {
        super.collectParameters(deps);
        addParameter(this.getInvertValueParam(), deps);
        this.addParameter(this.getIsSelectedParam(), deps);
        this.setProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void setup() {
        super.setup();
    }

    @Override
    public Class getObjectClass() {
        return MenuToggleState.class;
    }

    protected MenuToggleState createState() {
        return new MenuToggleState();
    }

    @Override
    public boolean isInstantiable() {
        return true;
    }

    /**
     * Returns the shared default from MenuToggleState.getDefault rather than a new object;
     * createState is the path that builds a fresh one.
     */
    public MenuToggleState getState() {
        return MenuToggleState.getDefault();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public String getCategoryPath() {
        return "device/panel/menu";
    }

    /**
     * The descriptor is built with instance as an argument, so the first call must come after the
     * static block assigns instance, or it receives null. recreate_widget is set once, when the
     * descriptor is first built.
     */
    public BooleanParameter2 getInvertValueParam() {
        if (invertValueParam == null) {
            invertValueParam = new BooleanParameter2("invert_value", 6837, instance, false, 394);
            invertValueParam.setProperty("recreate_widget", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(invertValueParam != null);
        return invertValueParam;
    }

    public BooleanParameter2 getIsSelectedParam() {
        // Same lazy pattern as invert_value, but with id 6838 and without recreate_widget.
        if (isSelectedParam == null) isSelectedParam = new BooleanParameter2("is_selected", 6838, instance, false, 394);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(isSelectedParam != null);
        return isSelectedParam;
    }

    /**
     * Sets the state's fields directly, unlike writeBoolean, which goes through setters, and
     * applyBoolean, which goes through apply methods. Only 6837 and 6838 are handled here; every
     * other id goes to the superclass.
     */
    protected void assignBoolean(MenuToggleState item, int parameterId, boolean swizzle) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterId != 0);
        switch (parameterId) {
            case 6837: {
                item.invertValue = swizzle;
                break;
            }
            case 6838: {
                item.selected = swizzle;
                break;
            }
            default: {
                super.assignBoolean(item, parameterId, swizzle);
            }
        }
    }

    /**
     * Covers ids 6309 and 6310 as well as this type's own two. For example, id 6838 returns
     * item.isSelected(), while an id such as 1 falls through to super.readBoolean.
     */
    public boolean readBoolean(MenuToggleState item, int parameterId) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterId != 0);
        switch (parameterId) {
            case 6309: {
                return item.isParam6309();
            }
            case 6310: {
                return item.isParam6310();
            }
            case 6837: {
                return item.isInvertValue();
            }
            case 6838: {
                return item.isSelected();
            }
            default: {
                return super.readBoolean(item, parameterId);
            }
        }
    }

    /**
     * Same four ids as readBoolean, each routed to its matching setter.
     */
    public void writeBoolean(MenuToggleState item, int parameterId, boolean swizzle) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterId != 0);
        switch (parameterId) {
            case 6309: {
                item.setParam6309(swizzle);
                break;
            }
            case 6310: {
                item.setParam6310(swizzle);
                break;
            }
            case 6837: {
                item.setInvertValue(swizzle);
                break;
            }
            case 6838: {
                item.setSelected(swizzle);
                break;
            }
            default: {
                super.writeBoolean(item, parameterId, swizzle);
            }
        }
    }

    /**
     * Only this type's two ids are applied here; 6309 and 6310 reach the superclass.
     */
    public void applyBoolean(MenuToggleState item, int parameterId, boolean value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterId != 0);
        switch (parameterId) {
            case 6837: {
                item.applyInvertValue(value);
                break;
            }
            case 6838: {
                item.applySelected(value);
                break;
            }
            default: {
                super.applyBoolean(item, parameterId, value);
            }
        }
    }

    /**
     * Passes data to the state's per-parameter assign method for the four ids readBoolean knows.
     * writeData below does the same with the write methods.
     */
    public void assignData(MenuToggleState panelState, int parameterId, DataStream data) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(panelState != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterId != 0);
        switch (parameterId) {
            case 6309: {
                panelState.assignParam6309Data(data);
                break;
            }
            case 6310: {
                panelState.assignParam6310Data(data);
                break;
            }
            case 6837: {
                panelState.assignInvertValueData(data);
                break;
            }
            case 6838: {
                panelState.assignSelectedData(data);
                break;
            }
            default: {
                super.assignData(panelState, parameterId, data);
            }
        }
    }

    public void writeData(MenuToggleState panelState, int parameterId, DataStream data) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(panelState != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterId != 0);
        switch (parameterId) {
            case 6309: {
                panelState.writeParam6309Data(data);
                break;
            }
            case 6310: {
                panelState.writeParam6310Data(data);
                break;
            }
            case 6837: {
                panelState.writeInvertValueData(data);
                break;
            }
            case 6838: {
                panelState.writeSelectedData(data);
                break;
            }
            default: {
                super.writeData(panelState, parameterId, data);
            }
        }
    }

    /**
     * The cast makes Java pick the MenuToggleState overload; without it, this call would resolve
     * to this same method and recurse. A state of another class throws ClassCastException.
     */
    @Override
    public void writeData(PanelItemState state, int parameterId, DataStream data) {
        writeData((MenuToggleState) state, parameterId, data);
    }

    @Override
    public void assignData(PanelItemState state, int parameterId, DataStream data) {
        assignData((MenuToggleState) state, parameterId, data);
    }

    @Override
    public void applyBoolean(PanelItemState state, int parameterId, boolean value) {
        applyBoolean((MenuToggleState) state, parameterId, value);
    }

    @Override
    public void writeBoolean(PanelItemState state, int parameterId, boolean value) {
        writeBoolean((MenuToggleState) state, parameterId, value);
    }

    @Override
    public boolean readBoolean(PanelItemState state, int parameterId) {
        return readBoolean((MenuToggleState) state, parameterId);
    }

    @Override
    protected void assignBoolean(PanelItemState state, int parameterId, boolean value) {
        assignBoolean((MenuToggleState) state, parameterId, value);
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getDefaultObject() {
        return getState();
    }

    /**
     * The Res overloads reach the same typed handlers, even where their names differ, as with
     * writeResourceData and readResourceBoolean.
     */
    @Override
    public void writeResourceData(com.drarovan.ramona.core.Res res, int parameterId, DataStream data) {
        writeData((MenuToggleState) res, parameterId, data);
    }

    @Override
    public void assignResourceData(com.drarovan.ramona.core.Res res, int parameterId, DataStream data) {
        assignData((MenuToggleState) res, parameterId, data);
    }

    @Override
    public void applyBoolean(com.drarovan.ramona.core.Res res, int parameterId, boolean value) {
        applyBoolean((MenuToggleState) res, parameterId, value);
    }

    @Override
    public void writeBoolean(com.drarovan.ramona.core.Res res, int parameterId, boolean value) {
        writeBoolean((MenuToggleState) res, parameterId, value);
    }

    @Override
    protected void assignBoolean(com.drarovan.ramona.core.Res res, int parameterId, boolean value) {
        assignBoolean((MenuToggleState) res, parameterId, value);
    }

    @Override
    public boolean readResourceBoolean(com.drarovan.ramona.core.Res res, int parameterId) {
        return readBoolean((MenuToggleState) res, parameterId);
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createObject() {
        return createState();
    }

    static {
        instance = new MenuToggleItem();
        // Clearing both descriptors after instance is assigned drops any that were built while the
        // constructor ran, when instance was still null. The next getter call then rebuilds them
        // with the real instance.
        invertValueParam = null;
        isSelectedParam = null;
    }
}
