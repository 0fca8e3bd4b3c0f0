package unnamed;

import com.drarovan.flt.packaging.manager.PackageManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A notice to the user about the sound content packages of a package manager: its severity, its
 * text as localization keys and the actions the user can take on it, in the order they are added.
 */
public abstract class PackNotice {
    /**
     * The localization scope of the actions' labels; each action is named by its key.
     */
    public static final String ACTIONS = "actions";

    protected final PackageManager packageManager;
    private Map<String, Runnable> actions;
    private boolean closed;

    protected PackNotice(final PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    public PackageManager getPackageManager() {
        return this.packageManager;
    }

    public abstract Severity getSeverity();

    /**
     * True when the user may dismiss the notice without taking one of its actions.
     */
    public boolean isDismissible() {
        return false;
    }

    /**
     * Adds the notice's actions; a subclass adds its own, then calls this. A dismissible notice
     * ends with the action that dismisses it.
     */
    protected void createActions() {
        if (this.isDismissible()) {
            this.addAction("dismiss", this::close);
        }
    }

    protected void addAction(final String key, final Runnable action) {
        this.actions.put(key, action);
    }

    /**
     * The keys of the actions, in the order they were added.
     */
    public List<String> getActionKeys() {
        return new ArrayList<>(this.getActions().keySet());
    }

    /**
     * Runs the action with the key, as the user chose it; a closed notice runs none.
     */
    public void runAction(final String key) {
        final Runnable action = this.getActions().get(key);
        if (action != null && !this.closed) {
            action.run();
        }
    }

    private Map<String, Runnable> getActions() {
        if (this.actions == null) {
            this.actions = new LinkedHashMap<>();
            this.createActions();
        }
        return this.actions;
    }

    /**
     * Hands the notice's text to the visitor: a subclass gives its message key, then calls this,
     * which gives the labels of the actions.
     */
    protected void visitLocalization(final LocalizationVisitor visitor) {
        for (final String key : this.getActionKeys()) {
            visitor.visitLocalizationKey(ACTIONS, key);
        }
    }

    /**
     * The notice's text, each localization key in the user's language, one per line.
     */
    public String getText() {
        final StringBuilder text = new StringBuilder();
        this.visitLocalization((scope, key) -> {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(LocalizedText.of(scope, key).getValue());
        });
        return text.toString();
    }

    public void close() {
        this.closed = true;
    }

    public boolean isClosed() {
        return this.closed;
    }
}
