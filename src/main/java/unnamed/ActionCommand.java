package unnamed;

public interface ActionCommand {
}
