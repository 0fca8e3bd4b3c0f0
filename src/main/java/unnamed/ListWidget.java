package unnamed;

public interface ListWidget {
}
