package unnamed;

public interface PanelItemList {
}
