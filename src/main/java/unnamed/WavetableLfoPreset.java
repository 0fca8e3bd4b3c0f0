/*
 * Singleton preset type for WavetableLfoData with two boolean parameters:
 * disable_index_interpolation, which defaults to false, and enable_discontinuity, which defaults
 * to true. Both are added to the defaults after the base ones, along with a true "not_engine"
 * property. The parameters are built lazily by their getters and kept in static fields. Reads and
 * writes go through id switches: the Res overloads cast and forward to the typed ones, which
 * handle the two own ids and pass every other id to the base type.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class WavetableLfoPreset extends PresetTypeBase {
    public static final WavetableLfoPreset INSTANCE;
    private static BooleanParameter2 disableIndexInterpolation;
    private static BooleanParameter2 enableDiscontinuity;

    private WavetableLfoPreset() {
        super("wavetable_lfo_preset", 4781);
    }

    @Override
    public void populateDefaults() {
        this.addDefaultProperties(PresetTypeBase.INSTANCE);
    }

    @Override
    protected void addDefaultProperties(List list) {
        super.addDefaultProperties(list);
        this.addParameter(this.getDisableIndexInterpolation(), list);
        this.addParameter(this.getEnableDiscontinuity(), list);
        this.setProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getTargetClass() {
        return WavetableLfoData.class;
    }

    protected WavetableLfoData createData() {
        return new WavetableLfoData();
    }

    @Override
    public String getTypeName() {
        return "oscillator";
    }

    public BooleanParameter2 getDisableIndexInterpolation() {
        if (disableIndexInterpolation == null) {
            // Built once on the first call with INSTANCE as owner. Its number 11567 is the id that
            // the setValue and getValue switches match, so these must change together.
            disableIndexInterpolation = new BooleanParameter2("disable_index_interpolation", 11567, INSTANCE, false, 264);
        }

        assert Assertions.check(disableIndexInterpolation != null);
        return disableIndexInterpolation;
    }

    public BooleanParameter2 getEnableDiscontinuity() {
        if (enableDiscontinuity == null) {
            enableDiscontinuity = new BooleanParameter2("enable_discontinuity", 14008, INSTANCE, true, 264);
        }

        assert Assertions.check(enableDiscontinuity != null);
        return enableDiscontinuity;
    }

    /**
     * For example, setValue(data, 14008, false) stores false in the data's enableDiscontinuity
     * field, and a later getValue(data, 14008) reads it back through getEnableDiscontinuity.
     */
    protected void setValue(WavetableLfoData wavetableLfoData, int id, boolean value) {
        assert Assertions.check(wavetableLfoData != null);
        // Id 0 is rejected only when Java assertions are enabled; with assertions off, it falls
        // through to the base type.
        assert Assertions.check(id != 0);
        switch (id) {
            case 11567:
                wavetableLfoData.disableIndexInterpolation = value;
                break;
            case 14008:
                wavetableLfoData.enableDiscontinuity = value;
                break;
            default:
                super.setValue(wavetableLfoData, id, value);
        }

    }

    public boolean getValue(WavetableLfoData wavetableLfoData, int id) {
        assert Assertions.check(wavetableLfoData != null);
        assert Assertions.check(id != 0);
        boolean value;
        switch (id) {
            case 11567:
                value = wavetableLfoData.getDisableIndexInterpolation();
                break;
            case 14008:
                value = wavetableLfoData.getEnableDiscontinuity();
                break;
            default:
                value = super.getValue(wavetableLfoData, id);
        }

        return value;
    }

    @Override
    protected PresetData createNew() {
        return this.createData();
    }

    @Override
    protected void setValue(Res res, int id, boolean value) {
        // A resource that is not WavetableLfoData makes this cast throw ClassCastException.
        this.setValue((WavetableLfoData) res, id, value);
    }

    @Override
    public boolean getValue(Res res, int id) {
        return this.getValue((WavetableLfoData) res, id);
    }

    @Override
    protected ModelObject createNode() {
        return this.createData();
    }

    static {
        // INSTANCE is assigned before the null assignments, so a parameter created during
        // construction would be dropped and rebuilt on next use.
        INSTANCE = new WavetableLfoPreset();
        disableIndexInterpolation = null;
        enableDiscontinuity = null;
    }
}
