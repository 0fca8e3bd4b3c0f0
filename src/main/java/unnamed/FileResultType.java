package unnamed;

public abstract class FileResultType {
}
