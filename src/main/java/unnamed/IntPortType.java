package unnamed;

public interface IntPortType {
}
