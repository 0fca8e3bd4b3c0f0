package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

/**
 * The selectable widget view type its users pass around; none of its members is called yet.
 */
public interface SelectableWidgetView {
    void checkInvariants() throws InvariantFailedException;
}
