/*
 * Error message, localized from the engine_event_thread_hung key, that cannot be retried and
 * offers a terminate action which shuts down the whole application.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.flt.app.Application;

import unnamed.Checks;
import unnamed.LocalizationVisitor;
import unnamed.Severity;
import unnamed.UserMessage;

class EngineThreadHungError extends UserMessage {
    EngineThreadHungError() {
        addAction("terminate", this::terminateApplication);
    }

    @Override
    public Severity getSeverity() {
        return Severity.ERROR;
    }

    @Override
    protected void describeMessage(final LocalizationVisitor visitor) {
        visitor.visitLocalizationKey(Checks.MESSAGES, "engine_event_thread_hung");
    }

    @Override
    public boolean isRetryable() {
        return false;
    }

    private void terminateApplication() {
        Application.getInstance().terminate();
    }
}
