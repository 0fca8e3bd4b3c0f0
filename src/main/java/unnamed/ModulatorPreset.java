/*
 * Defines a single shared preset type, registered under "modulator_preset" with 1737, whose model
 * objects are ModulatorState instances. Parameter setup extends the inherited list with two
 * boolean parameters built on first use and a "not_engine" entry. Reads and writes arrive with an
 * integer key: keys 6831, 6681 and 163 are handled against the matching ModulatorState members,
 * and any other key goes to the superclass. Overloads taking ParameterTarget3 or Res only cast the
 * target to ModulatorState and forward, so the target must be one.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class ModulatorPreset extends PresetBase2 {

    /**
     * The one instance; the constructor is private, and both parameter getters pass this instance
     * as the parameter's owner.
     */
    public static final ModulatorPreset INSTANCE = new ModulatorPreset();

    /**
     * Created on the first call to its getter and then reused; it is static, so every use of the
     * class shares it.
     */
    private static BooleanParameter2 wasExtractedParameter = null;

    private static BooleanParameter2 polyphonicModeParameter = null;

    private ModulatorPreset() {
        super("modulator_preset", 1737);
    }

    @Override
    public void initParameters() {
        // Works on PresetBase.parameterList, a static list, rather than a fresh one, so the
        // entries added below go into that list.
        addParameters(PresetBase.parameterList);
    }

    @Override
    protected void addParameters(final List parameterList) {
        super.addParameters(parameterList);
        addParameter(getWasExtractedParameter(), parameterList);
        addParameter(getPolyphonicModeParameter(), parameterList);
        // Unlike the two entries above, this one is registered by name with TRUE and without the
        // given list argument.
        addParameter("not_engine", Boolean.TRUE);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getStateClass() {
        return ModulatorState.class;
    }

    /**
     * createModelObject returns whatever this builds, so an override here also changes the model
     * object type.
     */
    protected ModulatorState createState() {
        return new ModulatorState();
    }

    @Override
    protected ModelObject createModelObject() {
        return createState();
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public String getTypeName() {
        return "preset";
    }

    public BooleanParameter2 getWasExtractedParameter() {
        if( wasExtractedParameter == null ) {
            // The 6831 here is the same key that setBooleanValue and the other dispatchers match
            // to the wasExtracted members.
            wasExtractedParameter = new BooleanParameter2("was_extracted_during_document_conversion", 6831, INSTANCE, false, 394);
        }
        assert(AssertionChecks.check(wasExtractedParameter != null));
        return wasExtractedParameter;
    }

    public BooleanParameter2 getPolyphonicModeParameter() {
        if( polyphonicModeParameter == null ) {
            // Built with null where the other parameter gets false; 6681 is the key the
            // dispatchers match to polyphonic mode.
            polyphonicModeParameter = new BooleanParameter2("is_polyphonic_mode", 6681, INSTANCE, null, 394);
        }
        assert(AssertionChecks.check(polyphonicModeParameter != null));
        return polyphonicModeParameter;
    }

    /**
     * Writes the ModulatorState fields directly, while getBooleanValue reads through the is-
     * getters. Keys must be nonzero; for example, key 6681 with true sets polyphonicMode, while an
     * unmatched key such as 5 is passed on unchanged to the superclass.
     */
    protected void setBooleanValue(final ModulatorState modulatorState, final int flags, final boolean value) {
        assert(AssertionChecks.check(modulatorState != null));
        assert(AssertionChecks.check(flags != 0));
        switch(flags) {
            case 6831:
                modulatorState.wasExtracted = value;
                break;
            case 6681:
                modulatorState.polyphonicMode = value;
                break;
            case 163:
                modulatorState.notEngine = value;
                break;
            default:
                super.setBooleanValue(modulatorState, flags, value);
        }
    }

    public boolean getBooleanValue(final ModulatorState modulatorState, final int flags) {
        assert(AssertionChecks.check(modulatorState != null));
        assert(AssertionChecks.check(flags != 0));
        switch(flags) {
            case 6831:
                return modulatorState.isWasExtracted();
            case 6681:
                return modulatorState.isPolyphonicMode();
            case 163:
                return modulatorState.isNotEngine();
            default:
                // The cast selects the superclass's ParameterTarget3 overload.
                return super.getBooleanValue((ParameterTarget3)modulatorState, flags);
        }
    }

    /**
     * Handles the same three keys as setBooleanValue, but through ModulatorState setters instead
     * of field writes; any other key falls through to the superclass.
     */
    public void setBooleanFlag(final ModulatorState modulatorState, final int flags, final boolean yesno) {
        assert(AssertionChecks.check(modulatorState != null));
        assert(AssertionChecks.check(flags != 0));
        switch(flags) {
            case 163:
                modulatorState.setNotEngine(yesno);
                break;
            case 6681:
                modulatorState.setPolyphonicMode(yesno);
                break;
            case 6831:
                modulatorState.setWasExtracted(yesno);
                break;
            default:
                super.setBooleanFlag(modulatorState, flags, yesno);
        }
    }

    /**
     * Routes each key to the matching ...State setter on ModulatorState; the superclass handles
     * any other key.
     */
    public void setBooleanState(final ModulatorState modulatorState, final int flags, final boolean yesno) {
        assert(AssertionChecks.check(modulatorState != null));
        assert(AssertionChecks.check(flags != 0));
        switch(flags) {
            case 163:
                modulatorState.setNotEngineState(yesno);
                break;
            case 6681:
                modulatorState.setPolyphonicModeState(yesno);
                break;
            case 6831:
                modulatorState.setWasExtractedState(yesno);
                break;
            default:
                super.setBooleanState(modulatorState, flags, yesno);
        }
    }

    /**
     * Passes the ParameterValue unchanged to the per-key value setter; like the methods above, it
     * rejects key 0 under assertions.
     */
    public void setValue(final ModulatorState modulatorState, final int flags, final ParameterValue value) {
        assert(AssertionChecks.check(modulatorState != null));
        assert(AssertionChecks.check(flags != 0));
        switch(flags) {
            case 163:
                modulatorState.setNotEngineValue(value);
                break;
            case 6681:
                modulatorState.setPolyphonicModeValue(value);
                break;
            case 6831:
                modulatorState.setWasExtractedValue(value);
                break;
            default:
                super.setValue((ParameterTarget3)modulatorState, flags, value);
        }
    }

    /**
     * Uses the same dispatch as setValue, but to the ...ValueFlag setters.
     */
    public void setValueFlag(final ModulatorState modulatorState, final int flags, final ParameterValue value) {
        assert(AssertionChecks.check(modulatorState != null));
        assert(AssertionChecks.check(flags != 0));
        switch(flags) {
            case 163:
                modulatorState.setNotEngineValueFlag(value);
                break;
            case 6681:
                modulatorState.setPolyphonicModeValueFlag(value);
                break;
            case 6831:
                modulatorState.setWasExtractedValueFlag(value);
                break;
            default:
                super.setValueFlag((ParameterTarget3)modulatorState, flags, value);
        }
    }

    /**
     * Each override in this group casts to ModulatorState and forwards to the typed overload; a
     * target of another type throws ClassCastException.
     */
    @Override
    public void setValueFlag(final ParameterTarget3 target, final int flags, final ParameterValue value) {
        setValueFlag((ModulatorState)target, flags, value);
    }

    @Override
    public void setValue(final ParameterTarget3 target, final int flags, final ParameterValue value) {
        setValue((ModulatorState)target, flags, value);
    }

    @Override
    public void setBooleanState(final ParameterTarget3 target, final int flags, final boolean yesno) {
        setBooleanState((ModulatorState)target, flags, yesno);
    }

    @Override
    public void setBooleanFlag(final ParameterTarget3 target, final int flags, final boolean flag) {
        setBooleanFlag((ModulatorState)target, flags, flag);
    }

    @Override
    public boolean getBooleanValue(final ParameterTarget3 target, final int index) {
        return getBooleanValue((ModulatorState)target, index);
    }

    @Override
    protected void setBooleanValue(final ParameterTarget3 target, final int index, final boolean value) {
        setBooleanValue((ModulatorState)target, index, value);
    }

    /**
     * The Res-typed overrides repeat the same cast and forward, so a Res that is not a
     * ModulatorState fails the same way.
     */
    @Override
    public void setValueFlag(final Res target, final int flags, final ParameterValue value) {
        setValueFlag((ModulatorState)target, flags, value);
    }

    @Override
    public void setValue(final Res target, final int flags, final ParameterValue value) {
        setValue((ModulatorState)target, flags, value);
    }

    @Override
    public void setBooleanState(final Res target, final int flags, final boolean yesno) {
        setBooleanState((ModulatorState)target, flags, yesno);
    }

    @Override
    public void setBooleanFlag(final Res target, final int flags, final boolean flag) {
        setBooleanFlag((ModulatorState)target, flags, flag);
    }

    @Override
    protected void setBooleanValue(final Res target, final int index, final boolean value) {
        setBooleanValue((ModulatorState)target, index, value);
    }

    @Override
    public boolean getBooleanValue(final Res target, final int index) {
        return getBooleanValue((ModulatorState)target, index);
    }

}
