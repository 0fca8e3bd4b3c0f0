package unnamed;

import com.drarovan.graphics.GraphicsContext;

/**
 * Control that keeps begin and end touch events strictly paired, and reclaims its input under the
 * control's name whenever that name changes.
 */
public abstract class ControlBinding extends AbstractControl implements EventSource2 {

    private boolean touching;
    private AbstractHardwareControl surface;

    /**
     * The label (10820), description (10821) and color (10824) of the control, as its control type
     * writes them.
     */
    protected String label = "";
    protected String description = "";
    protected Color2 color = new Color2(0.0F, 0.0F, 0.0F, 0.0F);

    protected ControlBinding() {
    }

    /**
     * super.setUp() must run before initialize(), so initialization sees a control that is already
     * set up.
     */
    protected final void setUpBinding() {
        super.setUp();
        this.initialize();
    }

    @Override
    protected void fireBeginTouch() {
        assert Checks.verify(!touching);
        if (touching) {
            return;
        }
        touching = true;
        super.fireBeginTouch();
    }

    @Override
    protected void fireEndTouch() {
        assert Checks.verify(touching);
        if (!touching) {
            return;
        }
        touching = false;
        super.fireEndTouch();
    }

    public void traceBounds(final GraphicsContext graphics) {
        graphics.rectangle(0L, 0L, this.getWidth(), this.getHeight());
    }

    @Override
    protected void onNameChanged(final String newName) {
        super.onNameChanged(newName);
        this.refreshInputName();
    }

    protected void refreshInputName() {
        this.grabInput(this.getInputName());
    }

    protected String getInputName() {
        return name;
    }

    public AbstractHardwareControl getSurface() {
        return surface;
    }

    public void setSurface(AbstractHardwareControl surface) {
        this.surface = surface;
    }

    @Override
    protected void onValueChanged(Color2 newValue) {
        super.onValueChanged(newValue);
        // A value change always invalidates the control so it is redrawn with the new value.
        this.invalidate();
    }

}
