package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A chat record: the name of the user who wrote it (field 416) and its text (field 417), as
 * ChatMessageType describes them.
 */
public class ChatMessage extends ModelObject {

    String userName;
    String text;

    public String getUserName() {
        return userName;
    }

    public String getText() {
        return text;
    }
}
