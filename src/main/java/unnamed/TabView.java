package unnamed;

public interface TabView {
}
