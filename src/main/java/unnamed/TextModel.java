package unnamed;

public interface TextModel {
}
