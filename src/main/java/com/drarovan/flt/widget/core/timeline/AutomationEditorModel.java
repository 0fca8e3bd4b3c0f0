package com.drarovan.flt.widget.core.timeline;

import unnamed.Target;

/**
 * The automation editor's toolbar, the widget {@link AutomationEditorToolbarWidget} describes and
 * creates.
 */
public class AutomationEditorModel extends Target {
    public AutomationEditorModel() {
    }
}
