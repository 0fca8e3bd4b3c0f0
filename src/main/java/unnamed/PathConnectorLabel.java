package unnamed;

public class PathConnectorLabel {
}
