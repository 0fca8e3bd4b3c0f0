package unnamed;

public interface PaintCallback {
    void onFirstListener();

    void onNoListeners();

    void aboutToPaint(long paintTimestampMillis, double elapsedSeconds);

    void performUndo();

    void performRedo();

    void onEnter();

    void onExit();
}
