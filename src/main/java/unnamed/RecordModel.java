package unnamed;

public interface RecordModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
