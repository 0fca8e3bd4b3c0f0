package unnamed;

/**
 * What ObservableItem and ObservableParameter share as observable items: each of their values
 * notifies its own listeners when it changes, and each can be duplicated as a model object
 * (ObservableParameter overrides duplicateModel from here).
 */
public interface ObservableEntry {
    com.drarovan.ramona.core.ModelObject duplicateModel();
}
