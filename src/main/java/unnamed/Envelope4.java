package unnamed;

public interface Envelope4 {
    void visit(CursorControl device, PathConnector layer, int position, double width, double height, double x, double y, double slotIndex, boolean coupled, double y2, double x2);

    void startRecording(double currentBeat, double beatDuration);

    void stopRecording();

    void record(CursorControl cursorControl, PathConnector pathConnector, int n, double n2, double n3, double n4, double n5, double n6, boolean b, double n7, double n8);

    void accept(AutomationTarget target, PathConnector connector, int index, double time, double depth, double value, double previousValue, double nextValue, boolean selected, double startTime, double endTime);
}
