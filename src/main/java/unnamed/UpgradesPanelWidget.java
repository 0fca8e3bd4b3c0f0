/*
 * Singleton type descriptor for UpgradesPanelWidgetValue with one extra property, account_state,
 * whose descriptor is created on first use. The field methods switch on the property id:
 * account_state is handled on the value itself, and any other id goes to the superclass. The
 * Res-based overrides cast to UpgradesPanelWidgetValue and forward to those field methods, and
 * every factory method returns a new UpgradesPanelWidgetValue.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class UpgradesPanelWidget extends BaseItemType implements CellWidget {
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final UpgradesPanelWidget INSTANCE = new UpgradesPanelWidget();
    /**
     * Static and filled in on the first getAccountState call.
     */
    private static PropertyDescriptor accountState = null;

    private UpgradesPanelWidget() {
        super("upgrades_and_addons_panel_widget", 4799);
    }

    @Override
    public void initProperties() {
        // Goes through the override below, so the superclass properties are added first, then
        // account_state with the same list.
        addProperties(AbstractSpec.PROPERTIES);
    }

    @Override
    protected void addProperties(List list) {
        super.addProperties(list);
        addProperty(getAccountState(), list);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getInstanceClass() {
        return UpgradesPanelWidgetValue.class;
    }

    protected UpgradesPanelWidgetValue createState() {
        return new UpgradesPanelWidgetValue();
    }

    @Override
    public String getPagePath() {
        return "core/activation";
    }

    // 13962 is the id of the account_state property
    public PropertyDescriptor getAccountState() {
        if (accountState == null) {
            accountState = new PropertyDescriptor("account_state", 13962, INSTANCE, 394);
        }
        assert Assertions.check(accountState != null);
        return accountState;
    }

    /**
     * Writes the field directly, with no change test and no listeners; setField and updateField go
     * through updateValue and notify listeners.
     */
    protected void assignField(UpgradesPanelWidgetValue state, int i, Object value) {
        assert Assertions.check(state != null);
        // Property id 0 is rejected by every field method.
        assert Assertions.check(i != 0);
        switch (i) {
            case 13962:
                state.value = value;
                break;
            default:
                super.assignProperty(state, i, value);
                break;
        }
    }

    public Object getField(UpgradesPanelWidgetValue state, int i) {
        assert Assertions.check(state != null);
        assert Assertions.check(i != 0);
        switch (i) {
            case 13962:
                return state.getAccountState();
            default:
                return super.getProperty(state, i);
        }
    }

    public void setField(UpgradesPanelWidgetValue state, int i, Object value) {
        assert Assertions.check(state != null);
        assert Assertions.check(i != 0);
        switch (i) {
            case 13962:
                // setValue only adds a consistency assertion before updateValue.
                state.setValue(value);
                break;
            default:
                super.setProperty(state, i, value);
                break;
        }
    }

    public void updateField(UpgradesPanelWidgetValue state, int i, Object value) {
        assert Assertions.check(state != null);
        assert Assertions.check(i != 0);
        switch (i) {
            case 13962:
                state.updateValue(value);
                break;
            default:
                super.updateProperty(state, i, value);
                break;
        }
    }

    public void addListenerAt(UpgradesPanelWidgetValue state, int i, ParameterValue listener) {
        assert Assertions.check(state != null);
        assert Assertions.check(i != 0);
        switch (i) {
            case 13962:
                state.addListener(listener);
                break;
            default:
                super.addPropertyListener(state, i, listener);
                break;
        }
    }

    public void removeListenerAt(UpgradesPanelWidgetValue state, int i, ParameterValue listener) {
        assert Assertions.check(state != null);
        assert Assertions.check(i != 0);
        switch (i) {
            case 13962:
                state.removeListener(listener);
                break;
            default:
                super.removePropertyListener(state, i, listener);
                break;
        }
    }

    @Override
    protected BaseValue createBaseValue() {
        // createBaseValue, createBaseItem and createModelObject each return a new value from
        // createState.
        return createState();
    }

    @Override
    protected BaseItem createBaseItem() {
        return createState();
    }

    @Override
    public void removePropertyListener(Res res, int i, ParameterValue listener) {
        // Each Res-based override casts, so any other Res type throws ClassCastException.
        removeListenerAt((UpgradesPanelWidgetValue) res, i, listener);
    }

    @Override
    public void addPropertyListener(Res res, int i, ParameterValue listener) {
        addListenerAt((UpgradesPanelWidgetValue) res, i, listener);
    }

    @Override
    public void updateProperty(Res res, int i, Object value) {
        updateField((UpgradesPanelWidgetValue) res, i, value);
    }

    @Override
    public void setProperty(Res res, int i, Object value) {
        setField((UpgradesPanelWidgetValue) res, i, value);
    }

    @Override
    protected void assignProperty(Res res, int i, Object value) {
        assignField((UpgradesPanelWidgetValue) res, i, value);
    }

    @Override
    public Object getProperty(Res res, int i) {
        return getField((UpgradesPanelWidgetValue) res, i);
    }

    @Override
    protected ModelObject createModelObject() {
        return createState();
    }
}
