package unnamed;

import java.util.function.Consumer;

public interface LazyPanel {
    void setContentFactory(java.util.function.Consumer consumer);

    Object getVisibleValue();
}
