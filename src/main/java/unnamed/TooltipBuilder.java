package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects the hints a tool's tooltip shows: each a text and the pointer mode it is for, in the
 * order they are added.
 */
public class TooltipBuilder {
    private final List<String> texts = new ArrayList<>();
    private final List<DragPoint> modes = new ArrayList<>();

    public void addHint(final String text, final DragPoint mode) {
        texts.add(text);
        modes.add(mode);
    }

    public int getHintCount() {
        return texts.size();
    }

    public List<String> getTexts() {
        return Collections.unmodifiableList(texts);
    }

    public List<DragPoint> getModes() {
        return Collections.unmodifiableList(modes);
    }
}
