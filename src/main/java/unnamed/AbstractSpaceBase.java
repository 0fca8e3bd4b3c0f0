package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The base of a modulator device that lives in a modulation space: it holds a label, the controls
 * (modulation inputs and parameters) and the modulation sources that a subclass builds in
 * {@link #buildParameters()}. Defaults and reset run first, then {@link #prepare()} builds them.
 */
public abstract class AbstractSpaceBase {
	private String label;
	private Object space;
	private Object owner;
	private boolean defaultsSet;
	private boolean prepared;
	private final List<Object> controls = new ArrayList<>();
	private final List<ModulationFactory> sources = new ArrayList<>();

	protected AbstractSpaceBase() {
	}

	/** Adds the controls and sources of this device to it. */
	protected abstract void buildParameters();

	/** Builds the controls and sources once; a second call keeps what the first one built. */
	public void prepare() {
		if (!this.prepared) {
			this.prepared = true;
			buildParameters();
		}
	}

	/** Sets the label and the space back to none; the device is its own owner until one is set. */
	protected void setUpDefaults() {
		this.label = null;
		this.space = null;
		this.owner = this;
		this.defaultsSet = true;
	}

	/** Drops the built controls and sources, so the next prepare builds them anew. */
	protected void reset() {
		this.controls.clear();
		this.sources.clear();
		this.prepared = false;
	}

	/** Whether the defaults have been set and the controls and sources built. */
	public boolean isInitialized() {
		return this.defaultsSet && this.prepared;
	}

	public String getLabel() {
		return this.label;
	}

	public void setLabel(final String label) {
		this.label = label;
	}

	/** The modulation space this device belongs to, or null while it is in none. */
	public Object getSpace() {
		return this.space;
	}

	public void setSpace(final Object space) {
		this.space = space;
	}

	/** The object that owns the parameters this device makes. */
	public Object getOwner() {
		return this.owner;
	}

	public void setOwner(final Object owner) {
		this.owner = owner;
	}

	protected void addControl(final ModulationFactory control) {
		this.controls.add(control);
	}

	protected void addControl(final ParameterFactory control) {
		this.controls.add(control);
	}

	protected void addSource(final ModulationFactory source) {
		this.sources.add(source);
	}

	/** The controls in the order they were added: modulation inputs and parameters. */
	public List<Object> getControls() {
		return Collections.unmodifiableList(this.controls);
	}

	public List<ModulationFactory> getSources() {
		return Collections.unmodifiableList(this.sources);
	}
}
