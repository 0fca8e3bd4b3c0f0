package unnamed;

public interface InputConfiguration {

    void setEnabled(boolean flag);

    /** The handler is told each drag's change of the value. */
    void onDrag(java.util.function.Consumer<RelativeChangeEvent> handler);

    /** The handler is told each scroll's change of the value. */
    void onScroll(java.util.function.Consumer<RelativeChangeEvent> handler);
}
