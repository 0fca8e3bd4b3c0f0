package unnamed;

import com.drarovan.base.geom.Size;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.AbstractBinding;

public abstract class ControlWidgetBase {
    // NP-TODO void finishBuild(): called on a subclass that does not have it

    // NP-TODO boolean isBuilt(): called on a subclass that does not have it

    // NP-TODO void initialize(): called on a subclass that does not have it

    // NP-TODO Object getBinding(): called on a subclass that does not have it

    // NP-TODO void bindKey(AbstractBinding abstractBinding, KeyHandle keyHandle): called on a subclass that does not have it

    public abstract void release();

    public abstract void paint(GraphicsContext gc);

    // NP-TODO long getHeightPx(): called on a subclass that does not have it

    // NP-TODO Object getEnvironment(): called on a subclass that does not have it

    // NP-TODO ChangeEvent getEvent(): called on a subclass that does not have it

    // NP-TODO double scaled(long value): called on a subclass that does not have it

    // NP-TODO double getWidthPx(): called on a subclass that does not have it

    // NP-TODO String getParameterName(): called on a subclass that does not have it

    // NP-TODO Object getStyleSheet(): called on a subclass that does not have it

    // NP-TODO Object getBehavior(): called on a subclass that does not have it

    // NP-TODO double getDensity(): called on a subclass that does not have it

    protected abstract void setLabel(String label);

    // NP-TODO void requestRepaint(): called on a subclass that does not have it

    protected abstract Size getPreferredSize();

    // NP-TODO Object sizeOf(long value, long value2): called on a subclass that does not have it

    protected abstract Size getMinimumSize();

    // NP-TODO void invalidateLayout(): called on a subclass that does not have it
}
