package com.drarovan.flt.widget.core.timeline;

import unnamed.ConstantValue;
import unnamed.IconLookup;
import unnamed.KeyHandle;

/**
 * The icon names of the note expression kinds, as {@link NoteExpressionViewGroup}'s chooser button
 * shows them: "expressions/" and the kind (the velocity icon is "expressions/velocity.svg"); the
 * empty kind, no expression, is "expressions/none.svg".
 */
class NoteExpressionIconLookup implements IconLookup {

    public String iconFor(final String parameterKind) {
        return "expressions/" + (parameterKind.isEmpty() ? "none" : parameterKind) + ".svg";
    }

    @Override
    public KeyHandle getIconName(final Object key) {
        return new ConstantValue(iconFor((String) key));
    }
}
