/*
 * Keeps a MIDI output device's settings and its preference row's display state, for subclasses to
 * fill in. The seven settings share one listener registry keyed by name strings. Each setter
 * writes and notifies only on a real change, each apply method calls its setter, bind methods add
 * a listener and link methods remove one. The row state has protected plain setters that notify no
 * one. isConsistent stays false until a subclass calls completeConstruction.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.ParameterValue;

/**
 * The settings of a MIDI output device: its title, whether MIDI clock, MIDI timecode, song
 * position and clock start/stop are sent, whether the clock is always sent, and the time offset in
 * milliseconds; and the state of the preference's row (checked, active, highlighted, selected and
 * its number). Listeners of a setting hear of each change of it.
 */
public abstract class BaseTextPreference extends PreferenceObject {
	boolean midiClockEnabled;
	boolean midiTimecodeEnabled;
	boolean songPositionEnabled;
	boolean clockStartStopEnabled;
	boolean alwaysSendClock;
	double offsetMs;
	/**
	 * Starts as an empty, non-null string, so isConsistent can hold once construction completes;
	 * only setTitle with null makes it null.
	 */
	String text = "";
	/**
	 * The event name passed to changed must match the one passed to listen, as each pair here
	 * does, or a listener never hears of the change.
	 */
	private final NamedValueListeners listeners = new NamedValueListeners();

	public boolean isMidiClockEnabled() {
		return midiClockEnabled;
	}

	public void setMidiClockEnabled(final boolean value) {
		// Comparing first keeps repeated writes silent: calling setMidiClockEnabled(true) twice
		// notifies once, and the apply methods behave the same since they only delegate.
		if (midiClockEnabled != value) {
			midiClockEnabled = value;
			listeners.changed("midiClockEnabled", value);
		}
	}

	public void applyMidiClockEnabled(final boolean value) {
		setMidiClockEnabled(value);
	}

	public void bindMidiClockEnabled(final ParameterValue listener) {
		listeners.listen("midiClockEnabled", listener);
	}

	public void linkMidiClockEnabled(final ParameterValue listener) {
		listeners.unlisten("midiClockEnabled", listener);
	}

	public boolean isMidiTimecodeEnabled() {
		return midiTimecodeEnabled;
	}

	public void setMidiTimecodeEnabled(final boolean value) {
		if (midiTimecodeEnabled != value) {
			midiTimecodeEnabled = value;
			listeners.changed("midiTimecodeEnabled", value);
		}
	}

	public void applyMidiTimecodeEnabled(final boolean value) {
		setMidiTimecodeEnabled(value);
	}

	public void bindMidiTimecodeEnabled(final ParameterValue listener) {
		listeners.listen("midiTimecodeEnabled", listener);
	}

	public void linkMidiTimecodeEnabled(final ParameterValue listener) {
		listeners.unlisten("midiTimecodeEnabled", listener);
	}

	public boolean isSongPositionEnabled() {
		return songPositionEnabled;
	}

	public void setSongPositionEnabled(final boolean value) {
		if (songPositionEnabled != value) {
			songPositionEnabled = value;
			listeners.changed("songPositionEnabled", value);
		}
	}

	public void applySongPositionEnabled(final boolean value) {
		setSongPositionEnabled(value);
	}

	public void bindSongPositionEnabled(final ParameterValue listener) {
		listeners.listen("songPositionEnabled", listener);
	}

	public void linkSongPositionEnabled(final ParameterValue listener) {
		listeners.unlisten("songPositionEnabled", listener);
	}

	public boolean isClockStartStopEnabled() {
		return clockStartStopEnabled;
	}

	public void setClockStartStopEnabled(final boolean value) {
		if (clockStartStopEnabled != value) {
			clockStartStopEnabled = value;
			listeners.changed("clockStartStopEnabled", value);
		}
	}

	public void applyClockStartStopEnabled(final boolean value) {
		setClockStartStopEnabled(value);
	}

	public void bindClockStartStopEnabled(final ParameterValue listener) {
		listeners.listen("clockStartStopEnabled", listener);
	}

	public void linkClockStartStopEnabled(final ParameterValue listener) {
		listeners.unlisten("clockStartStopEnabled", listener);
	}

	public boolean isAlwaysSendClock() {
		return alwaysSendClock;
	}

	public void setAlwaysSendClock(final boolean value) {
		if (alwaysSendClock != value) {
			alwaysSendClock = value;
			listeners.changed("alwaysSendClock", value);
		}
	}

	public void applyAlwaysSendClock(final boolean value) {
		setAlwaysSendClock(value);
	}

	public void bindAlwaysSendClock(final ParameterValue listener) {
		listeners.listen("alwaysSendClock", listener);
	}

	public void linkAlwaysSendClock(final ParameterValue listener) {
		listeners.unlisten("alwaysSendClock", listener);
	}

	public double getOffsetMs() {
		return offsetMs;
	}

	public void setOffsetMs(final double value) {
		// The primitive comparison treats 0.0 and -0.0 as equal, so switching between them neither
		// writes nor notifies. NaN never equals itself, so every setOffsetMs(NaN) notifies again.
		if (offsetMs != value) {
			offsetMs = value;
			listeners.changed("offsetMs", value);
		}
	}

	public void applyOffsetMs(final double value) {
		setOffsetMs(value);
	}

	public void bindOffsetMs(final ParameterValue listener) {
		listeners.listen("offsetMs", listener);
	}

	public void linkOffsetMs(final ParameterValue listener) {
		listeners.unlisten("offsetMs", listener);
	}

	public String getText() {
		return text;
	}

	public void setTitle(final String value) {
		// Objects.equals accepts null on either side: going from the empty string to null notifies
		// once under the name text, and a second null write is silent.
		if (!java.util.Objects.equals(text, value)) {
			text = value;
			listeners.changed("text", value);
		}
	}

	// ---- the state of the preference's row

	private boolean checked;
	/**
	 * The protected setters write these row fields without any notification, so no listener of
	 * this object hears of changes to them.
	 */
	private double numericValue;
	private boolean active;
	private boolean highlighted;
	private boolean selected;
	private boolean constructed;

	/**
	 * Final, so no subclass can replace it; a subclass calls it once its own fields are set, and
	 * no method here clears the flag again.
	 */
	protected final void completeConstruction() {
		constructed = true;
	}

	public boolean isConsistent() {
		// A fresh subclass object gives false here; after completeConstruction it gives true;
		// after setTitle(null) it gives false again.
		return constructed && text != null;
	}

	public boolean isChecked() {
		return checked;
	}

	protected void setChecked(final boolean checked) {
		this.checked = checked;
	}

	public double getNumericValue() {
		return numericValue;
	}

	protected void setNumericValue(final double value) {
		this.numericValue = value;
	}

	public boolean isRowActive() {
		return active;
	}

	protected void setActive(final boolean active) {
		this.active = active;
	}

	public boolean isHighlighted() {
		return highlighted;
	}

	protected void setHighlighted(final boolean highlighted) {
		this.highlighted = highlighted;
	}

	public boolean isSelected() {
		return selected;
	}

	protected void setSelected(final boolean selected) {
		this.selected = selected;
	}
}
