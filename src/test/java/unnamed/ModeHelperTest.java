/*
 * Checks that ModeHelper.runInMode still runs its action when given an empty list of extra
 * references, by recording the action's one call in a list.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;

import org.junit.jupiter.api.Test;

class ModeHelperTest {

    @Test
    void anEmptyListOfExtraReferencesStillRunsTheAction() {
        final List<String> ran = new ArrayList<>();
        ModeHelper.runInMode(new ModelObject() {
        }, true, List.of(), () -> ran.add("action"), null);
        assertEquals(List.of("action"), ran);
    }
}
