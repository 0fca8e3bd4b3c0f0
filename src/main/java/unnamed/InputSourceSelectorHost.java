package unnamed;

import com.drarovan.flt.packaging.manager.SourceHandle;

public interface InputSourceSelectorHost {
    RoutingMenuBuilder buildMenuBuilder();

    SourceHandle resolveHandle(Object hint);

    void setSelection(Object obj);

}
