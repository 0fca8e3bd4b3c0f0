/*
 * Describes a position split into numbered segments, each with a name, step and padding.
 */
package unnamed;

public interface PositionFormatter {
    String getSegmentName(int n);

    double getSegmentStep(int n);

    String formatSegment(double position, int segment);

    int getSegmentCount();

    String getSegmentPadding(int n);

    char getSeparator();
}
