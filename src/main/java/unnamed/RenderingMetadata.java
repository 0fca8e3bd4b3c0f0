package unnamed;

import java.util.List;

public class RenderingMetadata extends AbstractDescriptor<RenderingMetadataValues> {
    /**
     * The only instance, since the constructor is private; every property is created with this as
     * its owner.
     */
    public static final RenderingMetadata INSTANCE;
    /**
     * Cached property objects, each null until its getter first runs and then shared by every
     * later call.
     */
    private static StringProperty artistProperty;
    private static StringProperty originalArtistProperty;
    private static StringProperty titleProperty;
    private static StringProperty albumProperty;
    private static StringProperty yearProperty;
    private static StringProperty genreProperty;
    private static StringProperty producerProperty;
    private static StringProperty copyrightProperty;
    private static StringProperty writerProperty;
    private static StringProperty commentProperty;
    private static StringProperty tempoProperty;

    private RenderingMetadata() {
        // Passes a fixed name and numeric id to the base descriptor; being private, it runs only
        // from the static initializer.
        super("rendering_metadata", 4985);
    }

    @Override
    protected void collectProperties(List list) {
        // Superclass properties come first, then the eleven in a fixed order; calling each getter
        // here also creates any property not yet made.
        super.collectProperties(list);
        addProperty(this.getArtist(), list);
        addProperty(this.getOriginalArtist(), list);
        addProperty(this.getTitle(), list);
        addProperty(this.getAlbum(), list);
        addProperty(this.getYear(), list);
        addProperty(this.getGenre(), list);
        addProperty(this.getProducer(), list);
        addProperty(this.getCopyright(), list);
        addProperty(this.getWriter(), list);
        addProperty(this.getComment(), list);
        addProperty(this.getTempo(), list);
    }

    @Override
    public void setup() {
        // Adds nothing to the superclass set-up; the properties are gathered later, in initialize.
        super.setup();
    }

    @Override
    public void initialize() {
        // Appends to the property list of the schema returned by getOwner, so that schema must
        // already be set when initialize runs.
        this.collectProperties(this.getOwner().getSchema().getPropertyList());
    }

    /** The schema the kind is set up in, under the name its set-up reaches it by. */
    public DescriptorSchema getOwner() {
        return getSchema();
    }

    @Override
    public Class getResourceClass() {
        return RenderingMetadataValues.class;
    }

    @Override
    protected RenderingMetadataValues createMetadata() {
        // Returns a fresh values object on each call, whereas getMetadata returns whatever
        // RenderingMetadataValues.getInstance gives.
        return new RenderingMetadataValues();
    }

    @Override
    public String getCategory() {
        return "rendering";
    }

    public RenderingMetadataValues getMetadata() {
        return RenderingMetadataValues.getInstance();
    }

    @Override
    public boolean isSingleton() {
        // Reported as a singleton and, below, as not user editable, in line with the single
        // INSTANCE.
        return true;
    }

    @Override
    public boolean isUserEditable() {
        return false;
    }

    /**
     * Lazy getter: the first call builds the property with id 14373 and INSTANCE as owner, and
     * later calls return the cached one. The ten getters below repeat this with ids 14374 to 14383
     * in declaration order. Because INSTANCE is passed as owner, a getter must not first run
     * before the static initializer has assigned it, or the owner would be null.
     */
    public StringProperty getArtist() {
        if (artistProperty == null) {
            artistProperty = new StringProperty("artist", 14373, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
        }

        // Runs only with assertions enabled, and cannot fail once the branch above has run.
        assert Checks.verify(artistProperty != null);
        return artistProperty;
    }

    public StringProperty getOriginalArtist() {
        if (originalArtistProperty == null) {
            originalArtistProperty = new StringProperty("original_artist", 14374, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
        }

        assert Checks.verify(originalArtistProperty != null);
        return originalArtistProperty;
    }

    public StringProperty getTitle() {
        if (titleProperty == null) {
            titleProperty = new StringProperty("title", 14375, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
        }

        assert Checks.verify(titleProperty != null);
        return titleProperty;
    }

    public StringProperty getAlbum() {
        if (albumProperty == null) {
            albumProperty = new StringProperty("album", 14376, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
        }

        assert Checks.verify(albumProperty != null);
        return albumProperty;
    }

    public StringProperty getYear() {
        // Year is held in a StringProperty like the others, not a numeric property.
        if (yearProperty == null) {
            yearProperty = new StringProperty("year", 14377, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
        }

        assert Checks.verify(yearProperty != null);
        return yearProperty;
    }

    public StringProperty getGenre() {
        if (genreProperty == null) {
            genreProperty = new StringProperty("genre", 14378, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
        }

        assert Checks.verify(genreProperty != null);
        return genreProperty;
    }

    public StringProperty getProducer() {
        if (producerProperty == null) {
            producerProperty = new StringProperty("producer", 14379, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
        }

        assert Checks.verify(producerProperty != null);
        return producerProperty;
    }

    public StringProperty getCopyright() {
        if (copyrightProperty == null) {
            copyrightProperty = new StringProperty("copyright", 14380, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
        }

        assert Checks.verify(copyrightProperty != null);
        return copyrightProperty;
    }

    public StringProperty getWriter() {
        if (writerProperty == null) {
            writerProperty = new StringProperty("writer", 14381, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
        }

        assert Checks.verify(writerProperty != null);
        return writerProperty;
    }

    public StringProperty getComment() {
        if (commentProperty == null) {
            commentProperty = new StringProperty("comment", 14382, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
        }

        assert Checks.verify(commentProperty != null);
        return commentProperty;
    }

    public StringProperty getTempo() {
        if (tempoProperty == null) {
            // Tempo too is a StringProperty, so getStringField hands it back as text.
            tempoProperty = new StringProperty("tempo", 14383, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
        }

        assert Checks.verify(tempoProperty != null);
        return tempoProperty;
    }

    @Override
    protected void setStringField(RenderingMetadataValues metadata, int id, String value) {
        // Both checks run only with assertions enabled. Without them, a null metadata fails on the
        // first field write for a known id, and id 0 falls through to the superclass.
        assert Checks.verify(metadata != null);
        assert Checks.verify(id != 0);
        // Writes the field directly for the eleven known ids. For example, id 14377 stores value
        // into metadata.year, while id 14384 goes to super.setStringField.
        switch(id) {
            case 14373:
                metadata.artist = value;
                break;
            case 14374:
                metadata.originalArtist = value;
                break;
            case 14375:
                metadata.title = value;
                break;
            case 14376:
                metadata.album = value;
                break;
            case 14377:
                metadata.year = value;
                break;
            case 14378:
                metadata.genre = value;
                break;
            case 14379:
                metadata.producer = value;
                break;
            case 14380:
                metadata.copyright = value;
                break;
            case 14381:
                metadata.writer = value;
                break;
            case 14382:
                metadata.comment = value;
                break;
            case 14383:
                metadata.tempo = value;
                break;
            default:
                super.setStringField(metadata, id, value);
        }

    }

    /**
     * Reads through the getters of the values object. It is not marked as an override, yet it
     * falls back to the superclass method of the same signature for ids it does not own.
     */
    public String getStringField(RenderingMetadataValues metadata, int id) {
        assert Checks.verify(metadata != null);
        assert Checks.verify(id != 0);
        switch(id) {
            case 14373:
                return metadata.getArtist();
            case 14374:
                return metadata.getOriginalArtist();
            case 14375:
                return metadata.getTitle();
            case 14376:
                return metadata.getAlbum();
            case 14377:
                return metadata.getYear();
            case 14378:
                return metadata.getGenre();
            case 14379:
                return metadata.getProducer();
            case 14380:
                return metadata.getCopyright();
            case 14381:
                return metadata.getWriter();
            case 14382:
                return metadata.getComment();
            case 14383:
                return metadata.getTempo();
            default:
                return super.getStringField(metadata, id);
        }
    }

    @Override
    public void assignStringField(RenderingMetadataValues metadata, int id, String value) {
        assert Checks.verify(metadata != null);
        assert Checks.verify(id != 0);
        switch(id) {
            case 14373:
                metadata.assignArtist(value);
                break;
            case 14374:
                metadata.assignOriginalArtist(value);
                break;
            case 14375:
                metadata.assignTitle(value);
                break;
            case 14376:
                metadata.assignAlbum(value);
                break;
            case 14377:
                metadata.assignYear(value);
                break;
            case 14378:
                metadata.assignGenre(value);
                break;
            case 14379:
                metadata.assignProducer(value);
                break;
            case 14380:
                metadata.assignCopyright(value);
                break;
            case 14381:
                metadata.assignWriter(value);
                break;
            case 14382:
                metadata.assignComment(value);
                break;
            case 14383:
                metadata.assignTempo(value);
                break;
            default:
                super.assignStringField(metadata, id, value);
        }

    }

    @Override
    public void writeStringField(RenderingMetadataValues metadata, int id, String value) {
        assert Checks.verify(metadata != null);
        assert Checks.verify(id != 0);
        switch(id) {
            case 14373:
                metadata.writeArtist(value);
                break;
            case 14374:
                metadata.writeOriginalArtist(value);
                break;
            case 14375:
                metadata.writeTitle(value);
                break;
            case 14376:
                metadata.writeAlbum(value);
                break;
            case 14377:
                metadata.writeYear(value);
                break;
            case 14378:
                metadata.writeGenre(value);
                break;
            case 14379:
                metadata.writeProducer(value);
                break;
            case 14380:
                metadata.writeCopyright(value);
                break;
            case 14381:
                metadata.writeWriter(value);
                break;
            case 14382:
                metadata.writeComment(value);
                break;
            case 14383:
                metadata.writeTempo(value);
                break;
            default:
                super.writeStringField(metadata, id, value);
        }

    }

    @Override
    public void setObjectField(RenderingMetadataValues metadata, int id, ModulationSource value) {
        assert Checks.verify(metadata != null);
        assert Checks.verify(id != 0);
        switch(id) {
            case 14373:
                metadata.setArtistSource(value);
                break;
            case 14374:
                metadata.setOriginalArtistSource(value);
                break;
            case 14375:
                metadata.setTitleSource(value);
                break;
            case 14376:
                metadata.setAlbumSource(value);
                break;
            case 14377:
                metadata.setYearSource(value);
                break;
            case 14378:
                metadata.setGenreSource(value);
                break;
            case 14379:
                metadata.setProducerSource(value);
                break;
            case 14380:
                metadata.setCopyrightSource(value);
                break;
            case 14381:
                metadata.setWriterSource(value);
                break;
            case 14382:
                metadata.setCommentSource(value);
                break;
            case 14383:
                metadata.setTempoSource(value);
                break;
            default:
                super.setObjectField(metadata, id, value);
        }

    }

    @Override
    public void assignObjectField(RenderingMetadataValues metadata, int id, ModulationSource value) {
        assert Checks.verify(metadata != null);
        assert Checks.verify(id != 0);
        switch(id) {
            case 14373:
                metadata.assignArtistSource(value);
                break;
            case 14374:
                metadata.assignOriginalArtistSource(value);
                break;
            case 14375:
                metadata.assignTitleSource(value);
                break;
            case 14376:
                metadata.assignAlbumSource(value);
                break;
            case 14377:
                metadata.assignYearSource(value);
                break;
            case 14378:
                metadata.assignGenreSource(value);
                break;
            case 14379:
                metadata.assignProducerSource(value);
                break;
            case 14380:
                metadata.assignCopyrightSource(value);
                break;
            case 14381:
                metadata.assignWriterSource(value);
                break;
            case 14382:
                metadata.assignCommentSource(value);
                break;
            case 14383:
                metadata.assignTempoSource(value);
                break;
            default:
                super.assignObjectField(metadata, id, value);
        }

    }

    static {
        // INSTANCE is built first and the property caches are nulled afterwards, so a property
        // created during construction would be dropped and made again by the next getter call.
        INSTANCE = new RenderingMetadata();
        artistProperty = null;
        originalArtistProperty = null;
        titleProperty = null;
        albumProperty = null;
        yearProperty = null;
        genreProperty = null;
        producerProperty = null;
        copyrightProperty = null;
        writerProperty = null;
        commentProperty = null;
        tempoProperty = null;
    }
}
