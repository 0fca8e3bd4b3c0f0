package unnamed;

/**
 * Base of a named reference to one of a theme's border themes: the name, the border theme it
 * stands for and that theme's index in the theme's list (-1 when not known).
 */
public abstract class NamedBorderThemeBase {

	private String name;
	private Object value;
	private int index = -1;
	private boolean finished;

	public String getName() {
		return name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	/** The border theme this name stands for, and its index in the theme's list (-1: not known). */
	public void setValue(final Object value, final int index) {
		this.value = value;
		this.index = index;
	}

	public Object getValue() {
		return value;
	}

	public int getIndex() {
		return index;
	}

	/** Ends the set-up a create method began. */
	protected void finishInit() {
		finished = true;
	}

	public boolean isFinished() {
		return finished;
	}

	/** The border theme a finished reference stands for; null before the set-up is finished. */
	public Object getState() {
		return finished ? value : null;
	}
}
