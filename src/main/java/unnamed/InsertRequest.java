package unnamed;

/**
 * Where the browser inserts what the user picks in it.
 */
public interface InsertRequest {
}
