package com.drarovan.controlsurface.prefs;

/**
 * A dialog that asks for a name: its title and help text, an explanation, and the names offered to
 * choose from. The name given is kept in {@code name}; it is null until one is given.
 */
public abstract class NamedValueDialogBase {
	protected String name;
	private String title;
	private String help;
	private String explanation;
	private String[] choices = new String[0];
	private boolean initialized;

	protected NamedValueDialogBase() {
	}

	protected final void initLabels(final String title, final String help) {
		this.title = title;
		this.help = help;
	}

	protected final void setChoices(final String explanation, final String[] choices) {
		this.explanation = explanation;
		this.choices = choices;
	}

	protected final void finishInit() {
		initialized = true;
	}

	/**
	 * Set up, with a title and the names to choose from.
	 */
	public boolean isValid() {
		return initialized && title != null && choices != null;
	}

	public String getTitle() {
		return title;
	}

	public String[] getChoices() {
		return choices;
	}

	/**
	 * Gives the name: one of the choices or a new one.
	 */
	public void setName(final String name) {
		this.name = name;
	}
}
