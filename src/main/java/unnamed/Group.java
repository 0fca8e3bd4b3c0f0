package unnamed;

public interface Group {
}
