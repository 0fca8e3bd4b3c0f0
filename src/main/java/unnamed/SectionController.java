package unnamed;

public interface SectionController {
    void detach();

    Object getState();

    void attach();

    void refreshFocus();

    void close();

    Object getParts();
}
