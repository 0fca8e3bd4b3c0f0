package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ConfirmDialogTest {

    @AfterEach
    void noAnswerer() {
        ConfirmDialog.setAnswerer(null);
    }

    @Test
    void withNobodyToAskTheActionDoesNotRun() {
        final AtomicInteger runs = new AtomicInteger();
        assertFalse(ConfirmDialog.show(null, "really_delete_virtual_device_configuration", runs::incrementAndGet));
        assertEquals(0, runs.get());
    }

    @Test
    void theActionRunsOnlyWhenTheUserConfirmsIt() {
        final AtomicInteger runs = new AtomicInteger();
        ConfirmDialog.setAnswerer((owner, key) -> key.startsWith("really_"));
        assertTrue(ConfirmDialog.show(this, "really_delete_virtual_device_configuration", runs::incrementAndGet));
        assertFalse(ConfirmDialog.show(this, "delete_everything", runs::incrementAndGet));
        assertEquals(1, runs.get());
    }
}
