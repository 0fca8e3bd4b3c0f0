package unnamed;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

/**
 * A control-surface task that can be merged with later tasks of the same key before it runs:
 * the queue folds each later task into the waiting one, and running it applies the binding made
 * for the changes collected.
 */
public abstract class ControlSurfaceTask extends SurfaceTask {

	protected ControlSurfaceTask(final ControlSurfaceObject controlSurfaceObject) {
		super(controlSurfaceObject);
	}

	/**
	 * The key tasks are merged under: a later task with an equal key is folded into this one.
	 */
	public abstract Object getReductionKey();

	/**
	 * Folds a later task with the same key into this one.
	 */
	public abstract void reduce(DisplayTask other);

	/**
	 * The value event that applies the changes the task collected.
	 */
	public abstract ValueEventControl createBinding();

	@Override
	protected void run() {
		createBinding().applyNormalizedValue();
	}
}
