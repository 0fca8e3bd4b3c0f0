/*
 * Describes a singleton model type with two boolean settings and routes every boolean read, write,
 * import and export on its model objects by numeric parameter id. Each lazy getter builds its
 * parameter once, with the shared INSTANCE as owner, and addParameters registers both parameters
 * after the inherited ones. The Res-typed overrides cast to BackBuffer and forward to the matching
 * Impl method. Each Impl switch handles ids 3452 and 3453 and passes any other id to the
 * superclass version. The ids in the switches must stay equal to those given to the
 * BooleanParameter2 constructors, or that setting falls through to the superclass.
 */
package com.drarovan.controlsurface.prefs;

import java.util.List;

import unnamed.ItemDescriptor;
import unnamed.BooleanParameter2;
import unnamed.ParameterValue;

public class ActivationPreferences extends ItemDescriptor {

    /**
     * Singleton instance.
     */
    public static final ActivationPreferences INSTANCE;

    static {
        // INSTANCE is assigned in the static initializer. The parameter getters pass INSTANCE as
        // owner, so a getter that ran while this constructor was still executing would pass null.
        INSTANCE = new ActivationPreferences();
    }

    private ActivationPreferences() {
        super("activation_preferences", 721);
    }

    @Override
    public void initParameters() {
        // Collects this type's members into its member list.
        initialize();
    }

    /**
     * The superclass adds its parameters first, so inherited parameters come before these two in
     * parameterVector. The attribute is set on the descriptor after both are registered.
     */
    @Override
    protected void addParameters(final List parameterVector) {
        super.addParameters(parameterVector);
        addParameter(activationDialogDisabledSetting(), parameterVector);
        addParameter(editionChooserEnabledSetting(), parameterVector);
        setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void finishInitialization() {
        super.finishInitialization();
    }

    @Override
    public Class getModelClass() {
        // Model objects described here are BackBuffer instances, and every Res handed to the
        // overrides below is cast to this class.
        return BackBuffer.class;
    }

    /**
     * Plain-constructor route, reached through createInstance. newBackBuffer instead goes through
     * createBackBuffer and the BackBuffer.create() factory.
     */
    public BackBuffer newInstance() {
        return new BackBuffer();
    }

    @Override
    public boolean hasBackBuffer() {
        return true;
    }

    public BackBuffer createBackBuffer() {
        return BackBuffer.create();
    }

    @Override
    public boolean isEngineObject() {
        return false;
    }

    /**
     * The parameter is created on the first call and cached in a static field, so later calls
     * return the same object. Id 3452 given here is the value the switches below match.
     */
    public BooleanParameter2 activationDialogDisabledSetting() {
        if (activationDialogDisabledParameter == null)
            activationDialogDisabledParameter = new BooleanParameter2("is_activation_dialog_disabled", 3452, INSTANCE, false, 394);
        // This runs only when the JVM has assertions enabled.
        assert FloatPreferences.isRamonaCodeGenEnabled(activationDialogDisabledParameter != null);
        return activationDialogDisabledParameter;
    }

    private static BooleanParameter2 activationDialogDisabledParameter;

    /**
     * Same lazy pattern as above, with id 3453.
     */
    public BooleanParameter2 editionChooserEnabledSetting() {
        if (editionChooserEnabledParameter == null)
            editionChooserEnabledParameter = new BooleanParameter2("is_edition_chooser_enabled", 3453, INSTANCE, false, 394);
        assert FloatPreferences.isRamonaCodeGenEnabled(editionChooserEnabledParameter != null);
        return editionChooserEnabledParameter;
    }

    private static BooleanParameter2 editionChooserEnabledParameter;

    /**
     * Writes the field directly instead of going through a BackBuffer method, unlike the set and
     * change paths. Unknown ids go to the superclass assignBoolean rather than this class's
     * override, so control never loops back into this method.
     */
    protected void assignBooleanImpl(final BackBuffer actualModelObject, final int parameterId1, final boolean parameterValue) {
        assert FloatPreferences.isRamonaCodeGenEnabled(actualModelObject != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(parameterId1 != 0);
        switch (parameterId1) {
            case 3452:
                actualModelObject.activationDialogDisabled = parameterValue;
                break;
            case 3453:
                actualModelObject.editionChooserEnabled = parameterValue;
                break;
            default:
                super.assignBoolean(actualModelObject, parameterId1, parameterValue);
                break;
        }
    }

    /**
     * Reads through BackBuffer's is-accessors, not its fields. For example, getBooleanValue(res,
     * 3452) casts res, reaches case 3452 and returns isActivationDialogDisabled().
     */
    public boolean getBooleanValueImpl(final BackBuffer actualModelObject, final int parameterId1) {
        assert FloatPreferences.isRamonaCodeGenEnabled(actualModelObject != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(parameterId1 != 0);
        switch (parameterId1) {
            case 3452:
                return actualModelObject.isActivationDialogDisabled();
            case 3453:
                return actualModelObject.isEditionChooserEnabled();
            default:
                return super.getBooleanValue(actualModelObject, parameterId1);
        }
    }

    /**
     * Calls BackBuffer's change methods, a separate path from the set methods used by
     * setBooleanValueImpl. Any other id goes to the superclass changeBooleanValue.
     */
    public void changeBooleanValueImpl(final BackBuffer actualModelObject, final int parameterId1, final boolean newValue) {
        assert FloatPreferences.isRamonaCodeGenEnabled(actualModelObject != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(parameterId1 != 0);
        switch (parameterId1) {
            case 3452:
                actualModelObject.changeActivationDialogDisabled(newValue);
                break;
            case 3453:
                actualModelObject.changeEditionChooserEnabled(newValue);
                break;
            default:
                super.changeBooleanValue(actualModelObject, parameterId1, newValue);
                break;
        }
    }

    /**
     * Example: setBooleanValue(res, 3453, true) casts res to BackBuffer and calls
     * setEditionChooserEnabled(true). Id 3452 would call setActivationDialogDisabled instead.
     */
    public void setBooleanValueImpl(final BackBuffer actualModelObject, final int parameterId1, final boolean newValue) {
        assert FloatPreferences.isRamonaCodeGenEnabled(actualModelObject != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(parameterId1 != 0);
        switch (parameterId1) {
            case 3452:
                actualModelObject.setActivationDialogDisabled(newValue);
                break;
            case 3453:
                actualModelObject.setEditionChooserEnabled(newValue);
                break;
            default:
                super.setBooleanValue(actualModelObject, parameterId1, newValue);
                break;
        }
    }

    /**
     * Hands each setting to BackBuffer's export method together with parameterValue.
     * importBooleanImpl below uses the same id mapping for the reverse direction.
     */
    public void exportBooleanImpl(final BackBuffer actualModelObject, final int parameterId1, final ParameterValue parameterValue) {
        assert FloatPreferences.isRamonaCodeGenEnabled(actualModelObject != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(parameterId1 != 0);
        switch (parameterId1) {
            case 3452:
                actualModelObject.exportActivationDialogDisabled(parameterValue);
                break;
            case 3453:
                actualModelObject.exportEditionChooserEnabled(parameterValue);
                break;
            default:
                super.exportBoolean(actualModelObject, parameterId1, parameterValue);
                break;
        }
    }

    public void importBooleanImpl(final BackBuffer actualModelObject, final int parameterId1, final ParameterValue parameterValue) {
        assert FloatPreferences.isRamonaCodeGenEnabled(actualModelObject != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(parameterId1 != 0);
        switch (parameterId1) {
            case 3452:
                actualModelObject.importActivationDialogDisabled(parameterValue);
                break;
            case 3453:
                actualModelObject.importEditionChooserEnabled(parameterValue);
                break;
            default:
                super.importBoolean(actualModelObject, parameterId1, parameterValue);
                break;
        }
    }

    @Override
    public com.drarovan.ramona.core.ModelObject newBackBuffer() {
        // Uses the BackBuffer.create() factory, not the plain constructor that createInstance
        // reaches through newInstance.
        return createBackBuffer();
    }

    @Override
    public void importBoolean(final com.drarovan.ramona.core.Res res, final int parameterId1, final ParameterValue parameterValue) {
        // The cast throws ClassCastException if res is not a BackBuffer, and the same holds for
        // each override below.
        importBooleanImpl((BackBuffer) res, parameterId1, parameterValue);
    }

    @Override
    public void exportBoolean(final com.drarovan.ramona.core.Res res, final int parameterId1, final ParameterValue parameterValue) {
        exportBooleanImpl((BackBuffer) res, parameterId1, parameterValue);
    }

    @Override
    public void setBooleanValue(final com.drarovan.ramona.core.Res res, final int parameterId1, final boolean newValue) {
        setBooleanValueImpl((BackBuffer) res, parameterId1, newValue);
    }

    @Override
    public void changeBooleanValue(final com.drarovan.ramona.core.Res res, final int parameterId1, final boolean newValue) {
        changeBooleanValueImpl((BackBuffer) res, parameterId1, newValue);
    }

    @Override
    protected void assignBoolean(final com.drarovan.ramona.core.Res res, final int parameterId1, final boolean parameterValue) {
        assignBooleanImpl((BackBuffer) res, parameterId1, parameterValue);
    }

    @Override
    public boolean getBooleanValue(final com.drarovan.ramona.core.Res res, final int parameterId1) {
        return getBooleanValueImpl((BackBuffer) res, parameterId1);
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createInstance() {
        return newInstance();
    }
}
