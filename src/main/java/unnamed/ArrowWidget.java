package unnamed;

public interface ArrowWidget {
}
