package unnamed;

import java.util.List;

/**
 * Gives access to a StateModel and a validate check over a string and a list.
 */
public interface StateValidator extends StateSource {

    StateModel getModel();

    boolean validate(String ordinal, List ordinal2);
}
