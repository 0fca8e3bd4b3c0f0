/*
 * Filter that decides for each object whether it is accepted.
 */
package unnamed;

public interface EventFilter extends Filter {

    boolean accepts(Object s);
}
