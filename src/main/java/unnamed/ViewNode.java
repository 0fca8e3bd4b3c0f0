package unnamed;

import com.drarovan.base.geom.Orientation;

public abstract class ViewNode extends MatrixSlotView {
    public abstract long getExtent(Orientation orientation);


    public abstract void initHook();
}
