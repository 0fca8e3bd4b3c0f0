package unnamed;

import com.drarovan.base.geom.Size;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.AbstractBinding;

public abstract class ControlWidgetBase {
    public abstract void finishBuild();

    public abstract boolean isBuilt();

    public abstract void initialize();

    public abstract Object getBinding();

    public abstract void bindKey(AbstractBinding abstractBinding, KeyHandle keyHandle);

    public abstract void release();

    public abstract void paint(GraphicsContext gc);

    public abstract long getHeightPx();

    public abstract Object getEnvironment();

    public abstract ChangeEvent getEvent();

    public abstract double scaled(long value);

    public abstract double getWidthPx();

    public abstract String getParameterName();

    public abstract Object getStyleSheet();

    public abstract Object getBehavior();

    public abstract double getDensity();

    protected abstract void setLabel(String label);

    public abstract void requestRepaint();

    protected abstract Size getPreferredSize();

    public abstract Object sizeOf(long value, long value2);

    protected abstract Size getMinimumSize();

    public abstract void invalidateLayout();
}
