package unnamed;

public class FileKinds {
}
