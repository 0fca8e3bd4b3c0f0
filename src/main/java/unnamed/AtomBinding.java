package unnamed;

public interface AtomBinding {
}
