/*
 * Checks that an OwnedEventListener, told that a library load finished, prepares the pending load,
 * applies the loaded preset to its slot and then signals success to the waiter. A cancelled load
 * applies nothing but still signals. Load records each call it gets, loaded builds the result list
 * around one shared preset, and Waiter notes success.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.Envelope;
import unnamed.ItemList;
import unnamed.Value;

class OwnedEventListenerTest {

    /** A pending load into slot 2 that notes what it was told. */
    private static final class Load extends PendingDeviceLoad {
        /**
         * The calls, in the order they came.
         */
        final List<String> events = new ArrayList<>();

        Load() {
            // Slot 2, which the target sees as its slot.
            super(2);
        }

        @Override
        public void prepare() {
            events.add("prepare");
        }

        @Override
        public Target getTarget() {
            // Records the slot and whether the preset is PRESET by identity.
            return (slot, preset) -> events.add("apply " + slot + " " + (preset == PRESET));
        }
    }

    private static final DevicePreset PRESET = new DevicePreset();

    /**
     * One Value whose content, value and object are all PRESET, and whose entry, source, resource
     * and metadata are null.
     */
    private static ItemList loaded() {
        final Value value = new Value() {
            @Override
            public unnamed.LibraryEntry getEntry() {
                return null;
            }

            @Override
            public unnamed.LibraryEntry getSource() {
                return null;
            }

            @Override
            public Object getContent() {
                return PRESET;
            }

            @Override
            public Object getValue() {
                return PRESET;
            }

            @Override
            public Object getObject() {
                return PRESET;
            }

            @Override
            public Object getResource() {
                return null;
            }

            @Override
            public com.drarovan.flt.library.metadata.master.Metadata getMetadata() {
                return null;
            }
        };
        return new ItemList(List.of(value));
    }

    private static final class Waiter implements Envelope {
        /**
         * Set by onSuccess; onFailure leaves it unchanged.
         */
        boolean done;

        @Override
        public void onSuccess() {
            done = true;
        }

        @Override
        public void onFailure(final Exception e) {
        }
    }

    @Test
    void aLoadedPresetGoesIntoTheSlotAndReleasesTheWaiter() {
        final Load load = new Load();
        final Waiter waiter = new Waiter();

        // The same waiter is passed both to the constructor and to onLoaded.
        new OwnedEventListener(load, waiter).onLoaded(loaded(), waiter);

        // prepare runs before the apply, and the apply gets slot 2 and PRESET itself.
        assertEquals(List.of("prepare", "apply 2 true"), load.events);
        assertTrue(waiter.done);
    }

    @Test
    void aCancelledLoadAppliesNothingButStillReleasesTheWaiter() {
        final Load load = new Load();
        // Cancelled before the result arrives.
        load.cancel();
        final Waiter waiter = new Waiter();

        new OwnedEventListener(load, waiter).onLoaded(loaded(), waiter);

        // Not even prepare runs.
        assertTrue(load.events.isEmpty());
        assertTrue(waiter.done);
    }
}
