/*
 * A checked exception whose only content is another throwable, carried as its cause.
 */
package unnamed;

public class WrappedException2 extends Exception {
    public WrappedException2(Throwable cause) {
        super(cause);
    }
}
