package unnamed;

public interface BrowserModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
