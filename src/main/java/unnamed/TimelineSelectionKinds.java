package unnamed;

/**
 * The commands of the "Timeline" submenu that every selection kind with a timeline offers: set the
 * timeline's start, end or loop from the selection. SelectionKindsInitializer calls getInstance so
 * that they are registered with the other selection kinds' commands.
 */
public final class TimelineSelectionKinds
{
    public static TimelineSelectionKinds getInstance()
    {
        if (instance == null)
        {
            instance = new TimelineSelectionKinds();
        }
        return instance;
    }


    private TimelineSelectionKinds()
    {
    }


    public static final Command TIMELINE_START = new Command("timeline_start").register();
    public static final Command TIMELINE_END = new Command("timeline_end").register();
    public static final Command TIMELINE_LOOP = new Command("timeline_loop").register();

    private static TimelineSelectionKinds instance;
}
