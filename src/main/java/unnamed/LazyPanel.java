package unnamed;

import java.util.function.Function;

public interface LazyPanel extends UiComponent {
    void setContentFactory(java.util.function.Function function);

    Object getVisibleValue();

    /** A panel with no content until it is first shown. */
    static LazyPanel create() {
        return LazyContentPanel.create();
    }
}
