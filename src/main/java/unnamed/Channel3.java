package unnamed;

public abstract class Channel3 {
}
