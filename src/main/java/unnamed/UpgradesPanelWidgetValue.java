package unnamed;

/**
 * The state of an upgrades panel widget: its value (member 13962) is the account state the panel
 * shows upgrades for.
 */
public class UpgradesPanelWidgetValue extends ObservableValue {
    /** The account state the panel shows: the value the panel's descriptor sets (member 13962). */
    public Object getAccountState() {
        return getValue();
    }
}
