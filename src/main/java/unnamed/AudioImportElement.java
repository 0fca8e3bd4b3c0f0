/*
 * Import options panel for one audio clip and its file metadata. create runs init and then attach:
 * init calls prepare, sets the clip and metadata, then builds a row of two icon tabs bound to the
 * clip's stretch parameter next to a panel whose content is rebuilt from that parameter's value.
 * The info row shows the tempo when stretching or the file length otherwise, then the resulting
 * beats, the sample rate and a channel icon. addMenuItems offers the same two choices as checked
 * menu items that clear or set the stretch parameter.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;

import com.drarovan.ramona.core.BooleanValueParameter;
import java.util.function.Function;
import com.drarovan.ramona.core.MenuBuilder;

public class AudioImportElement
    extends AbstractAudioImportElement
    implements AudioImportOptions, MenuContributor, ItemAccess
{

	/**
	 * Set once by init; buildInfoRow reads its duration, sample rate and channel count, so a null
	 * value throws NullPointerException when the info row is built.
	 */
	private com.drarovan.flt.library.metadata.master.AudioFileMetadata metadata;

    public static AudioImportElement create( AudioClip2 clip, com.drarovan.flt.library.metadata.master.AudioFileMetadata data )
    {
        final AudioImportElement te = new AudioImportElement();
        te.init( clip, data );
        // Attach comes after init, so onClipAttached receives the clip just set.
        te.attach();
        assert Assertions.check( te.isAttached() );
        return te;
    }

    protected AudioImportElement()
    {
    }

    protected final void init( final AudioClip2 clip, com.drarovan.flt.library.metadata.master.AudioFileMetadata data )
    {
		// The base's first step, run before the clip is taken.
		super.prepare();
		this.setClip( clip );
		this.metadata = data;

		ValueSwitchPanel groupColorScope = ValueSwitchPanel.create();

		// The clip is dereferenced here, so a null clip throws NullPointerException even with
		// assertions off.
		BooleanValueParameter stretchParameter = clip.getStretchParameter();

        // The panel's value follows the stretch parameter, and each value builds a new info row.
        bind( groupColorScope.getValueTarget(), stretchParameter );
        groupColorScope.setContentFactory( v -> buildInfoRow( (Boolean) v ) );

        // Two tabs, false before true.
        final ValueTabSelector tabs = ValueTabSelector.create( stretchParameter, new Boolean[] { Boolean.FALSE, Boolean.TRUE } );

        tabs.setDisplayMode( IconTextModeValue.ICONS_ONLY );
        // True shows the note icon and the stretch label; false shows the audio track icon and the
        // original speed label.
        tabs.setIconProvider( v -> new ConstantStringValue( (Boolean) v ? "device/note_4th.svg" : "audio_track.svg" ) );
        tabs.setLabelProvider( v -> new ConstantStringValue( Strings.lookup( (Boolean) v
				? "audio_import.stretch_to_project_tempo.name" : "audio_import.play_at_original_speed.name" ) ) );
        // Width and height use the same key, so each tab is square.
        tabs.setWidth( DeviceParameterKeys.ID_41 );
        tabs.setHeight( DeviceParameterKeys.ID_41 );

        // The row's height matches the tabs, so the info panel shares that height.
        final Box br = Box.rowOf( 0, new Target[] { tabs, groupColorScope } );
        br.setHeight( DeviceParameterKeys.ID_41 );
        this.setContent( br );
    }

    @Override
    public String getTranslationScope()
    {
        return "audio_import";
    }

    /** The text of a key in this element's translation scope. */
    @Override
    public Object localize( final String text )
    {
        // For example, play_at_original_speed looks up audio_import.play_at_original_speed.
        return Strings.localize( getTranslationScope() + "." + text );
    }

    /** The item's member 7605, which the element shows as its tooltip. */
    @Override
    public com.drarovan.ramona.core.ModelObject getTooltip()
    {
        return baseProperty7605();
    }

    /** The item's member 7598, which the element shows as its caption. */
    @Override
    public com.drarovan.ramona.core.ModelObject getCaption()
    {
        return baseProperty7598();
    }

    /** The item's member 7661, the style class of the element. */
    @Override
    public com.drarovan.ramona.core.ModelObject getStyleClass()
    {
        return baseProperty7661();
    }

    /**
     * Builds the tempo or length information followed by the resulting beats and the file format.
     */
    private Target buildInfoRow( Boolean stretch )
    {
        Box row = Box.row( 7 );
        row.setCrossAlignment( 0.5f );
        row.setAlignment( com.drarovan.base.geom.Alignment.CENTER );

        ClipItemRef clipRef = getStyleSheet().getLabelStyle();

        if ( stretch )
        {
            // When stretching, the tempo label updates through the mapped tempo parameter;
            // otherwise the length comes from the file metadata and stays fixed.
            row.add( buildRow( Labels.styled( "BPM", clipRef ),
                    Labels.styled( clip.getTempoParameter().map( (Function<Double, String>) ( Double d ) -> IntParser.format( d, 5, 0 ) ), clipRef ) ) );
        }
        else
        {
			row.add( buildRow( Labels.styled( "Length", clipRef ),
					Labels.styled( IntParser.formatLength( metadata.getDuration(), true ), clipRef ) ) );
		}

        row.add( Labels.plain( "\u2192" ) );

        // The beats text is mapped from the beats parameter, so it changes when the clip's beat
        // count changes.
        TextSource beatsSource = clip.getBeatsParameter().map( (Function<Double, String>) ( Double d ) -> formatBeats( d ) );
        row.add( buildRow( Labels.plain( "Beats" ), Labels.styled( beatsSource, getStyleSheet().getValueStyle() ) ) );
        // The stretch sits between the beats and the sample rate with its channel icon.
        row.addStretch();

        row.add( buildRow( Labels.plain( IntParser.format( (double) metadata.getSampleRate() ) ), Icons.fromPath( channelIcon( metadata ) ) ) );

        PaddedFrame panel = PaddedFrame.wrap( row, 7, 7, 3, 3 );
        panel.setDrawBackground( true );
        panel.setDrawBorder( true );

        return panel;
    }

	private String formatBeats( Double beats )
	{
		// A negative beat count, such as -1.0, shows as a dash instead of a formatted time.
		if ( beats < 0 ) return "-";
		// Otherwise the beats are formatted against the project's current time signature on the
		// tick grid.
		return BeatTimeFormat.format( clip.getProject().getTransport().getTimeSignature(), beats, GridUnit.TICK, 3, true );
	}

    Target buildRow( Target... cells )
    {
        Box row = Box.rowOf( 3, cells );
        row.setCrossAlignment( 0.5f );
        row.setAlignment( com.drarovan.base.geom.Alignment.CENTER );
        // Each group of cells is centred on both axes and then wrapped.
        return BooleanTarget.wrap( row, true, false );
    }

    @Override
    public void addMenuItems( MenuBuilder menuModel )
    {
        BooleanValueParameter stretchParameter = clip.getStretchParameter();

		// Original speed clears the parameter and stretch sets it.
		MenuItem useTempo = menuModel.addItem( localize( "play_at_original_speed" ), stretchParameter::clear );
        useTempo.setIcon( "audio_track.svg" );
        MenuItem stretch = menuModel.addItem( localize( "stretch_to_project_tempo" ), stretchParameter::set );
        stretch.setIcon( "device/temposync.svg" );

        // Exactly one of the two items is checked, taken from the parameter's current value.
        stretch.setChecked( stretchParameter.getBoxedBoolean().booleanValue() );
        useTempo.setChecked( !stretchParameter.getBoxedBoolean().booleanValue() );
    }

    /**
     * Icon for the channel count of the file.
     */
    private String channelIcon( com.drarovan.flt.library.metadata.master.AudioFileMetadata data )
    {
        // Counts 1, 2, 4 and 8 have their own icons; any other count, such as 6, gets close.svg.
        switch( data.getChannelCount() )
        {
        case 1:
            return "device/mono.svg";
        case 2:
            return "device/stereo.svg";
        case 4:
            return "device/quad.svg";
        case 8:
            return "device/op8.svg";
        default:
            return "close.svg";
        }

    }

}
