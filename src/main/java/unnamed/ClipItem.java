package unnamed;

public abstract class ClipItem {
}
