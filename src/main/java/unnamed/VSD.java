package unnamed;

public interface VSD {
}
