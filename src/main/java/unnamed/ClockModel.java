package unnamed;

public interface ClockModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
