package com.drarovan.controlsurface.prefs;

/**
 * A host API's page of the preferences: its title, header and the value it shows, the place it
 * sorts at, and the sample rate and buffer size chosen on it. A failed connection to the host API
 * leaves an error message, and the inputs of the page are shown while there is one.
 */
public abstract class PreferenceBase extends Res {
	private String title = "";
	private final unnamed.TextSource headerText = new unnamed.TextSource();
	private String value = "";
	private int sortKey;
	private double sampleRate;
	private int bufferSize;
	private boolean connectionFailed;
	protected boolean inputsVisible;

	protected PreferenceBase() {
	}

	public String getTitle() {
		return title;
	}

	/** The page's header text, as the text source the header label shows. */
	public unnamed.TextSource getHeaderText() {
		return headerText;
	}

	public String getValue() {
		return value;
	}

	protected void setValue(final String value) {
		this.value = value;
	}

	public int getSortKey() {
		return sortKey;
	}

	public double getSampleRate() {
		return sampleRate;
	}

	protected void setSampleRate(final double sampleRate) {
		this.sampleRate = sampleRate;
	}

	public int getBufferSize() {
		return bufferSize;
	}

	protected void setBufferSize(final int bufferSize) {
		this.bufferSize = bufferSize;
	}

	public boolean isConnectionFailed() {
		return connectionFailed;
	}

	protected void setConnectionFailed(final boolean connectionFailed) {
		this.connectionFailed = connectionFailed;
	}

	/**
	 * Keeps the message of a failed connection; an empty message means the connection succeeded.
	 */
	protected void reportConnectionFailure(final String message) {
		setErrorMessage(message);
		inputsVisible = !message.isEmpty();
	}

	/**
	 * Clears the error and the choices made on the page.
	 */
	public void reset() {
		reportConnectionFailure("");
		setConnectionFailed(false);
		sampleRate = 0.0;
		bufferSize = 0;
	}

	/**
	 * Applies the page's defaults for the channels and for the mode; a page without such choices
	 * has nothing to apply.
	 */
	protected void applyDefaultChannels() {
	}

	protected void applyDefaultMode() {
	}

	/**
	 * Starts using the output chosen on the page.
	 */
	protected void applyOutput(final AudioOutputPrefs out) {
		EngineProtocol.getInstance().send("restart_audio");
	}

	protected void clearOutput(final AudioOutputPrefs out) {
		EngineProtocol.getInstance().send("restart_audio");
	}

	/**
	 * Checks the object's invariants: those the model checks for it; a subclass adds its own after
	 * calling this one.
	 */
	public void checkInvariants() throws com.drarovan.ramona.core.InvariantFailedException {
		validate();
	}
}
