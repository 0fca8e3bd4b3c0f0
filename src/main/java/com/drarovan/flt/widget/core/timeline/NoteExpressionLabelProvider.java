package com.drarovan.flt.widget.core.timeline;

import unnamed.Label;
import unnamed.Display2;
import unnamed.LabelLookup;

/**
 * Maps note expression parameter kinds to translated labels. An empty kind means none, and any
 * kind not listed gets a fixed untranslated text.
 */
class NoteExpressionLabelProvider implements LabelLookup {

    public Label labelFor(final String parameterKind) {
        // A null kind throws a NullPointerException here.
        if (parameterKind.equals("")) {
            return new Label(Display2.translate("note_expression.none"));
        } else if (parameterKind.equals("velocity")) {
            return new Label(Display2.translate("note_expression.velocity"));
        } else if (parameterKind.equals("chance")) {
            return new Label(Display2.translate("note_expression.chance"));
        } else if (parameterKind.equals("amplitude")) {
            return new Label(Display2.translate("note_expression.gain"));
        } else if (parameterKind.equals("panning")) {
            return new Label(Display2.translate("note_expression.pan"));
        } else if (parameterKind.equals("timbre")) {
            return new Label(Display2.translate("note_expression.timbre"));
        } else if (parameterKind.equals("pressure")) {
            return new Label(Display2.translate("note_expression.pressure"));
        }
        return new Label("Unknown Parameter");
    }

    @Override
    public Label getLabel(Object object) {
        // The object must be a String. Any other type throws a ClassCastException.
        // The label holds its text as its value too, which the chooser reads as the text it shows.
        return Label.create((Object) labelFor((String) object).getText());
    }
}
