/*
 * Single descriptor for AudioImportElement, registered as audio_file_import_options_widget with id
 * 5012 in module library under BaseItemType. It adds one parameter, file_preview_player (member
 * 14511), built on first use and shared. Each typed property overload casts its argument to
 * AudioImportElement and routes to one reader and one writer; both handle member 14511, the reader
 * also answers tooltip, caption and style class, and other ids go to the base class. New elements
 * come from the plain constructor, without init or attach.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

/**
 * Widget for {@link AudioImportElement}.
 *
 */
public class AudioFileImportOptionsWidget
    extends BaseItemType
{

        public static final AudioFileImportOptionsWidget INSTANCE = new AudioFileImportOptionsWidget();

        /**
         * Static and set on the first getFilePreviewSection call, then returned by every later
         * one.
         */
        private static ObjectParameter filePreviewSection = null;

        private AudioFileImportOptionsWidget()
        {
        super( "audio_file_import_options_widget", 5012 );
        }

        @Override
        public void initialize() {
            setSuperType(BaseItemType.INSTANCE);
        }

        @Override
        protected void collectParameters(List parameters) {
            super.collectParameters(parameters);
            // The preview parameter is added after the base class's parameters.
            addParameter( getFilePreviewSection(), parameters );
        }

        @Override
        public void complete() {
            super.complete();
        }

    @Override
    public Class getElementClass() {
        return AudioImportElement.class;
    }

    protected AudioImportElement createElement()
        {
                return new AudioImportElement();
        }

        @Override
        public String getModuleName()
        {
                return "library";
        }

        public ObjectParameter getFilePreviewSection()
        {
                if ( filePreviewSection == null )
                {
                        // Its id 14511 is the member that setProperty and getProperty switch on.
                        filePreviewSection = new ResourceParameter( "file_preview_player", 14511, INSTANCE,
                                "float_core.file_preview_player", "file_preview_player", false,
                                257 );
                }

                assert Assertions.check( filePreviewSection != null );
                return filePreviewSection;
        }

    protected void setProperty(AudioImportElement he, int parameter, ModelObject value
    ) {
        assert Assertions.check( he != null );
        assert Assertions.check( parameter != 0 );

        switch( parameter )
        {
            case 14511:
                // Writes the field directly, not through setClip, so neither the non-null
                // assertion nor onClipAttached runs.
                he.clip = (AudioClip2) value;
                break;
            default:
                // Other ids go to the base class's assignProperty.
                super.assignProperty(he, parameter, value);
                break;
        }
    }

        public ModelObject getProperty( AudioImportElement he, int parameter )
        {
                assert Assertions.check( he != null );
                assert Assertions.check( parameter != 0 );

                switch( parameter )
                {
                case 14511:
                        return (ModelObject) he.getClip();
                // Ids 7605, 7598 and 7661 are read through the element's tooltip, caption and
                // style class getters.
                case 7605:
                    return he.getTooltip();
                case 7598:
                    return he.getCaption();
                case 7661:
                    return he.getStyleClass();
                default:
                        return super.getProperty( he, parameter );
                }
        }

    @Override
    protected BaseItem createBaseItem() {
        // Creates an element through the plain constructor, so it has no clip, metadata or content
        // until they are set.
        return createElement();
    }

    @Override
    public ModelObject getProperty( ItemAccess fe, int parameter ) {
        // Each overload below casts and delegates, so an argument of another type throws
        // ClassCastException.
        return getProperty( (AudioImportElement) fe, parameter );
    }

    @Override
    protected void assignProperty( ItemAccess fe, int parameter, ModelObject value
    ) {
        setProperty( (AudioImportElement) fe, parameter, value );
    }

    @Override
    public ModelObject getProperty( Target ie, int parameter ) {
        return getProperty( (AudioImportElement) ie, parameter );
    }

    @Override
    protected void assignProperty( Target ie, int parameter, ModelObject value
    ) {
        setProperty( (AudioImportElement) ie, parameter, value );
    }

    @Override
    protected void writeProperty( Res re, int parameter, ModelObject value
    ) {
        setProperty( (AudioImportElement) re, parameter, value );
    }

    @Override
    public ModelObject readProperty( Res re, int parameter ) {
        return getProperty( (AudioImportElement) re, parameter );
    }

    @Override
    protected ModelObject createModelObject() {
        return createElement();
    }

}
