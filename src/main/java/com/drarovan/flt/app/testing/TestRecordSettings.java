/*
 * Reads and sets the trigger mode of a track's record settings; the mode goes to and from the
 * model as a plain int.
 */
package com.drarovan.flt.app.testing;

import unnamed.RecordSettings;

/**
 * Test wrapper for {@link RecordSettings}.
 */
public class TestRecordSettings extends TestModelObject {

    public TestRecordSettings(final DrarovanStudioTest test, final RecordSettings model) {
        super(test, model);
    }

    public int getTriggerMode() {
        return this.query(((RecordSettings) this.model)::getTriggerMode);
    }

    /**
     * The value is passed on unchecked.
     */
    public void setTriggerMode(final int triggerMode) {
        this.perform(() -> ((RecordSettings) this.model).setTriggerMode(triggerMode));
    }
}
