package unnamed;

/**
 * Describes the "control_surface" section of the engine preferences (FloatEnginePreferences adds it
 * and takes it through its register, migrate and load passes; AbstractState returns it as its item
 * descriptor and layer; the absolute controls' kind is a kind of it). The first commit gives no id,
 * so it registers with id 0.
 */
public class ControlSurface extends Layer {
    public static final ControlSurface INSTANCE = new ControlSurface();

    private ControlSurface() {
        super("control_surface", 0);
    }

    protected ControlSurface(final String name, final int id) {
        super(name, id);
    }
}
