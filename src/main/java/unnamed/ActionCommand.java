package unnamed;

public interface ActionCommand {
    Object create(ActionDescriptor actionDescriptor, Runnable action);

    void setLabel(String text);
}
