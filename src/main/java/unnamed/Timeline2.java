package unnamed;

public interface Timeline2 {
}
