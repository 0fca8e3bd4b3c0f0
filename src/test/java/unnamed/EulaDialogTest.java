package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class EulaDialogTest {

    @AfterEach
    void noAnswerer() {
        ConfirmDialog.setAnswerer(null);
    }

    @Test
    void startGoesOnOnlyWhenTheUserAgrees() {
        final List<String> seen = new ArrayList<>();
        EulaDialog.show("licence text", () -> seen.add("accept"), () -> seen.add("decline"));
        ConfirmDialog.setAnswerer((owner, key) -> true);
        EulaDialog.show("licence text", () -> seen.add("accept"), () -> seen.add("decline"));
        assertEquals(List.of("decline", "accept"), seen);
    }
}
