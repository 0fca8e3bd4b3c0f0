package unnamed;

/**
 * Gives splices.
 */
public interface SpliceService {

    SpliceResult getSplice();
}
