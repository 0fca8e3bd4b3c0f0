package unnamed;

/**
 * The owner given to log messages that tests don't look at: messages of this owner go past a test
 * to the handler behind it.
 */
public final class IgnoredLevels {

    public static final WidgetDefinitionBase IGNORED = new WidgetDefinitionBase("ignored") {
    };

    private IgnoredLevels() {
    }
}
