/*
 * Gives two event filters, one for notes and a default one.
 */
package unnamed;

public interface FilterSet {
    EventFilter getNoteFilter();

    EventFilter getDefaultFilter();
}
