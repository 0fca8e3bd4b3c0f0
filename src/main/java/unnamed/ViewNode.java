package unnamed;

import com.drarovan.base.geom.Orientation;

/** A view in the view tree: its extent along an axis, and the hook that (re)builds its content. */
public interface ViewNode {
    long getExtent(Orientation orientation);


    void initHook();
}
