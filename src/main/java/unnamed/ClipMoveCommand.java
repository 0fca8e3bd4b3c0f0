package unnamed;

public interface ClipMoveCommand {
}
