/*
 * Checks that running a UiThreadTimerTask does not run its work itself but passes the same
 * Runnable to the executor given first, here a method reference that collects it in a list.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class UiThreadTimerTaskTest {
    @Test
    void aTimerRunHandsTheWorkToTheUiExecutor() {
        final List<Runnable> queued = new ArrayList<>();
        final List<String> done = new ArrayList<>();
        final Runnable work = () -> done.add("work");
        final UiThreadTimerTask task = new UiThreadTimerTask(queued::add, work);

        task.run();

        assertEquals(List.of(), done);
        assertEquals(List.of(work), queued);
    }
}
