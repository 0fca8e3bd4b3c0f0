package unnamed;

public abstract class PanelBase {
}
