package unnamed;

import com.drarovan.base.geom.Orientation;

public abstract class ViewNode extends MatrixSlotView {
    public abstract Object getExtent(Orientation orientation);


    public abstract void initHook();
}
