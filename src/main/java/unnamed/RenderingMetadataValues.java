/*
 * Holds text metadata for a render: eleven string fields from artist to tempo, each paired with a
 * ModulationSource field. Every mutator stores its argument into one field and then calls fire
 * with that field's name. String fields have assign and write mutators, source fields have assign
 * and set mutators, and the two in each pair have the same effect. fire looks up the member's list
 * in memberListeners and calls eventOccurred with this object on each ParameterValue in it.
 * getInstance hands out one static instance, so callers that reach the class by that route share
 * these fields.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.flt.library.metadata.master.Metadata;
import java.util.ArrayList;
import java.util.List;

/**
 * The state that RenderingMetadata describes; the descriptor reaches its members by id. A setter
 * stores the value and tells the member's listeners; an action or event keeps its arguments and
 * tells its listeners.
 */
public class RenderingMetadataValues extends ModelObject implements Metadata {
    /**
     * The eleven string values start null and stay null until a mutator sets them; their getters
     * return them as stored, with no trimming or parsing, so tempo too is plain text.
     */
    String artist;
    String originalArtist;
    String title;
    String album;
    String year;
    String genre;
    String producer;
    String copyright;
    String writer;
    String comment;
    String tempo;
    /**
     * Source fields have no getter here; they are only written, by the assign and set mutators,
     * and fired under names ending in Source.
     */
    ModulationSource albumSource;
    ModulationSource artistSource;
    ModulationSource commentSource;
    ModulationSource copyrightSource;
    ModulationSource genreSource;
    ModulationSource originalArtistSource;
    ModulationSource producerSource;
    ModulationSource tempoSource;
    ModulationSource titleSource;
    ModulationSource writerSource;
    ModulationSource yearSource;
    /**
     * Built during class initialization; its constructor runs every instance initializer,
     * memberListeners included, before getInstance can return it, whatever the textual order of
     * the fields.
     */
    private static final RenderingMetadataValues SHARED = new RenderingMetadataValues();

    /** The shared values instance, the same object on every call. */
    public static RenderingMetadataValues getInstance() {
        return SHARED;
    }

    /**
     * Keyed by the member name passed to fire, such as "album" or "albumSource"; a list is created
     * the first time its name is looked up, so the map holds an entry for each member fired so
     * far, even one with no listeners.
     */
    private final java.util.Map<String, List<Object>> memberListeners = new java.util.HashMap<>();

    /**
     * Null is accepted: the field becomes null and the listeners of "album" are still told;
     * writeAlbum has the same effect.
     */
    public void assignAlbum(final String value) {
        album = value;
        fire("album");
    }

    /**
     * Same effect as setAlbumSource: both store the source and fire "albumSource", so code may
     * call either.
     */
    public void assignAlbumSource(final ModulationSource value) {
        albumSource = value;
        fire("albumSource");
    }

    public void assignArtist(final String value) {
        artist = value;
        fire("artist");
    }

    public void assignArtistSource(final ModulationSource value) {
        artistSource = value;
        fire("artistSource");
    }

    public void assignComment(final String value) {
        comment = value;
        fire("comment");
    }

    public void assignCommentSource(final ModulationSource value) {
        commentSource = value;
        fire("commentSource");
    }

    public void assignCopyright(final String value) {
        copyright = value;
        fire("copyright");
    }

    public void assignCopyrightSource(final ModulationSource value) {
        copyrightSource = value;
        fire("copyrightSource");
    }

    public void assignGenre(final String value) {
        genre = value;
        fire("genre");
    }

    public void assignGenreSource(final ModulationSource value) {
        genreSource = value;
        fire("genreSource");
    }

    public void assignOriginalArtist(final String value) {
        originalArtist = value;
        fire("originalArtist");
    }

    public void assignOriginalArtistSource(final ModulationSource value) {
        originalArtistSource = value;
        fire("originalArtistSource");
    }

    public void assignProducer(final String value) {
        producer = value;
        fire("producer");
    }

    public void assignProducerSource(final ModulationSource value) {
        producerSource = value;
        fire("producerSource");
    }

    /**
     * The tempo arrives as a string and is stored unparsed, so any text, numeric or not, is
     * accepted here.
     */
    public void assignTempo(final String value) {
        tempo = value;
        fire("tempo");
    }

    public void assignTempoSource(final ModulationSource value) {
        tempoSource = value;
        fire("tempoSource");
    }

    public void assignTitle(final String value) {
        title = value;
        fire("title");
    }

    public void assignTitleSource(final ModulationSource value) {
        titleSource = value;
        fire("titleSource");
    }

    public void assignWriter(final String value) {
        writer = value;
        fire("writer");
    }

    public void assignWriterSource(final ModulationSource value) {
        writerSource = value;
        fire("writerSource");
    }

    public void assignYear(final String value) {
        year = value;
        fire("year");
    }

    public void assignYearSource(final ModulationSource value) {
        yearSource = value;
        fire("yearSource");
    }

    /**
     * Returns the field as last stored by assignAlbum or writeAlbum, or null if neither has run.
     */
    public String getAlbum() {
        return album;
    }

    public String getArtist() {
        return artist;
    }

    public String getComment() {
        return comment;
    }

    public String getCopyright() {
        return copyright;
    }

    public String getGenre() {
        return genre;
    }

    public String getOriginalArtist() {
        return originalArtist;
    }

    public String getProducer() {
        return producer;
    }

    public String getTempo() {
        return tempo;
    }

    public String getTitle() {
        return title;
    }

    public String getWriter() {
        return writer;
    }

    public String getYear() {
        return year;
    }

    /**
     * The set variants mirror the assign variants one for one; a change through either fires under
     * the same member name.
     */
    public void setAlbumSource(final ModulationSource value) {
        albumSource = value;
        fire("albumSource");
    }

    public void setArtistSource(final ModulationSource value) {
        artistSource = value;
        fire("artistSource");
    }

    public void setCommentSource(final ModulationSource value) {
        commentSource = value;
        fire("commentSource");
    }

    public void setCopyrightSource(final ModulationSource value) {
        copyrightSource = value;
        fire("copyrightSource");
    }

    public void setGenreSource(final ModulationSource value) {
        genreSource = value;
        fire("genreSource");
    }

    public void setOriginalArtistSource(final ModulationSource value) {
        originalArtistSource = value;
        fire("originalArtistSource");
    }

    public void setProducerSource(final ModulationSource value) {
        producerSource = value;
        fire("producerSource");
    }

    public void setTempoSource(final ModulationSource value) {
        tempoSource = value;
        fire("tempoSource");
    }

    public void setTitleSource(final ModulationSource value) {
        titleSource = value;
        fire("titleSource");
    }

    public void setWriterSource(final ModulationSource value) {
        writerSource = value;
        fire("writerSource");
    }

    public void setYearSource(final ModulationSource value) {
        yearSource = value;
        fire("yearSource");
    }

    /**
     * Identical in effect to assignAlbum; write variants exist for every string field and for no
     * source field.
     */
    public void writeAlbum(final String value) {
        album = value;
        fire("album");
    }

    public void writeArtist(final String value) {
        artist = value;
        fire("artist");
    }

    public void writeComment(final String value) {
        comment = value;
        fire("comment");
    }

    public void writeCopyright(final String value) {
        copyright = value;
        fire("copyright");
    }

    public void writeGenre(final String value) {
        genre = value;
        fire("genre");
    }

    public void writeOriginalArtist(final String value) {
        originalArtist = value;
        fire("originalArtist");
    }

    public void writeProducer(final String value) {
        producer = value;
        fire("producer");
    }

    public void writeTempo(final String value) {
        tempo = value;
        fire("tempo");
    }

    public void writeTitle(final String value) {
        title = value;
        fire("title");
    }

    public void writeWriter(final String value) {
        writer = value;
        fire("writer");
    }

    public void writeYear(final String value) {
        year = value;
        fire("year");
    }

    /**
     * computeIfAbsent stores the new empty list in the map, so later calls for the same member
     * return that same list object.
     */
    private List<Object> listeners(final String member) {
        return memberListeners.computeIfAbsent(member, m -> new ArrayList<>());
    }

    /** Tells the listeners of the member that it changed. */
    private void fire(final String member) {
        // Iterates a copy, so a listener that changes this member's list inside eventOccurred does
        // not disturb the loop; such changes take effect from the next fire.
        for (final Object listener : new ArrayList<>(listeners(member))) {
            // Entries of other types are skipped silently; each ParameterValue receives this whole
            // object, not the changed value or member name, and must read the getter itself.
            if (listener instanceof ParameterValue) {
                ((ParameterValue) listener).eventOccurred(this);
            }
        }
    }
}
