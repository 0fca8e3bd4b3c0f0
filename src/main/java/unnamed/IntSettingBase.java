package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the integer setting kinds: a kind of item whose state holds one int value. The kinds
 * add their members in {@link #addSettings(List)} and answer the ids of the members they keep in
 * fields of their own; every other id is handed here, where the value is kept in the state object
 * itself (see ItemDescriptor.getIntValue).
 */
public abstract class IntSettingBase extends ItemDescriptor {
    /**
     * The list the integer setting kinds gather their members into when they set up.
     */
    public static final List defaultIntSettings = new ArrayList();

    protected IntSettingBase(final String name, final int id) {
        super(name, id);
    }

    /** The set-up pass under the name the integer setting kinds override it by. */
    public void addSettings() {
        addSettings(defaultIntSettings);
    }

    protected final void addIntSetting(final IntParameter setting, final List list) {
        addSetting(setting, list);
    }

    /** Whether the setting is shown to the user; settings are unless they say otherwise. */
    public boolean isVisible() {
        return true;
    }

    /** The group the setting is listed under; by default none. */
    public String getGroup() {
        return null;
    }

    protected void setTypedField(final ModelObject object, final int id, final int value) {
        setIntValue(object, id, value);
    }

    public int getTypedField(final ModelObject object, final int id) {
        return getIntValue(object, id);
    }

    public void setTypedInt(final Res res, final int id, final int value) {
        setIntValue(res, id, value);
    }

    public void setTypedRaw(final Res res, final int id, final int raw) {
        setIntValue(res, id, raw);
    }

    /** A parameter value given here binds: it is added to the member's value listeners. */
    public void setTypedField(final Res res, final int id, final ParameterValue value) {
        setObjectField(res, id, value);
    }

    public void setTypedValue(final Res res, final int id, final ParameterValue value) {
        setObjectField(res, id, value);
    }

    protected void setFieldValue(final Res res, final int id, final int value) {
        setIntValue(res, id, value);
    }

    /** The int member, read by a name of its own: ItemDescriptor.getFieldValue reads the string member. */
    public int getIntFieldValue(final Res res, final int id) {
        return getIntValue(res, id);
    }
}
