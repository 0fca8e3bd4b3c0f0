package com.drarovan.controlsurface.prefs;

import java.util.function.Consumer;

import unnamed.LocalizationVisitor;

/**
 * Tells the user of a critical error of the audio engine, with the engine's message.
 */
class AudioErrorDialog extends ResultTask {
	private final String message;

	AudioErrorDialog(final String message) {
		this.message = message;
	}

	@Override
	public boolean isFailure() {
		return true;
	}

	@Override
	protected void describe(final LocalizationVisitor visitor) {
		visitor.visitLocalizationKey("errors", "critical_audio_engine_error");
	}

	@Override
	protected void collectMessages(final Consumer consumer) {
		consumer.accept(message);
	}
}
