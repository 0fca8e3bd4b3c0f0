package unnamed;

import java.util.function.Consumer;

public interface DynamicView {
    void setViewFactory(java.util.function.Consumer consumer);

    Object getInputTarget();
}
