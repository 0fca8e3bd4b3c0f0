package unnamed;

import java.util.Locale;
import java.util.function.Predicate;

/**
 * One entry of a menu: its title, the action it runs, whether it is enabled or checked, its icon,
 * the content shown in place of a plain title, and when it is visible.
 */
public class MenuItem extends Target {
    private final String title;
    private final Runnable action;
    private final boolean enabled;
    private String icon;
    private boolean checked;
    private Target content;
    private Predicate<MenuNode> visibleWhen;

    protected MenuItem(final String title, final Runnable action, final boolean enabled) {
        this.title = title;
        this.action = action;
        this.enabled = enabled;
    }

    public static MenuItem create(final String title, final Runnable action) {
        return new MenuItem(title, action, true);
    }

    /**
     * An item of one of the standard kinds, titled by its kind.
     */
    public static MenuItem create(final MenuItemType type, final Runnable action, final boolean enabled) {
        return new MenuItem(type.name().toLowerCase(Locale.ROOT), action, enabled);
    }

    public String getTitle() {
        return title;
    }

    public boolean hasAction() {
        return action != null;
    }

    public Runnable getAction() {
        return action;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(final String icon) {
        this.icon = icon;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(final boolean checked) {
        this.checked = checked;
    }

    /** Whether the item is checked, as a value that can be bound. */
    public KeyHandle getStateProperty() {
        return new PropertyHandle("checked", this::isChecked, value -> setChecked((Boolean) value));
    }

    public Target getContent() {
        return content;
    }

    public void setContent(final Target content) {
        this.content = content;
    }

    public void setVisibleWhen(final Predicate<MenuNode> visibleWhen) {
        this.visibleWhen = visibleWhen;
    }

    /**
     * Whether the item shows in the given menu: always, unless a condition was set.
     */
    public boolean isVisibleIn(final MenuNode node) {
        return visibleWhen == null || visibleWhen.test(node);
    }
}
