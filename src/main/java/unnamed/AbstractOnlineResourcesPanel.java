package unnamed;

public abstract class AbstractOnlineResourcesPanel extends BaseItem {

    protected abstract String getResourceId();

}
