package unnamed;

public class BoundedSettingsStack {
}
