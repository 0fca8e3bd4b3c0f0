/*
 * Describes transient VuMeterData objects with two double properties, rms_level (id 718) and
 * peak_level (id 719), each defaulting to 0.0 and tagged not_engine. Callers reach values through
 * the Res-typed double overrides at the end, which cast to VuMeterData and forward to typed
 * methods that switch on the id. Those methods offer field write, read, apply, update and two
 * binding operations, and hand any unknown id to the superclass. Properties are registered into
 * the parent type's property list taken from the schema.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class VuMeterAnalysis extends ItemDescriptor {
    /**
     * Single descriptor; both level settings name it as their owner.
     */
    public static final VuMeterAnalysis INSTANCE = new VuMeterAnalysis();

    private VuMeterAnalysis() {
        super("vu_meter_data", 293);
    }

    /** The descriptor schema, as the set-up chains reach it (DescriptorSchema.getParent holds the parent type's properties). */
    public DescriptorSchema getTypeInfo() {
        return getSchema();
    }

    @Override
    public void registerProperties() {
        // Collects into the parent type's property list rather than a list of its own, so both
        // levels are added there.
        collectProperties(getTypeInfo().getParent().getProperties());
    }

    @Override
    protected void collectProperties(List xs) {
        super.collectProperties(xs);
        // The rms level is added before the peak level, and both come after all superclass
        // properties.
        addProperty(getRmsLevel(), xs);
        addProperty(getPeakLevel(), xs);
    }

    @Override
    public void initialize() {
        super.initialize();
    }

    @Override
    public Class getInstanceClass() {
        return VuMeterData.class;
    }

    /**
     * Used by createInstance; getDataInstance goes through VuMeterData.create instead, so the two
     * creation paths differ.
     */
    protected VuMeterData newVuMeterData() {
        return new VuMeterData();
    }

    @Override
    public boolean isTransient() {
        return true;
    }

    public VuMeterData createData() {
        return VuMeterData.create();
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    public String getCategory() {
        return "analysis";
    }

    /**
     * Static and built on first call, then shared by every caller; id 718 must match the case
     * labels below.
     */
    private static DoubleSetting2 rmsLevel = null;

    public DoubleSetting2 getRmsLevel() {
        if (rmsLevel == null) {
            rmsLevel = new DoubleSetting2("rms_level", 718, VuMeterAnalysis.INSTANCE, 0.0d, 387, null, null);
            rmsLevel.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(rmsLevel != null);
        return rmsLevel;
    }

    /**
     * Same pattern as rmsLevel, with id 719.
     */
    private static DoubleSetting2 peakLevel = null;

    public DoubleSetting2 getPeakLevel() {
        if (peakLevel == null) {
            peakLevel = new DoubleSetting2("peak_level", 719, VuMeterAnalysis.INSTANCE, 0.0d, 387, null, null);
            peakLevel.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(peakLevel != null);
        return peakLevel;
    }

    /**
     * Writes the fields directly. For example, id 719 with 0.5 sets peakLevel to 0.5, while id 720
     * goes to super.setDoubleField.
     */
    protected void setMeterValue(VuMeterData data, int id, double value) {
        // Expects non-null data and a non-zero id, checked only when assertions are enabled.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(data != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 718: { // rmsLevel
                data.rmsLevel = value;
                break;
            }
            case 719: { // peakLevel
                data.peakLevel = value;
                break;
            }
            default: {
                super.setDoubleField(data, id, value);
                break;
            }
        }
    }

    /**
     * Reads through the getters; unknown ids are answered by super.getDouble.
     */
    public double getMeterValue(VuMeterData data, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(data != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 718: { // rmsLevel
                return data.getRmsLevel();
            }
            case 719: { // peakLevel
                return data.getPeakLevel();
            }
            default: {
                return super.getDouble(data, id);
            }
        }
    }

    /**
     * Apply and update, here and below, each call their own per-level method on VuMeterData; the
     * descriptor only chooses which one by id.
     */
    public void applyMeterValue(VuMeterData data, int id, double value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(data != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 718: { // rmsLevel
                data.applyRmsLevel(value);
                break;
            }
            case 719: { // peakLevel
                data.applyPeakLevel(value);
                break;
            }
            default: {
                super.applyDouble(data, id, value);
                break;
            }
        }
    }

    public void updateMeterValue(VuMeterData data, int id, double value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(data != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 718: { // rmsLevel
                data.updateRmsLevel(value);
                break;
            }
            case 719: { // peakLevel
                data.updatePeakLevel(value);
                break;
            }
            default: {
                super.updateDouble(data, id, value);
                break;
            }
        }
    }

    /**
     * Binding methods come in a set/apply pair like the value methods and are routed per level the
     * same way.
     */
    public void setMeterBinding(VuMeterData data, int id, ParameterValue binding) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(data != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 718: { // rmsLevel
                data.setRmsBinding(binding);
                break;
            }
            case 719: { // peakLevel
                data.setPeakBinding(binding);
                break;
            }
            default: {
                super.setDoubleBinding(data, id, binding);
                break;
            }
        }
    }

    public void applyMeterBinding(VuMeterData data, int id, ParameterValue binding) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(data != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 718: { // rmsLevel
                data.applyRmsBinding(binding);
                break;
            }
            case 719: { // peakLevel
                data.applyPeakBinding(binding);
                break;
            }
            default: {
                super.applyDoubleBinding(data, id, binding);
                break;
            }
        }
    }

    @Override
    public DataObject getDataInstance() {
        return createData();
    }

    @Override
    public void applyDoubleBinding(Res res, int id, ParameterValue binding) {
        applyMeterBinding((VuMeterData)res, id, binding);
    }

    @Override
    public void setDoubleBinding(Res res, int id, ParameterValue binding) {
        setMeterBinding((VuMeterData)res, id, binding);
    }

    @Override
    public void updateDouble(Res res, int id, double value) {
        updateMeterValue((VuMeterData)res, id, value);
    }

    @Override
    public void applyDouble(Res res, int id, double value) {
        applyMeterValue((VuMeterData)res, id, value);
    }

    @Override
    protected void setDoubleField(Res res, int id, double value) {
        setMeterValue((VuMeterData)res, id, value);
    }

    @Override
    public double getDouble(Res res, int id) {
        return getMeterValue((VuMeterData)res, id);
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createInstance() {
        return newVuMeterData();
    }
}
