package unnamed;

public interface BrowserModel {
}
