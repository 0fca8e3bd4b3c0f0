package unnamed;

import java.util.function.Function;

public interface DynamicView {
    void setViewFactory(Function factory);

    KeyHandle getInputTarget();
}
