package unnamed;

public interface ActionModel {
}
