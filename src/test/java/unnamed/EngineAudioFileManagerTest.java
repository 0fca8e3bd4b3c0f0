/*
 * Checks that a listener added through the engine audio file manager under id 6644 hears a change
 * to the file's children, and hears nothing once it is removed.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class EngineAudioFileManagerTest {
    /** A list listener that counts the changes it is told of. */
    private static final class Counter extends CollectionChangeListener implements ParameterValue<Object> {
        int changes;

        @Override
        public void eventOccurred(final Object event) {
            // Only eventOccurred counts; onChanged is left empty, so each change is counted once.
            changes++;
        }

        @Override
        protected void onChanged(final IndexedCollection collection) {
        }
    }

    @Test
    void referenceListenerHearsChangesUntilRemoved() {
        final EngineAudioFile file = new EngineAudioFile();
        final Counter counter = new Counter();

        EngineAudioFileManager.INSTANCE.addChild((com.drarovan.ramona.core.Res)file, 6644, counter);
        file.clearChildren();
        // One clear gives exactly one event.
        assertEquals(1, counter.changes);

        EngineAudioFileManager.INSTANCE.removeChild((com.drarovan.ramona.core.Res)file, 6644, counter);
        file.clearChildren();
        // The count stays at 1, so the clear after removal reached no one.
        assertEquals(1, counter.changes);
    }
}
