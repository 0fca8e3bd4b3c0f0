/*
 * Controller a part selection view keeps for its section; getState returns its SectionState.
 */
package unnamed;

public interface SectionController {
    void detach();

    SectionState getState();

    void attach();

    void refreshFocus();

    void close();

    Object getParts();
}
