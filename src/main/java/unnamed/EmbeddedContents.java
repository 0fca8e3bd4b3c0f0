package unnamed;

public class EmbeddedContents {
}
