/*
 * An error-level message, marked not recoverable, saying the audio thread hung while processing
 * audio. It offers one "terminate" action.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.flt.app.Application;

import unnamed.Checks;
import unnamed.LocalizationVisitor;
import unnamed.Severity;

class AudioThreadHungDialog extends ResultTask implements PreferenceMarker {

	public AudioThreadHungDialog() {
		// The method reference evaluates Application.getInstance() here, at construction, so the
		// action ends that instance.
		addAction("terminate", Application.getInstance()::terminate);
	}

	@Override
	public Severity getSeverity() {
		return Severity.ERROR;
	}

	@Override
	protected void describe(LocalizationVisitor out) {
		out.visitLocalizationKey(Checks.MESSAGES, "audio_thread_hung_while_processing_audio");
	}

	@Override
	public boolean isRecoverable() {
		return false;
	}
}
