package unnamed;

public interface UndoModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
