package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The base of an LFO modulator: it holds a name, the number of voices, the parameters and the
 * modulation sources that a subclass builds in {@link #buildParameters()}. {@link #init()} sets the
 * object up, {@link #initCore()} builds the parameters and sources, and {@link #setupDefaults()}
 * applies the defaults to the initialised object.
 */
public abstract class LfoBase {
	private String name;
	private int voiceCount;
	private Object parameterOwner;
	private final List<Object> parameters = new ArrayList<>();
	private final List<Object> sources = new ArrayList<>();

	protected LfoBase() {
	}

	/** Adds the parameters and sources of this LFO to it. */
	protected abstract void buildParameters();

	/** Sets the LFO up with no parameters or sources; it owns the parameters it makes. */
	protected void init() {
		this.parameters.clear();
		this.sources.clear();
		this.parameterOwner = this;
	}

	/** Builds the parameters and sources, anew each call. */
	protected void initCore() {
		this.parameters.clear();
		this.sources.clear();
		buildParameters();
	}

	/** Sets the name back to none; a subclass names itself after calling this. */
	public void setupDefaults() {
		this.name = null;
	}

	public String getName() {
		return this.name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	/** The number of voices the LFO runs; the subclass builds its parameters and sources for them. */
	public int getVoiceCount() {
		return this.voiceCount;
	}

	public void setVoiceCount(final int voiceCount) {
		this.voiceCount = voiceCount;
	}

	/** The object that owns the parameters this LFO makes. */
	public Object getParameterOwner() {
		return this.parameterOwner;
	}

	public void setParameterOwner(final Object parameterOwner) {
		this.parameterOwner = parameterOwner;
	}

	protected void addParameter(final ParameterFactory parameter) {
		this.parameters.add(parameter);
	}

	protected void addParameter(final EnumParameter parameter) {
		this.parameters.add(parameter);
	}

	protected void addSource(final Object source) {
		this.sources.add(source);
	}

	/** The parameters in the order they were added. */
	public List<Object> getParameters() {
		return Collections.unmodifiableList(this.parameters);
	}

	/** The modulation sources in the order they were added, one per voice. */
	public List<Object> getSources() {
		return Collections.unmodifiableList(this.sources);
	}
}
