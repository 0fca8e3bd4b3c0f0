package unnamed;

public interface ElementModel {
    Object getApplyAction();
}
