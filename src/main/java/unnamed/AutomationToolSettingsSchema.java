/*
 * Singleton schema for EditToolMode items. It names the item class, creates new items, adds its
 * fields, and reads and writes the item's tool binding under ordinal 6745. getSelectedTool lazily
 * builds the enum parameter for that binding and keeps it in a static field shared by all calls.
 * Each typed accessor handles 6745 against the item's tool and passes any other ordinal to the
 * superclass. The Res-typed overrides reach those accessors by casting, and the group name
 * reported is "display_settings".
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class AutomationToolSettingsSchema extends ToolSettingsFactory
{
    public static final AutomationToolSettingsSchema INSTANCE;
    private static EnumParameter2 selectedTool;

    /**
     * Private, so the static initializer's INSTANCE is the only instance this class creates.
     */
    private AutomationToolSettingsSchema() {
        super("automation_editor_tool_settings", 1894);
    }

    @Override
    public void init() {
        this.addField(ToolSettingsFactory.defaults);
    }

    @Override
    protected void addFields(final List fieldList) {
        // The superclass's fields enter the list first, then the selected-tool parameter.
        super.addFields(fieldList);
        this.addField(this.getSelectedTool(), fieldList);
        // Unlike the call above, this one takes no list; it passes the name "not_engine" with
        // true.
        this.addField("not_engine", Boolean.TRUE);
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    public Class getItemClass() {
        return EditToolMode.class;
    }

    protected EditToolMode createItem() {
        return new EditToolMode();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public String getGroupName() {
        return "display_settings";
    }

    public EnumParameter2 getSelectedTool() {
        // Built on the first call and reused after that; the field is static, so every caller gets
        // the same parameter object.
        if (AutomationToolSettingsSchema.selectedTool == null) {
            // Ordinal 6745 is the key that every switch below matches for the tool binding.
            AutomationToolSettingsSchema.selectedTool = new EnumParameter2("selected_tool", 6745, INSTANCE, AutomationToolType.DEFINITION, null, 394);
            AutomationToolSettingsSchema.selectedTool.setAttribute("not_engine", Boolean.TRUE);
        }
        // Evaluated only when assertions are enabled.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(AutomationToolSettingsSchema.selectedTool != null);
        return AutomationToolSettingsSchema.selectedTool;
    }

    /**
     * Writes the item's tool field directly, while applyNamedBinding and assignNamedBinding go
     * through setTool and assignTool. A value that is not an AutomationTool throws
     * ClassCastException, while null passes the cast.
     */
    protected void setNamedBinding(final EditToolMode item, final int ordinal, final NamedBinding value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        // With assertions enabled, ordinal 0 is rejected here and in every typed method below.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(ordinal != 0);
        switch (ordinal) {
        case 6745: {
            item.tool = (AutomationTool)value;
            break;
        }
        default: {
            super.setNamedBinding(item, ordinal, value);
            break;
        }
        }
    }

    /**
     * Reads the tool through getTool rather than the field.
     */
    public NamedBinding getNamedBinding(final EditToolMode item, final int ordinal) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(ordinal != 0);
        switch (ordinal) {
        case 6745: {
            return item.getTool();
        }
        default: {
            return super.getNamedBinding(item, ordinal);
        }
        }
    }

    public void applyNamedBinding(final EditToolMode item, final int ordinal, final NamedBinding value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(ordinal != 0);
        switch (ordinal) {
        case 6745: {
            item.setTool((AutomationTool)value);
            break;
        }
        default: {
            super.applyNamedBinding(item, ordinal, value);
            break;
        }
        }
    }

    public void assignNamedBinding(final EditToolMode item, final int ordinal, final NamedBinding value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(ordinal != 0);
        switch (ordinal) {
        case 6745: {
            item.assignTool((AutomationTool)value);
            break;
        }
        default: {
            // The cast to Res selects the superclass's Res-typed overload.
            super.assignNamedBinding((Res)item, ordinal, value);
            break;
        }
        }
    }

    /**
     * For 6745 the value goes to setValue, whereas applyParameterValue below uses applyValue.
     */
    public void setParameterValue(final EditToolMode item, final int ordinal, final ParameterValue value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(ordinal != 0);
        switch (ordinal) {
        case 6745: {
            item.setValue(value);
            break;
        }
        default: {
            super.setParameterValue(item, ordinal, value);
            break;
        }
        }
    }

    public void applyParameterValue(final EditToolMode item, final int ordinal, final ParameterValue value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(ordinal != 0);
        switch (ordinal) {
        case 6745: {
            item.applyValue(value);
            break;
        }
        default: {
            super.applyParameterValue(item, ordinal, value);
            break;
        }
        }
    }

    /**
     * Each Res-typed override casts res to EditToolMode, so a res of any other class throws
     * ClassCastException, then runs the typed overload that handles ordinal 6745.
     */
    @Override
    public void applyParameterValue(final Res res, final int ordinal, final ParameterValue value) {
        this.applyParameterValue((EditToolMode)res, ordinal, value);
    }

    @Override
    public void setParameterValue(final Res res, final int ordinal, final ParameterValue value) {
        this.setParameterValue((EditToolMode)res, ordinal, value);
    }

    @Override
    public void assignNamedBinding(final Res res, final int ordinal, final NamedBinding value) {
        this.assignNamedBinding((EditToolMode)res, ordinal, value);
    }

    @Override
    public void applyNamedBinding(final Res res, final int ordinal, final NamedBinding value) {
        this.applyNamedBinding((EditToolMode)res, ordinal, value);
    }

    @Override
    protected void setNamedBinding(final Res res, final int ordinal, final NamedBinding value) {
        this.setNamedBinding((EditToolMode)res, ordinal, value);
    }

    @Override
    public NamedBinding getNamedBinding(final Res res, final int ordinal) {
        return this.getNamedBinding((EditToolMode)res, ordinal);
    }

    /**
     * Returns a new EditToolMode on each call through createItem.
     */
    @Override
    protected ModelObject instantiate() {
        return this.createItem();
    }

    static {
        INSTANCE = new AutomationToolSettingsSchema();
        // Runs after INSTANCE is assigned. Any parameter built while the constructor ran, with
        // INSTANCE still null, is dropped, and the next getSelectedTool call builds one owned by
        // INSTANCE.
        AutomationToolSettingsSchema.selectedTool = null;
    }
}
