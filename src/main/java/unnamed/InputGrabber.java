/*
 * Lets one grabber take MIDI and control surface script input. activate points both input routes
 * at this object's GrabbedInputHandler, records the grabber as current and flags input as grabbed
 * on the application. deactivate sets both routes and current to null and clears the flag. Both
 * must run on the event dispatch thread and must alternate, as the assertions on active require.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

public abstract class InputGrabber {
    public static InputGrabber current;

    public void activate() {
        assert Checks.checkTrue(Application.getInstance().isEventDispatchThread());
        assert Checks.checkTrue(!this.active);
        MidiInputRouter.setInputGrabber(this.listener);
        ControlSurfaceObject.setControlSurfaceScriptInputGrabber(this.listener);
        current = this;
        Application.getInstance().setInputGrabbed(true);
        this.active = true;
    }

    public void deactivate() {
        assert Checks.checkTrue(Application.getInstance().isEventDispatchThread());
        assert Checks.checkTrue(this.active);
        Application.getInstance().setInputGrabbed(false);
        MidiInputRouter.setInputGrabber((InputGrabberCallback) null);
        ControlSurfaceObject.setControlSurfaceScriptInputGrabber(null);
        current = null;
        this.active = false;
    }

    public boolean isActive() {
        return this.active;
    }

    protected abstract void onInput(MidiBinding binding, ControllerMapping mapping);

    static final ThreadLocal threadLocal = new ThreadLocal();
    private final GrabbedInputHandler listener = new GrabbedInputHandler(this);
    boolean active;

}
