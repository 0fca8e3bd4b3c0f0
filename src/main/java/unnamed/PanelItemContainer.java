package unnamed;

public interface PanelItemContainer {
}
