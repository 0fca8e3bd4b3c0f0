package unnamed;

public interface ActionHost {

    void enter();

    void exit();
}
