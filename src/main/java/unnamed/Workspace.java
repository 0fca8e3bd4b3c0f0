package unnamed;

import com.drarovan.flt.widget.core.timeline.LayoutSpec;

public interface Workspace {
    LayoutSpec getLayout();
}
