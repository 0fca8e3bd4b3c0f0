/*
 * Callback that takes eight int arguments and returns nothing.
 */
package unnamed;

public interface OctetIntConsumer {
    void accept(int t1, int t2, int t3, int t4, int t5, int t6, int t7, int t8);
}
