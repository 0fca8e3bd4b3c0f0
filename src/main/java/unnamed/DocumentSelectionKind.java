package unnamed;

import java.util.Collection;
import java.util.EnumSet;
import java.util.Set;

/**
 * A kind of thing a document's selection can hold (clips, notes, a time range, ...): its name and
 * the edits the kind allows. The widget selection kinds register under one of these, and
 * {@link DocumentSelectionKinds} holds one of each.
 */
public class DocumentSelectionKind implements SelectionSource, NoteContext, TimeKind {
    /**
     * What a kind of selection allows.
     */
    public enum Feature {
        PLAYBACK, BOUNCE, EXPAND, SLICE_TO_TRACK, SLICE_IN_PLACE, REPEATS, TIMELINE, FADES, CONSOLIDATE,
        QUANTIZE, TRANSPOSE
    }

    private final String name;
    private final Set<Feature> features;

    public DocumentSelectionKind(final String name, final Feature... features) {
        this.name = name;
        this.features = features.length == 0 ? EnumSet.noneOf(Feature.class) : EnumSet.of(features[0], features);
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * A selection of this kind with nothing in it.
     */
    @Override
    public Formatter createEmpty() {
        return create(java.util.Collections.emptyList());
    }

    /**
     * A selection of this kind holding the given items, in their order.
     */
    @Override
    public Formatter create(final Collection collection) {
        final Formatter selection = new Formatter() {
        };
        selection.setParts(collection.toArray());
        return selection;
    }

    @Override
    public boolean hasPlayback() {
        return features.contains(Feature.PLAYBACK);
    }

    @Override
    public boolean hasBounce() {
        return features.contains(Feature.BOUNCE);
    }

    @Override
    public boolean hasExpand() {
        return features.contains(Feature.EXPAND);
    }

    @Override
    public boolean supportsSliceToTrack() {
        return features.contains(Feature.SLICE_TO_TRACK);
    }

    @Override
    public boolean supportsSliceInPlace() {
        return features.contains(Feature.SLICE_IN_PLACE);
    }

    @Override
    public boolean supportsRepeats() {
        return features.contains(Feature.REPEATS);
    }

    @Override
    public boolean hasTimeline() {
        return features.contains(Feature.TIMELINE);
    }

    @Override
    public boolean hasFades() {
        return features.contains(Feature.FADES);
    }

    @Override
    public boolean hasConsolidate() {
        return features.contains(Feature.CONSOLIDATE);
    }

    @Override
    public boolean isQuantizable() {
        return features.contains(Feature.QUANTIZE);
    }

    @Override
    public boolean isTransposable() {
        return features.contains(Feature.TRANSPOSE);
    }

    @Override
    public String toString() {
        return name;
    }
}
