package unnamed;

public abstract class FileContents {
}
