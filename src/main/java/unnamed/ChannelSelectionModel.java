package unnamed;

import com.drarovan.ramona.core.IntegerField;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/**
 * The channels of a project's channel list and which of them are selected. A header hands the
 * channels on as a source and tells each channel row the state the model holds for its channel;
 * listeners hear of each channel whose selection changes.
 */
public class ChannelSelectionModel {
    private final List<Object> channels;
    private final Set<Object> selected = new LinkedHashSet<>();
    private final Map<Object, Consumer<Object>> listeners = new LinkedHashMap<>();
    /** The index the session has chosen in the model's view (a browser's selected section). */
    private final IntegerField sessionField = new IntegerField("session_field", 67400, null, 0, 0, 0, Integer.MAX_VALUE);

    public ChannelSelectionModel(final List<?> channels) {
        this.channels = new ArrayList<>(channels);
    }

    /**
     * Registers the listener under its owner; a second call for the same owner replaces it.
     */
    public void addListener(final Object owner, final Consumer<Object> listener) {
        listeners.put(owner, listener);
    }

    /**
     * The channels this model selects from, in the project's order.
     */
    public List<Object> getChannelsSource() {
        return Collections.unmodifiableList(channels);
    }

    /**
     * Whether the channel is selected; a channel outside the list never is.
     */
    public Boolean getChannelState(final Object channel) {
        return Boolean.valueOf(selected.contains(channel));
    }

    /**
     * Selects or deselects a channel of the list and tells the listeners when that changes it.
     */
    public void setSelected(final Object channel, final boolean isSelected) {
        if (!channels.contains(channel)) {
            throw new IllegalArgumentException("Not a channel of this model: " + channel);
        }
        final boolean changed = isSelected ? selected.add(channel) : selected.remove(channel);
        if (changed) {
            for (final Consumer<Object> listener : new ArrayList<>(listeners.values())) {
                listener.accept(channel);
            }
        }
    }

    public IntegerField getSessionField() {
        return sessionField;
    }

    /** The index the session has chosen; the field's default while none is set. */
    public int getSortIndex() {
        final Integer index = sessionField.getInteger();
        return index == null ? sessionField.getDefaultValue() : index.intValue();
    }
}
