package unnamed;

public class UpgradesPanelWidgetValue extends ObservableValue {
}
