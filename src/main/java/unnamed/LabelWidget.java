package unnamed;

import com.drarovan.ramona.core.AbstractBinding;
import com.drarovan.ramona.core.ModelSlot;

/**
 * A title label: a text label that also says where it sits in the space it is given (across and
 * down, 0 at the left or top, 1 at the right or bottom), and whose text can be set or bound
 * through its text slot.
 */
public class LabelWidget extends Label {
    private float alignX;
    private float alignY;
    private final ModelSlot textSlot = this::setText;

    public LabelWidget() {
        super("");
    }

    public static LabelWidget create() {
        return new LabelWidget();
    }

    public float getAlignX() {
        return alignX;
    }

    /** Where the label sits across its space: 0 at the left, 1 at the right; laid out anew. */
    public void setAlignX(final float alignX) {
        this.alignX = alignX;
        invalidateLayout();
    }

    public float getAlignY() {
        return alignY;
    }

    /** Where the label sits down its space: 0 at the top, 1 at the bottom; laid out anew. */
    public void setAlignY(final float alignY) {
        this.alignY = alignY;
        invalidateLayout();
    }

    /** The slot the label's text is set through. */
    public ModelSlot getTextSlot() {
        return textSlot;
    }

    /** Whether the binding is among the label's bindings. */
    public boolean hasBinding(final AbstractBinding binding) {
        return getBindings().contains(binding);
    }
}
