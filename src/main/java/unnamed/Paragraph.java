package unnamed;

public interface Paragraph {
}
