package unnamed;

public interface TokenType {
}
