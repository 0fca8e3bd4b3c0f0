/*
 * Concrete ProcessingException that adds no state beyond the message or cause.
 */
package unnamed;

public class ProjectException2 extends ProcessingException {
    public ProjectException2(String s) {
        super(s);
    }

    public ProjectException2(Throwable cause) {
        super(cause);
    }
}
