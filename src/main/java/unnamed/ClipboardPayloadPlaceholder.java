package unnamed;

/**
 * The peer a text widget kind makes for a new widget (TextFieldWidget.createPeer): the text widget
 * values are such peers. No member is called through this type, so it declares none.
 */
public interface ClipboardPayloadPlaceholder {
}
