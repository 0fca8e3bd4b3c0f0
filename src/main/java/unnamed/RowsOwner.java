package unnamed;

/**
 * The rows owner type its users pass around; none of its members is called yet.
 */
public interface RowsOwner {
    void dispose();
}
