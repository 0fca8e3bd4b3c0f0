package unnamed;

public interface PositionFormatter {
    String getSegmentName(int n);

    double getSegmentStep(int n);

    String formatSegment(double n, int n2);

    int getSegmentCount();

    String getSegmentPadding(int n);

    char getSeparator();
}
