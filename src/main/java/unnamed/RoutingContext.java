package unnamed;

/**
 * What a note clip's routing goes through: which clips it takes, the envelopes recorded into, and
 * the bindings of clip slots by target type. Implemented by ChannelRoutingContext.
 */
public interface RoutingContext {
    boolean accepts(NoteClip2 other);

    Envelope4 getTakeEnvelope(int index);

    boolean supports(TargetType type);

    boolean supports(ClipSlot2 slot, TargetType type);

    BindingHandle getBinding(ClipSlot2 slot, TargetType type);

    Envelope4 getMainEnvelope();
}
