package unnamed;

public class FilePath {
}
