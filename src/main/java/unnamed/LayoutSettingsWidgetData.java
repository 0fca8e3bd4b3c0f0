package unnamed;

/**
 * The layout settings widget's data, as {@link LayoutSettingsWidget} describes it. It has no
 * members of its own.
 */
public class LayoutSettingsWidgetData extends BaseItem {
}
