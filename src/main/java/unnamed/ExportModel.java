package unnamed;

public interface ExportModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
