package unnamed;

/**
 * The variables a MIDI expression reads from the incoming message.
 */
public enum NodeType {
    EVENT_VARIABLE,
    STATUS_VARIABLE,
    DATA1_VARIABLE,
    DATA2_VARIABLE,
    CHANNEL_VARIABLE;
}
