package unnamed;

public class LibraryResource {
}
