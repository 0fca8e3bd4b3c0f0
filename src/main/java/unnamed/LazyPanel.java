package unnamed;

import java.util.function.Function;

public interface LazyPanel extends UiComponent {
    void setContentFactory(java.util.function.Function function);

    Object getVisibleValue();
}
