package unnamed;

public interface SlotModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
