package unnamed;

public interface TextStyle extends FontRef {
}
