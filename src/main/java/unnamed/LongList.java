package unnamed;

public interface LongList {
}
