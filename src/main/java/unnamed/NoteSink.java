package unnamed;

public interface NoteSink {
    void addRangedRegionWithFlags(double value, double value2, double value3, double value4, double value5, double value6, double value7, double value8, double value9, int index, boolean flag, boolean flag2, NoteCallback noteCallback, boolean flag3, PathConnector pathConnector, EventFilter eventFilter);

    void addRegionWithFlags(double value, double value2, double value3, double value4, double value5, double value6, double value7, int index, boolean flag, boolean flag2, NoteCallback noteCallback, boolean flag3, PathConnector pathConnector, EventFilter eventFilter);

    void addRangedRegion(double value, double value2, double value3, double value4, double value5, double value6, double value7, int index, NoteClip2 noteClip2, NoteCallback noteCallback);

    void addRegion(double value, double value2, double value3, double value4, double value5, int index, NoteClip2 noteClip2, NoteCallback noteCallback);

    int indexOf(LaneEvent laneEvent);

    double size();

    CursorControl get(int index);
}
