package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The state that SearchSessionWidget describes; the descriptor reaches its members by id. A setter
 * stores the value and tells the member's listeners; an action or event keeps its arguments and
 * tells its listeners.
 */
public class SearchSessionInstance extends BaseItem {
    SessionReference sessionRef;
    ModelObject searchFilter;
    ModelObject searchOptions;
    ModelObject searchText;
    private final java.util.Map<String, List<Object>> memberListeners = new java.util.HashMap<>();

    public ModelObject getSearchFilter() {
        return searchFilter;
    }

    public ModelObject getSearchOptions() {
        return searchOptions;
    }

    public ModelObject getSearchText() {
        return searchText;
    }

    public SessionReference getSessionRef() {
        return sessionRef;
    }

    private List<Object> listeners(final String member) {
        return memberListeners.computeIfAbsent(member, m -> new ArrayList<>());
    }

    /** Tells the listeners of the member that it changed. */
    private void fire(final String member) {
        for (final Object listener : new ArrayList<>(listeners(member))) {
            if (listener instanceof ParameterValue) {
                ((ParameterValue) listener).eventOccurred(this);
            }
        }
    }
}
