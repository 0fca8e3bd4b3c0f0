package unnamed;

/**
 * What an element of a timeline offers its editor: whether it is allowed, the names of its
 * pull and push edits, and the range it covers. The plot sources add their bindings
 * ({@link PlotSource}).
 */
public interface DataSource {
    void setAllowed(boolean allow);

    String getDeleteAndPullName();

    String getCutAndPullName();

    String getPasteAndPushName();

    String getDuplicateAndPushName();

    double getStart();

    double getEnd();
}
