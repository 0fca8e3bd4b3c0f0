package unnamed;

public class FileAttributeSet {
}
