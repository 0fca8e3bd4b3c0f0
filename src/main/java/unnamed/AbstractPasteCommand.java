package unnamed;

public abstract class AbstractPasteCommand {
}
