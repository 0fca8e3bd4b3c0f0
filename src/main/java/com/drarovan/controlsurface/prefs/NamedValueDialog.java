/*
 * Builds a dialog of named choices in a fixed order: construct, init, finishInit, then an isValid
 * assertion. Despite init's parameter names, create's label and dialogTitle become the two
 * initLabels arguments, and dialogExplanation and values go to setChoices.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.ObjectHolder;

public class NamedValueDialog extends NamedValueDialogBase implements ObjectHolder {
    public static NamedValueDialog create(final String label, final String dialogTitle, final String dialogExplanation, final String[] values) {
        final NamedValueDialog instance = new NamedValueDialog();
        instance.init(label, dialogTitle, dialogExplanation, values);
        instance.finishInit();
        assert FloatPreferences.isRamonaCodeGenEnabled(instance.isValid());
        return instance;
    }

    protected NamedValueDialog() {
    }

    protected final void init(final String dialogTitle, final String dialogHelp, final String dialogExplanation, final String[] values) {
        super.initLabels(dialogTitle, dialogHelp);
        setChoices(dialogExplanation, values);
    }

    public String getName() {
        return name;
    }

    @Override
    public Object getValue() {
        // The held value is the inherited name field, returned via getName.
        return getName();
    }
}
