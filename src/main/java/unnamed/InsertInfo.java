package unnamed;

/**
 * One insert of a project's settings, known by its index in the project's insert list (the list
 * grows on demand through ProjectSettings.getInsert).
 */
public class InsertInfo {

    private final int index;

    public InsertInfo(final int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
