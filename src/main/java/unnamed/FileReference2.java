package unnamed;

public class FileReference2 {
}
