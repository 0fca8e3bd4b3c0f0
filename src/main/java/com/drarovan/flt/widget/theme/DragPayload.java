/*
 * Builds a view style set whose normal, hover and active appearances all come from one
 * ThemeContext. create calls initView before finishInit, so the stored context and the base "View"
 * style are both in place when setup completes.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ViewStyleSource;
import unnamed.Checks;

public class DragPayload extends ViewStyleSet implements ViewStyleSource {
    public static DragPayload create(ThemeContext parent) {
        DragPayload result = new DragPayload();
        result.initView(parent);
        result.finishInit();
        assert Checks.isValid(result.getIdentifier());
        return result;
    }

    private ThemeContext view;

    protected DragPayload() {}

    protected final void initView(ThemeContext view) {
        // The context is stored before init is called because the three appearance methods read
        // it.
        this.view = view;
        super.setTitle("");
        init(view.getWidgetStyles().lookupStyle("View"));
    }

    @Override
    protected Appearance normalAppearance() {
        return Appearance.normal(this.view);
    }

    @Override
    protected Appearance hoverAppearance() {
        return Appearance.hover(this.view);
    }

    @Override
    protected Appearance activeAppearance() {
        return Appearance.active(this.view);
    }
}
