package unnamed;

import com.drarovan.base.json.parser.JsonObject;
import com.drarovan.base.json.parser.NotAStringValueException;
import com.drarovan.base.json.parser.NotAnObjectException;
import com.drarovan.base.json.parser.ValueNotFoundException;

/**
 * Telemetry event about the screens: subclasses write their figures in writeTo and fold another
 * report of the same kind in with merge(ScreenInfoBase).
 */
public class ScreenInfoBase extends TelemetryEvent {
    public ScreenInfoBase(final String category) {
        super(category);
    }

    public ScreenInfoBase(final JsonObject json) throws NotAStringValueException, NotAnObjectException, ValueNotFoundException {
        super(json);
    }

    protected void writeTo(final JsonObject json) {
        super.writeFields(json);
    }

    @Override
    protected final void writeFields(final JsonObject json) {
        writeTo(json);
    }

    public void merge(final ScreenInfoBase e) {
        super.merge(e);
    }

    @Override
    public final void merge(final TelemetryEvent event) {
        // Throws ClassCastException if the event is not about the screens.
        merge((ScreenInfoBase)event);
    }
}
