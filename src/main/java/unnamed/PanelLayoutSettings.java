package unnamed;

public interface PanelLayoutSettings {
}
