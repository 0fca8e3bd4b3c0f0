package unnamed;

import com.drarovan.flt.app.AppContext;

/**
 * A formatter whose text is that of a localization key, looked up in the context it was made for;
 * the key is its one part.
 */
public class LocalizedFormatter extends Formatter {
    private final AppContext context;

    public LocalizedFormatter(final AppContext context, final String key) {
        this.context = context;
        setParts(new Object[]{key});
    }
}
