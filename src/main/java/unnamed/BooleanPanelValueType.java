/*
 * A single shared parameter type whose value state is a ValueSource3 carrying one boolean,
 * addressed by parameter id 6386. Each typed method (default, get, set, modulation) handles id
 * 6386 directly on the ValueSource3 and hands any other id to the superclass's Res-based version
 * of the operation. The Res-based overrides cast their argument to ValueSource3 and call back into
 * these typed methods, so callers working with the generic Res interface reach the same switch.
 * The value parameter object is built lazily on first request and kept in a static field shared by
 * all instances.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class BooleanPanelValueType extends PanelValueParam {
    private BooleanPanelValueType() {
        super("boolean_panel_value", 1751);
    }

    @Override
    public void registerDefaults() {
        // Fills the inherited params list through collectParams, so the superclass's parameters
        // come first and the value parameter last.
        this.collectParams(params);
    }

    @Override
    protected void collectParams(List output) {
        super.collectParams(output);
        // Calling getValueParam here creates the cached parameter on first collection.
        collectParam(this.getValueParam(), output);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getValueClass() {
        return ValueSource3.class;
    }

    /**
     * Used by createState; createValueState below is what createValueBase returns, and it goes
     * through ValueSource3.createDefault instead of the constructor.
     */
    protected ValueSource3 createValue() {
        return new ValueSource3();
    }

    @Override
    public boolean isPersistent() {
        return true;
    }

    public ValueSource3 createValueState() {
        return ValueSource3.createDefault();
    }

    @Override
    public boolean isAutomatable() {
        return false;
    }

    @Override
    public String getPath() {
        return "panel/value";
    }

    public BooleanParameter2 getValueParam() {
        if (cachedParam == null) {
            // The id 6386 must stay equal to the case labels in the switch methods below, or reads
            // and writes for this parameter fall through to the superclass.
            cachedParam = new BooleanParameter2("value", 6386, INSTANCE, false, 410);
            cachedParam.setAttribute("not_engine", Boolean.TRUE);
            cachedParam.setAttribute("category", "value");
        }

        assert Assertions7.check (cachedParam != null);
        return cachedParam;
    }

    /**
     * Writes the stored default field directly, unlike the setters, which go through setValue.
     */
    protected void setDefaultBoolean(ValueSource3 value, int parameterId, boolean defaultValue) {
        assert Assertions7.check (value != null);
        assert Assertions7.check (parameterId != 0);
        switch (parameterId) {
            case 6386:
                value.defaultValue = defaultValue;
                break;
            default:
                // Calls the superclass implementation explicitly; calling the override here would
                // cast and loop back into this method.
                super.setDefaultBooleanOn(value, parameterId, defaultValue);
        }

    }

    public boolean getBooleanValue(ValueSource3 value, int parameterId) {
        assert Assertions7.check (value != null);
        assert Assertions7.check (parameterId != 0);
        switch (parameterId) {
            case 6386:
                return value.getValue();
            default:
                return super.getBooleanOn(value, parameterId);
        }
    }

    public void setBooleanValue(ValueSource3 value, int parameterId, boolean param) {
        assert Assertions7.check (value != null);
        assert Assertions7.check (parameterId != 0);
        switch (parameterId) {
            case 6386:
                value.setValue(param);
                break;
            default:
                // setBooleanValue forwards to the superclass's setBooleanFlagOn, and
                // setBooleanFlag forwards to setBooleanOn; the override pairs below mirror this
                // crossing, so each Res entry point reaches the matching superclass method for ids
                // other than 6386.
                super.setBooleanFlagOn(value, parameterId, param);
        }

    }

    public void setBooleanFlag(ValueSource3 value, int parameterId, boolean param) {
        assert Assertions7.check (value != null);
        assert Assertions7.check (parameterId != 0);
        switch (parameterId) {
            case 6386:
                value.setValue(param);
                break;
            default:
                super.setBooleanOn(value, parameterId, param);
        }

    }

    public void setModulation(ValueSource3 value, int parameterId, ParameterValue modulation) {
        assert Assertions7.check (value != null);
        assert Assertions7.check (parameterId != 0);
        switch (parameterId) {
            case 6386:
                value.setModulation(modulation);
                break;
            default:
                super.setModulationOn(value, parameterId, modulation);
        }

    }

    public void clearModulation(ValueSource3 value, int parameterId, ParameterValue modulation) {
        assert Assertions7.check (value != null);
        assert Assertions7.check (parameterId != 0);
        switch (parameterId) {
            case 6386:
                value.clearModulation(modulation);
                break;
            default:
                super.clearModulationOn(value, parameterId, modulation);
        }

    }

    @Override
    public ModelObject createValueBase() {
        return this.createValueState();
    }

    @Override
    public void clearModulationOn(Res value, int parameterId, ParameterValue modulation) {
        // A Res that is not a ValueSource3 fails here with ClassCastException; the same holds for
        // every cast override below.
        this.clearModulation((ValueSource3)value, parameterId, modulation);
    }

    @Override
    public void setModulationOn(Res value, int parameterId, ParameterValue modulation) {
        this.setModulation((ValueSource3)value, parameterId, modulation);
    }

    @Override
    public void setBooleanOn(Res value, int parameterId, boolean param) {
        this.setBooleanFlag((ValueSource3)value, parameterId, param);
    }

    @Override
    public void setBooleanFlagOn(Res value, int parameterId, boolean param) {
        this.setBooleanValue((ValueSource3)value, parameterId, param);
    }

    @Override
    protected void setDefaultBooleanOn(Res value, int parameterId, boolean defaultValue) {
        this.setDefaultBoolean((ValueSource3)value, parameterId, defaultValue);
    }

    @Override
    public boolean getBooleanOn(Res value, int parameterId) {
        return this.getBooleanValue((ValueSource3)value, parameterId);
    }

    @Override
    protected ModelObject createState() {
        return this.createValue();
    }

    public static final BooleanPanelValueType INSTANCE = new BooleanPanelValueType();
    /**
     * Static, so the one parameter object is shared by every instance of this type.
     */
    private static BooleanParameter2 cachedParam = null;
}
