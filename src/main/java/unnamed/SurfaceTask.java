/*
 * Base class for work done for one control surface. Subclasses implement run. Posting is allowed
 * only from the surface's own thread, which postedToQueue checks. process then runs the task on
 * the event dispatch thread. Any Throwable is handed to the application's driver exception handler
 * with the host's driver definition.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.controlsurface.prefs.ControlSurfacePreferences;

public abstract class SurfaceTask extends ControlSurfaceSettingsHolder {
	protected final ControlSurfaceObject mControlSurfaceObject;

	protected SurfaceTask(final ControlSurfaceObject controlSurfaceObject) {
		// A null surface object fails the check when assertions are enabled. Every other method
		// dereferences this field.
		assert Checks.verify(controlSurfaceObject != null);
		this.mControlSurfaceObject = controlSurfaceObject;
	}

	public boolean canBePostedFromCurrentThread() {
		return this.mControlSurfaceObject.isControlSurfaceThread();
	}

	@Override
	public ControlSurfacePreferences getControlSurfaceSettings() {
		return this.mControlSurfaceObject.getPreferences();
	}

	public ControlSurfaceObject getControlSurfaceObject() {
		return this.mControlSurfaceObject;
	}

	// Runs the task on the event dispatch thread; any failure is reported against the driver.
	public final void process() {
		// With assertions enabled, calling from any other thread than the event dispatch thread
		// fails here.
		assert Checks.verify(Application.getInstance().isEventDispatchThread());
		try {
			this.run();
		} catch (final Throwable throwable) {
			// Catching Throwable keeps a failing task from propagating out of process; the failure
			// is reported against this surface's driver.
			Application.getInstance().handleDriverException(this.mControlSurfaceObject.getHost().getDriverDefinition(), throwable);
		}
	}

	public void postedToQueue() {
		// With assertions enabled, this fails unless the current thread is the surface's own
		// thread.
		assert Checks.verify(this.canBePostedFromCurrentThread());
	}

	protected abstract void run();
}
