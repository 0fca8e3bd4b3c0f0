package unnamed;

public interface PanelEditor {
}
