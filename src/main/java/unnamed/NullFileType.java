package unnamed;

public class NullFileType {
}
