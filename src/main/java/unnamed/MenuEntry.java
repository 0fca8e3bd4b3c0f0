package unnamed;

import java.util.function.BooleanSupplier;

/**
 * A menu item that either runs an action or opens a submenu, and may show a colour and a line of
 * detail beside its title.
 */
public class MenuEntry extends MenuItem {
    private final Object submenu;
    /** What the entry shows beside its title for a track: the track's colour, as TrackDevice.getClipCount gives it. */
    private Color2 count;
    private String detail;
    /** Asked each time whether the entry is enabled; null means always enabled. */
    private BooleanSupplier enabledWhen;

    private MenuEntry(final String title, final Runnable action, final Object submenu) {
        super(title, action, true);
        this.submenu = submenu;
    }

    public static MenuEntry create(final String title, final Runnable action) {
        return new MenuEntry(title, action, null);
    }

    /**
     * An entry titled with the action's localized title, as MenuEntryCollector.addEntry titles it.
     */
    public static MenuEntry create(final MenuAction action, final Runnable run) {
        return new MenuEntry(Localizer.DEFAULT.localizeTitle(action), run, null);
    }

    /**
     * An entry titled with the mode's localized title, enabled while the condition holds.
     */
    public static MenuEntry create(final SelectionMode mode, final Runnable run, final BooleanSupplier enabledWhen) {
        final MenuEntry entry = new MenuEntry(Localizer.DEFAULT.localizeTitle(mode), run, null);
        entry.enabledWhen = enabledWhen;
        return entry;
    }

    /**
     * An entry that opens the given submenu; it runs no action of its own.
     */
    public static MenuEntry create(final String title, final Object submenu) {
        return new MenuEntry(title, null, submenu);
    }

    @Override
    public boolean isEnabled() {
        return enabledWhen == null ? super.isEnabled() : enabledWhen.getAsBoolean();
    }

    public void setCount(final Color2 count) {
        this.count = count;
    }

    public void setDetail(final String detail) {
        this.detail = detail;
    }
}
