package unnamed;

public class PanelSettings {
}
