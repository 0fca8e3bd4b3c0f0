package unnamed;

/**
 * The channel row type its users pass around; none of its members is called yet.
 */
public interface ChannelRow {
    void dispose();

    ModuleView getThemeProvider();
}
