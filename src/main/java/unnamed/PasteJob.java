package unnamed;

public abstract class PasteJob {
}
