package unnamed;

import com.drarovan.flt.app.AppContext;

/**
 * A label given by a localization key: each time it is shown it gives a new formatter of the key
 * in its context. Such a label can name a task too.
 */
public class LocalizedFormatterProvider implements FormatterProvider, TaskInfo {
    private final AppContext context;
    private final String key;

    public LocalizedFormatterProvider(final AppContext context, final String key) {
        this.context = context;
        this.key = key;
    }

    @Override
    public Formatter getFormatter() {
        return new LocalizedFormatter(context, key);
    }
}
