package unnamed;

import java.util.Comparator;

/**
 * Orders formatted names by their display name, ignoring case.
 */
class FormattedNameComparator implements Comparator {

    @Override
    public int compare(Object lhs, Object rhs) {
        return ((FormattedName) lhs).getDisplayName().compareToIgnoreCase(((FormattedName) rhs).getDisplayName());
    }
}
