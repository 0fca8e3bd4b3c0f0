package unnamed;

import com.drarovan.flt.control_surface.proxy.DrarovanStudioHost;

/**
 * Describes the "control_surface" section of the engine preferences (FloatEnginePreferences adds it
 * and takes it through its register, migrate and load passes; AbstractState returns it as its item
 * descriptor and layer; the absolute controls' kind is a kind of it). It has no id of its own, so
 * it registers with id 0. It also holds the host of the controller script the surface runs,
 * through which a controller mapping finds its MIDI binding.
 */
public class ControlSurface extends Layer {
    public static final ControlSurface INSTANCE = new ControlSurface();

    private ControlSurface() {
        super("control_surface", 0);
    }

    protected ControlSurface(final String name, final int id) {
        super(name, id);
    }

    /** The host of the controller script the surface runs, once one runs; null before. */
    public DrarovanStudioHost getHost() {
        return host;
    }

    public void setHost(final DrarovanStudioHost host) {
        this.host = host;
    }

    private DrarovanStudioHost host;
}
