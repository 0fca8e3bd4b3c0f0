/*
 * Describes the analysis_atom entity type as a singleton. It lazily builds four static parameter
 * descriptors (engine helper, delay, name and prevent-sleep) and registers them after the
 * superclass defaults. Every generic read or write arrives through an overload taking a Res,
 * ModelObject or Bounded, which casts the target to AnalysisAtomState and calls the matching typed
 * method. Each typed method switches on the field code and handles the codes this class owns:
 * 3595, 3371, 374 and 11002, plus the read-only 14 and 6194. It passes any other code to the
 * superclass.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class AnalysisAtom extends Channel3 {
    /**
     * The shared instance: every descriptor below names it as owner. The private constructor
     * leaves the protected one as the only other way to build an instance.
     */
    public static final AnalysisAtom INSTANCE = new AnalysisAtom();
    /**
     * Static initializers run in textual order after INSTANCE is constructed. Any descriptor
     * stored while that constructor runs is therefore reset to null by these lines and rebuilt on
     * the next getter call.
     */
    private static ObjectParameter engineHelper = null;
    private static IntParameter delayParam = null;
    private static StringSetting nameParam = null;
    private static BooleanParameter2 preventSleepParam = null;

    private AnalysisAtom() {
        super("analysis_atom", 546);
    }

    /**
     * Subclasses get their own name and priority but reuse the same static descriptors, which
     * still name INSTANCE, not the subclass, as owner.
     */
    protected AnalysisAtom(String name, int priority) {
        super(name, priority);
    }

    @Override
    public void addDefaults() {
        // Targets the inherited DEFAULT_PARAMS list.
        addDefaults(DEFAULT_PARAMS);
    }

    @Override
    protected void addDefaults(final List list) {
        // The superclass adds its parameters first, then these four follow in a fixed order:
        // engine helper, delay, name, prevent-sleep. Each getter builds its descriptor on first
        // use.
        super.addDefaults(list);
        this.addParameter(this.getEngineHelper(), list);
        this.addParameter(this.getDelayParam(), list);
        this.addParameter(this.getNameParam(), list);
        this.addParameter(this.getPreventSleepParam(), list);
    }

    @Override
    public void initialize() {
        super.initialize();
    }

    /**
     * Names the state class that every dispatch method below casts its target to.
     */
    @Override
    public Class getEntryClass() {
        return AnalysisAtomState.class;
    }

    @Override
    public String getCategory() {
        return "analysis";
    }

    /**
     * Builds the descriptor on the first call and returns the same object afterwards. Its code
     * 3595 is the one applyObjectValue and readObjectValue switch on.
     */
    public ObjectParameter getEngineHelper() {
        if (engineHelper == null) {
            engineHelper = new ObjectParameter("engine_analysis_helper", 3595, INSTANCE, AnalysisModule.instance, ReferenceStrength.STRONG, "engine_analysis_helper", true,
                257);
        }

        // Like every such check in this class, this null check runs only with assertions enabled,
        // because the whole call sits inside an assert statement.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(engineHelper != null);
        return engineHelper;
    }

    public IntParameter getDelayParam() {
        if (delayParam == null) {
            // Code 3371 here is the code the int and enum dispatchers below match for the delay.
            delayParam = new IntParameter("absolute_delay_relative_to_input", 3371, INSTANCE, 0, 387, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }

        assert FloatCoreEnumRegistry.isCodeGenEnabled(delayParam != null);
        return delayParam;
    }

    public StringSetting getNameParam() {
        if (nameParam == null) {
            // Code 374 ties this descriptor to the name cases of the string and enum dispatchers.
            nameParam = new StringSetting("name", 374, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
            // The two options are attached only when the descriptor is built, not on later getter
            // calls.
            nameParam.putOption("not_engine", Boolean.TRUE);
            nameParam.putOption("category", "main");
        }

        assert FloatCoreEnumRegistry.isCodeGenEnabled(nameParam != null);
        return nameParam;
    }

    public BooleanParameter2 getPreventSleepParam() {
        if (preventSleepParam == null) {
            // Code 11002 matches the prevent-sleep cases of the boolean dispatchers and the enum
            // target and alias dispatchers.
            preventSleepParam = new BooleanParameter2("prevent_parent_from_sleeping", 11002, INSTANCE, true, 394);
            preventSleepParam.putOption("category", "main");
        }

        assert FloatCoreEnumRegistry.isCodeGenEnabled(preventSleepParam != null);
        return preventSleepParam;
    }

    /**
     * Assigns the delay field directly, whereas applyIntSetting goes through setDelay. A super
     * call binds to the superclass implementation, so delegating other codes never re-enters the
     * untyped override in this class and cannot loop.
     */
    protected void applyIntValue(AnalysisAtomState helper, int field, int value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(helper != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        switch(field) {
            case 3371:
                helper.delay = value;
                break;
            default:
                super.applyIntValue((ModelObject)helper, field, value);
        }

    }

    /**
     * Code 14 returns the state's latency, although no descriptor for it is built here. For
     * example, readIntField(res, 14) casts res and returns getLatency(), while readIntField(res,
     * 3371) returns getDelay().
     */
    public int readIntValue(AnalysisAtomState helper, int field) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(helper != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        switch(field) {
            case 14:
                return helper.getLatency();
            case 3371:
                return helper.getDelay();
            default:
                return super.readIntValue((ModelObject)helper, field);
        }
    }

    /**
     * Handles the same delay code as applyIntValue, but through the setDelay setter instead of a
     * field assignment.
     */
    public void applyIntSetting(AnalysisAtomState helper, int field, int value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(helper != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        switch(field) {
            case 3371:
                helper.setDelay(value);
                break;
            default:
                super.applyIntSetting(helper, field, value);
        }

    }

    /**
     * For code 3371, applyIntOption and applyEnumValue both call setDelayOption, one with an int
     * and one with a ParameterValue. applyEnumSetting calls setDelayValue instead.
     */
    public void applyIntOption(AnalysisAtomState helper, int field, int value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(helper != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        switch(field) {
            case 3371:
                helper.setDelayOption(value);
                break;
            default:
                super.applyIntOption(helper, field, value);
        }

    }

    public void applyEnumValue(AnalysisAtomState helper, int field, ParameterValue value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(helper != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        switch(field) {
            case 3371:
                helper.setDelayOption(value);
                break;
            default:
                super.applyEnumValue(helper, field, value);
        }

    }

    public void applyEnumSetting(AnalysisAtomState helper, int field, ParameterValue value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(helper != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        switch(field) {
            case 3371:
                helper.setDelayValue(value);
                break;
            default:
                super.applyEnumSetting(helper, field, value);
        }

    }

    /**
     * Assigns the name field directly. For the same code 374, applyStringSetting uses setName and
     * applyStringOption uses setLabel.
     */
    protected void applyStringValue(AnalysisAtomState helper, int field, String value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(helper != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        switch(field) {
            case 374:
                helper.name = value;
                break;
            default:
                super.applyStringValue(helper, field, value);
        }

    }

    /**
     * Reads through getName, even though applyStringValue writes the field without a setter.
     */
    public String readStringValue(AnalysisAtomState helper, int field) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(helper != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        switch(field) {
            case 374:
                return helper.getName();
            default:
                return super.readStringValue(helper, field);
        }
    }

    public void applyStringSetting(AnalysisAtomState helper, int field, String value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(helper != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        switch(field) {
            case 374:
                helper.setName(value);
                break;
            default:
                super.applyStringSetting(helper, field, value);
        }

    }

    public void applyStringOption(AnalysisAtomState helper, int field, String value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(helper != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        switch(field) {
            case 374:
                helper.setLabel(value);
                break;
            default:
                super.applyStringOption(helper, field, value);
        }

    }

    /**
     * For code 374, the enum option path calls setNameParam and the enum choice path below calls
     * setNameChoice.
     */
    public void applyEnumOption(AnalysisAtomState helper, int field, ParameterValue value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(helper != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        switch(field) {
            case 374:
                helper.setNameParam(value);
                break;
            default:
                super.applyEnumOption(helper, field, value);
        }

    }

    public void applyEnumChoice(AnalysisAtomState helper, int field, ParameterValue value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(helper != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        switch(field) {
            case 374:
                helper.setNameChoice(value);
                break;
            default:
                super.applyEnumChoice(helper, field, value);
        }

    }

    /**
     * Code 11002 has five write paths: this direct field assignment, setPreventSleep for settings,
     * setPreventSleepFlag for options, and the separate enum target and alias setters.
     */
    protected void applyBoolValue(AnalysisAtomState helper, int field, boolean value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(helper != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        switch(field) {
            case 11002:
                helper.preventSleep = value;
                break;
            default:
                super.applyBoolValue(helper, field, value);
        }

    }

    /**
     * Reads through isPreventSleep. Any other boolean code is answered by the superclass.
     */
    public boolean readBoolValue(AnalysisAtomState helper, int field) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(helper != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        switch(field) {
            case 11002:
                return helper.isPreventSleep();
            default:
                return super.readBoolValue(helper, field);
        }
    }

    public void applyBoolSetting(AnalysisAtomState helper, int field, boolean value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(helper != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        switch(field) {
            case 11002:
                helper.setPreventSleep(value);
                break;
            default:
                super.applyBoolSetting(helper, field, value);
        }

    }

    public void applyBoolOption(AnalysisAtomState helper, int field, boolean value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(helper != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        switch(field) {
            case 11002:
                helper.setPreventSleepFlag(value);
                break;
            default:
                super.applyBoolOption(helper, field, value);
        }

    }

    public void applyEnumTarget(AnalysisAtomState helper, int field, ParameterValue value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(helper != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        switch(field) {
            case 11002:
                helper.setPreventSleepTarget(value);
                break;
            default:
                super.applyEnumTarget(helper, field, value);
        }

    }

    public void applyEnumAlias(AnalysisAtomState helper, int field, ParameterValue value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(helper != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        switch(field) {
            case 11002:
                helper.setPreventSleepAlias(value);
                break;
            default:
                super.applyEnumAlias(helper, field, value);
        }

    }

    /**
     * Casts the value to EngineHelper, so a ModelObject of another type given with code 3595
     * throws ClassCastException.
     */
    protected void applyObjectValue(AnalysisAtomState helper, int field, ModelObject value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(helper != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        switch(field) {
            case 3595:
                helper.engineHelper = (EngineHelper)value;
                break;
            default:
                super.applyObjectValue(helper, field, value);
        }

    }

    /**
     * Code 6194 can be read through getAuxObject but has no write case here, so a write with that
     * code falls through to the superclass.
     */
    public ModelObject readObjectValue(AnalysisAtomState helper, int field) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(helper != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        switch(field) {
            case 3595:
                return helper.getEngineHelper();
            case 6194:
                return helper.getAuxObject();
            default:
                return super.readObjectValue((Bounded)helper, field);
        }
    }

    // Untyped entry points of the base class, forwarded to the AnalysisAtomState variants above.
    @Override
    public ModelObject readObjectValue(Bounded target, int field) {
        // Each forwarder casts its target to AnalysisAtomState. A target of any other type throws
        // ClassCastException before any field code is examined.
        return readObjectValue((AnalysisAtomState) target, field);
    }

    @Override
    protected void applyObjectValue(Bounded target, int field, ModelObject value) {
        applyObjectValue((AnalysisAtomState) target, field, value);
    }

    @Override
    protected void applyIntValue(ModelObject target, int field, int value) {
        applyIntValue((AnalysisAtomState) target, field, value);
    }

    @Override
    public int readIntValue(ModelObject target, int field) {
        return readIntValue((AnalysisAtomState) target, field);
    }

    @Override
    protected void applyObjectField(Res res, int field, ModelObject value) {
        // The field-named entry points map onto the Value variants: applyObjectField and
        // readObjectField here, and applyIntField and readIntField below.
        applyObjectValue((AnalysisAtomState) res, field, value);
    }

    @Override
    public ModelObject readObjectField(Res res, int field) {
        return readObjectValue((AnalysisAtomState) res, field);
    }

    @Override
    public void applyEnumChoice(Res res, int field, ParameterValue value) {
        applyEnumChoice((AnalysisAtomState) res, field, value);
    }

    @Override
    public void applyEnumOption(Res res, int field, ParameterValue value) {
        applyEnumOption((AnalysisAtomState) res, field, value);
    }

    @Override
    public void applyStringOption(Res res, int field, String value) {
        applyStringOption((AnalysisAtomState) res, field, value);
    }

    @Override
    public void applyStringSetting(Res res, int field, String value) {
        applyStringSetting((AnalysisAtomState) res, field, value);
    }

    @Override
    protected void applyStringValue(Res res, int field, String value) {
        applyStringValue((AnalysisAtomState) res, field, value);
    }

    @Override
    public String readStringValue(Res res, int field) {
        return readStringValue((AnalysisAtomState) res, field);
    }

    @Override
    public void applyEnumSetting(Res res, int field, ParameterValue value) {
        applyEnumSetting((AnalysisAtomState) res, field, value);
    }

    @Override
    public void applyEnumValue(Res res, int field, ParameterValue value) {
        applyEnumValue((AnalysisAtomState) res, field, value);
    }

    @Override
    public void applyIntOption(Res res, int field, int value) {
        applyIntOption((AnalysisAtomState) res, field, value);
    }

    @Override
    public void applyIntSetting(Res res, int field, int value) {
        applyIntSetting((AnalysisAtomState) res, field, value);
    }

    @Override
    protected void applyIntField(Res res, int field, int value) {
        // Example: applyIntField(res, 3371, 250) casts res and reaches applyIntValue, which sets
        // delay to 250 without calling setDelay.
        applyIntValue((AnalysisAtomState) res, field, value);
    }

    @Override
    public int readIntField(Res res, int field) {
        return readIntValue((AnalysisAtomState) res, field);
    }

    @Override
    public void applyEnumAlias(Res res, int field, ParameterValue value) {
        applyEnumAlias((AnalysisAtomState) res, field, value);
    }

    @Override
    public void applyEnumTarget(Res res, int field, ParameterValue value) {
        applyEnumTarget((AnalysisAtomState) res, field, value);
    }

    @Override
    public void applyBoolOption(Res res, int field, boolean value) {
        applyBoolOption((AnalysisAtomState) res, field, value);
    }

    @Override
    public void applyBoolSetting(Res res, int field, boolean value) {
        applyBoolSetting((AnalysisAtomState) res, field, value);
    }

    @Override
    protected void applyBoolValue(Res res, int field, boolean value) {
        applyBoolValue((AnalysisAtomState) res, field, value);
    }

    @Override
    public boolean readBoolValue(Res res, int field) {
        return readBoolValue((AnalysisAtomState) res, field);
    }
}
