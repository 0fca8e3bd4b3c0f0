package unnamed;

import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a tool settings kind (AutomationToolSettingsSchema): its fields are collected in
 * addFields, those of the super kind first. The ids a kind doesn't answer are kept in the
 * settings object itself, through ItemDescriptor.
 */
public abstract class ToolSettingsFactory extends ItemDescriptor {
    /** The list the tool settings kinds collect their fields into. */
    protected static final List defaults = new ArrayList();

    /**
     * The abstract kind of every editor's tool settings (ToolSettingsModel), which an editor's
     * tool_settings member refers to; grouped with the display settings as its kinds are.
     */
    public static final ToolSettingsFactory INSTANCE = new ToolSettingsFactory("tool_settings", 34650)
    {
        @Override
        public String getGroupName()
        {
            return "display_settings";
        }
    };

    protected ToolSettingsFactory(String name, int id)
    {
        super(name, id);
    }

    /** New tool settings in the given selection mode, every tool offered. */
    public static ToolSettingsModel create(SelectionMode mode)
    {
        return SelectionToolSettings.create(mode);
    }

    /** The field-collecting step under the name the kinds call it by when they are set up. */
    protected void addField(List fieldList)
    {
        addFields(fieldList);
    }

    /** Gives this kind an attribute while its fields are collected ("not_engine"). */
    protected final void addField(String attribute, Object value)
    {
        setAttribute(attribute, value);
    }

    public void clear()
    {
        reset();
    }

    public abstract String getGroupName();

    /** The listener is taken off the member's value listeners. */
    public void applyParameterValue(Res res, int ordinal, ParameterValue value)
    {
        res.getObject().getValueListeners(ordinal).remove(value);
    }

    /** The listener is added to the member's value listeners. */
    public void setParameterValue(Res res, int ordinal, ParameterValue value)
    {
        res.getObject().getValueListeners(ordinal).add(value);
    }

    public void assignNamedBinding(Res res, int ordinal, NamedBinding value)
    {
        setObjectValue(res, ordinal, (Object) value);
    }

    public void applyNamedBinding(Res res, int ordinal, NamedBinding value)
    {
        setObjectValue(res, ordinal, (Object) value);
    }

    protected void setNamedBinding(Res res, int ordinal, NamedBinding value)
    {
        setObjectValue(res, ordinal, (Object) value);
    }

    public NamedBinding getNamedBinding(Res res, int ordinal)
    {
        return (NamedBinding) getObjectValue(res, ordinal);
    }
}
