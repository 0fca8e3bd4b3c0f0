package unnamed;

public class SourceRef {
}
