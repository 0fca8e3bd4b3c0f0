/*
 * Holds the TimeGrid it is built with and declares no other members.
 */
package unnamed;

public class TimeGridFormat {
    protected TimeGrid timeGrid;

    public TimeGridFormat(TimeGrid timeGrid)
    {
        this.timeGrid = timeGrid;
    }
}
