package unnamed;

import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base of the documents the program saves and opens on their own (a clip document, say): its length
 * in beats and its tempo, its type, file extension and meta data, the resources it refers to, and
 * the hooks each kind of document gives to save and close itself.
 */
public abstract class AbstractDocument extends ModelObject {
    /** The length of the document in beats. */
    protected double beatLength;
    /** The tempo of the document in beats per minute. */
    protected double tempo;
    /** Whether the tempo of the document is used when it is placed. */
    protected boolean useTempo;
    /** The project that holds the document's content. */
    protected Project2 project;
    /** The document's comment, which also serves as its description. */
    protected String comment;
    /** Whether saving keeps the paths of the resources the document refers to. */
    boolean keepsResourcePaths = true;
    /** Whether the document is saved as it is. */
    boolean saved = true;
    private boolean completed;
    /** The bindings that the document's objects register when they are attached or read. */
    private final List<DocumentBinding> registry = new java.util.ArrayList<>();

    protected AbstractDocument() {
    }

    /**
     * Takes the project as the document's content, with its length in beats and its tempo, and
     * whether that tempo is used when the document is placed.
     */
    protected void initProject(final Project2 project, final double beatLength, final double tempo,
            final boolean useTempo) {
        this.project = project;
        this.beatLength = beatLength;
        this.tempo = tempo;
        this.useTempo = useTempo;
    }

    /** Marks the document as complete, once its content is in place. */
    public void complete() {
        completed = true;
    }

    public boolean isComplete() {
        return completed;
    }

    /** The bindings the document's objects have registered, in the order they did. */
    public List<DocumentBinding> getRegistry() {
        return registry;
    }

    public Project2 getProject() {
        return project;
    }

    /** The tempo of the document in beats per minute; -1 when none is set. */
    public double getTempo() {
        return tempo;
    }

    public void setTempo(final double tempo) {
        this.tempo = tempo;
    }

    /** Whether the tempo of the document is used when it is placed. */
    public boolean isTempoEnabled() {
        return useTempo;
    }

    public void setBeatLength(final double beatLength) {
        this.beatLength = beatLength;
    }

    public void setComment(final String comment) {
        this.comment = comment;
    }

    /** The description of the document: its comment. */
    public String getDescription() {
        return comment;
    }

    /** The length of the document in beats. */
    public double getDuration() {
        return beatLength;
    }

    protected void setDuration(final double beatLength) {
        this.beatLength = beatLength;
    }

    /** The rules of the document's state, those of its type first. */
    public void checkInvariants() throws InvariantFailedException {
        validateState();
    }

    public abstract void close();

    public abstract DocumentType getDocumentType();

    public abstract String getExtension();

    /** The file format the document is saved in. */
    public abstract com.drarovan.flt.document.file.DocumentFormat getFormat();

    public abstract void setName(String name);

    public abstract Map getMetaData();

    public abstract void setMetaData(Map metaData) throws InvalidMetaDataValueException, MissingMetaDataValueException;

    /** Whether the document holds a single track. */
    public abstract boolean isSingleTrack();

    /** The resources the document refers to. */
    public abstract List getResources();

    /** Drops the given resources from the document. */
    public abstract void pruneResources(Set itemsToPrune);

    public abstract void save(File path, boolean compact, boolean embedClips, boolean test);

    /**
     * Writes the document to the file in its format. With the clips embedded the file stands for
     * their resources, so the resource paths are not kept; a test write leaves the saved state as
     * it was.
     */
    protected void write(final File path, final boolean embedClips, final boolean test) {
        keepsResourcePaths = !embedClips;
        try {
            getFormat().write(this, path);
        } catch (final java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        if (!test) {
            saved = true;
        }
    }

    public abstract boolean hasNotes();
}
