package unnamed;

public interface BrowserContainer {
}
