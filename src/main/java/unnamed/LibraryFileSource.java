package unnamed;

public class LibraryFileSource {
}
