package unnamed;

public interface HistoryModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
