/*
 * Boolean setting that shows or hides the owning application's dashboard: setBoolValue only asks
 * the owner to open or hide it and stores nothing itself, while setBoolValueRaw stores a value
 * without touching the dashboard.
 */
package com.drarovan.flt.app;

import unnamed.BoolValue;
import unnamed.Formatter;
import unnamed.LabeledValue;
import unnamed.LocalizedLabel;

final
class DashboardToggle
extends BoolValue
implements LabeledValue {

    @Override
    public void setBoolValue(final boolean value) {
        // Skips the call when the value already matches, so the owner is not asked to open or hide
        // a second time.
        if (value == this.getBoolValue()) {
            return;
        }
        if (value) {
            this.owner.openDashboard(true);
        }
        else {
            this.owner.hideDashboard();
        }
    }

    @Override
    public Formatter getLabel() {
        return new LocalizedLabel(this.owner.getLocalizer(), "show_dashboard");
    }

    public void setBoolValueRaw(final boolean value) {
        super.setBoolValue(value);
    }

    final MainApplication owner;

    DashboardToggle(final MainApplication owner, final boolean value) {
        super(value);
        this.owner = owner;
    }
}
