package unnamed;

public interface CountQuery {
}
