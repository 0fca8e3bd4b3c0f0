package unnamed;

public class UpgradesPanelWidgetValue {
}
