/*
 * Gives a note clip's routing pass its filters, envelopes and slot bindings. accepts and the
 * supports methods answer from the clip's identity, the includeAll flag and the wrapped
 * RoutingFilter. getTakeEnvelope creates takes as needed and caches one envelope per take index.
 * getBinding reuses or records SlotBinding entries in a pending list kept in insertion order. An
 * AutomationRecorder exists only when the context is built with fromMixer; without it, no envelope
 * is returned.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.SlotTarget;

import java.util.ArrayList;
import java.util.List;

public class ChannelRoutingContext implements RoutingContext {
    private final NoteClip2 clip;
    private final AutomationRecorder recorder;
    private final RoutingFilter context;
    private final List pending;
    /**
     * Maps a take index to its envelope; it is created on the first getTakeEnvelope call that gets
     * past the null checks.
     */
    private IndexedCache cache;
    private final boolean includeAll;

    public ChannelRoutingContext(NoteClip2 clip, boolean includeAll, boolean fromMixer, RoutingFilter context, TrackContext track) {
        super();
        this.pending = new ArrayList();
        assert AssertUtil.isTrue(clip != null);
        assert AssertUtil.isTrue(context != null);
        this.clip = clip;
        this.includeAll = includeAll;
        if (fromMixer) {
            EnvelopeTarget target = new EnvelopeTarget(clip.getContent().getAutomation());
            this.recorder = new AutomationRecorder(target, false, track);
        } else {
            this.recorder = null;
        }

        this.context = context;
    }

    @Override
    public boolean accepts(NoteClip2 other) {
        if (other == this.clip) {
            return false;
        }

        // The clip never accepts itself. Otherwise, includeAll true accepts every clip, and false
        // accepts only clips that are not hidden.
        return this.includeAll != false ? true : !other.isHidden();
    }

    public AutomationRecorder getRecorder() {
        return this.recorder;
    }

    @Override
    public Envelope4 getTakeEnvelope(int index) {
        assert AssertUtil.isTrue(index >= 0);
        // Returns null when there is no recorder or the clip is a DerivedNoteClip, so callers must
        // handle a missing envelope.
        if (this.recorder == null) {
            return null;
        }

        if (this.clip instanceof DerivedNoteClip) {
            return null;
        }

        if (this.cache == null) {
            this.cache = new IndexedHashCache();
        }

        Envelope4 envelope = (Envelope4) this.cache.get(index);
        if (envelope == null) {
            // Assumes the clip content is a TakeLane; any other content throws ClassCastException.
            TakeLane takeLane = (TakeLane) this.clip.getContent();
            // create missing takes until the requested index exists
            while (index >= takeLane.getTakeCount()) {
                Take take = takeLane.createTake();
                int count = takeLane.getTakeCount();
                // Names count from one. With one take present and index 2, the loop adds "Take 2"
                // at index 1 and "Take 3" at index 2, then stops because the count of 3 exceeds 2.
                take.setName("Take " + (count + 1));
                take.setIndex(count);
                takeLane.insertTake(take, count);
            }

            Take take = takeLane.getTake(index);
            EnvelopeTarget target = new EnvelopeTarget(take.getAutomation());
            envelope = new TakeEnvelope(target, false, RecorderMode.DEFAULT, take);
            this.cache.put(index, envelope);
        }

        return envelope;
    }

    @Override
    public boolean supports(TargetType type) {
        return this.context.supports(type);
    }

    @Override
    public boolean supports(ClipSlot2 slot, TargetType type) {
        return this.context.supports(slot, type);
    }

    @Override
    public BindingHandle getBinding(ClipSlot2 slot, TargetType type) {
        // Keeps at most one binding per slot and type. Repeat calls wrap the same SlotBinding in a
        // new handle.
        SlotBinding binding = this.findEntry(slot, type);
        if (binding == null) {
            binding = new SlotBinding(this.clip, slot, type, false);
            this.pending.add(binding);
        }

        assert AssertUtil.isTrue(binding != null);
        assert AssertUtil.isTrue(this.findEntry(slot, type) == binding);
        return new SlotBindingHandle(binding);
    }

    private SlotBinding findEntry(ClipSlot2 slot, TargetType type) {
        for (SlotBinding binding : (List<SlotBinding>) this.pending) {
            // Slots compare through matches, while types compare by reference.
            if (binding.getSlot().matches((SlotTarget) slot) && binding.getType() == type) {
                return binding;
            }
        }

        return null;
    }

    @Override
    public Envelope4 getMainEnvelope() {
        // Null whenever the context was built without fromMixer.
        return this.getRecorder();
    }
}
