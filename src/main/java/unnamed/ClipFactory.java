package unnamed;

import com.drarovan.base.io.FileHandle;
import com.drarovan.flt.document.core.iface.clipboard.clip.Clip2;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the clip for a file of each content kind; the clip reads the file's contents itself. An
 * instance is the number parameter that shows a property of several clips at once (their mean start
 * or end time, say), as the clip properties make it with {@link #createForProperty}.
 */
public class ClipFactory extends DoubleParameter2 {

    protected ClipFactory(final Object model, final ClipLocation location, final int id, final ClipSettings range) {
        super(model, location, id, null, range);
    }

    /**
     * The clips a paste makes of the items for the document: deep copies of the items; items that are
     * no model objects are kept as they are.
     */
    public static List createClips(final List items, final Object document) {
        final List copies = new ArrayList(items.size());
        for (final Object item : items) {
            copies.add(item instanceof ModelObject ? ((ModelObject) item).copyModelObject() : item);
        }
        return copies;
    }

    /** The parameter of the model under the property id, at the location, within the range. */
    public static ClipFactory createForProperty(final Object model, final ClipLocation location, final int id,
            final ClipSettings range) {
        return new ClipFactory(model, location, id, range);
    }

    public static Clip2 forText(final FileHandle input) {
        return new Clip2(input);
    }

    public static Clip2 forAudio(final FileHandle input) {
        return new Clip2(input);
    }

    public static Clip2 forMidi(final FileHandle input) {
        return new Clip2(input);
    }

    /**
     * Devices, plug-ins, presets and projects.
     */
    public static Clip2 forCore(final FileHandle input) {
        return new Clip2(input);
    }

    public static Clip2 forSample(final FileHandle input) {
        return new Clip2(input);
    }

    public static Clip2 forMultisample(final FileHandle input) {
        return new Clip2(input);
    }

    public static Clip2 forWavetable(final FileHandle input) {
        return new Clip2(input);
    }

    public static Clip2 forImage(final FileHandle input) {
        return new Clip2(input);
    }

    /**
     * A file packed into or linked from a document; the clip holds the file, whose contents are the
     * given embedded kind.
     */
    public static Clip2 forEmbedded(final FileHandle input, final EmbeddedContents contents) {
        assert contents == input.getContents();
        return new Clip2(input);
    }
}
