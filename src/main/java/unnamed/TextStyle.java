package unnamed;

public interface TextStyle {
}
