/*
 * Declares an edit that takes breakpoints one at a time through add and has a finish step with no
 * arguments.
 */
package unnamed;

public interface BatchEdit {
    void add(Breakpoint2 breakpoint2);

    void finish();
}
