package unnamed;

import com.drarovan.base.geom.Size;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.AbstractBinding;

public abstract class ControlWidgetBase {

    public abstract void release();

    public abstract void paint(GraphicsContext gc);

    protected abstract void setLabel(String label);

    protected abstract Size getPreferredSize();

    protected abstract Size getMinimumSize();

}
