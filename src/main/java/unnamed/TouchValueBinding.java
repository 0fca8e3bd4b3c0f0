/*
 * Control-surface binding that, when activated, touches its ranged value with the flag given at
 * construction, and reports itself as not continuous. It builds no target: createTarget always
 * throws IllegalStateException.
 */
package unnamed;

import com.drarovan.flt.control_surface.values.AbstractRangedValueProxy;
import com.drarovan.ramona.core.BindingTarget;

public class TouchValueBinding extends ValueControlBinding {
    private final boolean touchOnPress;

    public TouchValueBinding(ControlSurfaceModel controlSurface, AbstractRangedValueProxy value, boolean touchOnPress) {
        super(controlSurface, value);
        this.touchOnPress = touchOnPress;
    }

    @Override
    public BindingTarget createTarget(ControlElement[] arg) {
        throw new IllegalStateException();
    }


    @Override
    public void activate() {
        this.value.doTouch(this.touchOnPress);
    }

    @Override
    public boolean isContinuous() {
        return false;
    }
}
