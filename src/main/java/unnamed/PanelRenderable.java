package unnamed;

public interface PanelRenderable {
}
