package unnamed;

public class PanelInfo {
}
