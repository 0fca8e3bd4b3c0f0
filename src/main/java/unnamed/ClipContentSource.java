package unnamed;

public interface ClipContentSource {
    boolean getLaneRes();
}
