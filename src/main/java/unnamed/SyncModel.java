package unnamed;

public interface SyncModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
