package unnamed;

public interface ViewPanelFactory {
}
