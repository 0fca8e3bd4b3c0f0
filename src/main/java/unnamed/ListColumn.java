package unnamed;

public interface ListColumn {
}
