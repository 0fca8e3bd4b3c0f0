package unnamed;

public abstract class AbstractOnlineResourcesPanel {
}
