package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public abstract class WarningBase {
    /** The actions the warning offers, by id, in the order they were added. */
    private final Map<String, Runnable> actions = new LinkedHashMap<>();

    public abstract Severity getSeverity();

    protected abstract void localize(LocalizationVisitor localizationVisitor);

    protected abstract void collectLabels(Consumer collection);

    public abstract boolean isDismissible();

    protected abstract boolean isAvailable();

    /** Offers an action under the id; the same id again replaces it. */
    protected void addAction(final String id, final Runnable action) {
        actions.put(id, action);
    }

    /** The actions the warning offers, by id. */
    public Map<String, Runnable> getActions() {
        return Collections.unmodifiableMap(actions);
    }
}
