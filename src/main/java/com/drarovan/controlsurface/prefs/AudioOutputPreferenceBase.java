/*
 * Builds an audio output preference pane and picks a default sample rate and buffer size from the
 * lists offered by the secondary output. reset, readFrom and attach each run the superclass step
 * first and then the onRefresh hook, so subclasses recompute derived state only once the model is
 * in place. The widget tree grows from createPanel and createOutputPanel through addBusSections
 * into per-section factories, several of them protected hooks a subclass can replace, while
 * createFooter, createFooter0 and build are left abstract. Applying an output resets audio on the
 * application controller and then starts an AudioEngineTask; clearing an output only starts one.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.ramona.core.IntegerProperty;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ListProperty;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ResParameter;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.ObjectReader;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import unnamed.AudioBusEditor;
import unnamed.AudioEngineTask;
import unnamed.BlockSizeChooser;
import unnamed.BlockSizeNumberField;
import unnamed.BooleanPropertyHost;
import unnamed.Button;
import unnamed.Checks;
import unnamed.ChooserWidgetImpl;
import unnamed.ConstantText;
import unnamed.ConstantValue;
import unnamed.DeviceParameterKeys;
import unnamed.DeviceSettings;
import unnamed.Display2;
import unnamed.DynamicSection;
import unnamed.EqualityBinding;
import unnamed.ErrorLabel;
import unnamed.ErrorModel;
import unnamed.FlowPanel;
import unnamed.HeaderLabel;
import unnamed.IconTextModeValue;
import unnamed.IndexedCollection;
import unnamed.Bindings;
import unnamed.ItemLink;
import unnamed.KeyHandle;
import unnamed.LinearLayout;
import unnamed.ListChooser;
import unnamed.Localizer;
import unnamed.MathUtil2;
import unnamed.Pixels;
import unnamed.PositionExtractor;
import unnamed.PreferencePane;
import unnamed.Target;
import unnamed.TextLabel;
import unnamed.TextSource;
import unnamed.TitledBox;
import unnamed.ToggleButton;
import unnamed.TrackItemRef;
import unnamed.TrackSendTargetListener;
import unnamed.ValueDisplay;
import unnamed.DefaultValueFormatter;
import unnamed.ValueSource;

public abstract class AudioOutputPreferenceBase extends PreferenceBase implements PreferencePane {

    static final TextSource AUTOMATIC = new ConstantText("Automatic");

    protected AudioOutputPreferenceBase() {
    }

    protected final void setText(final String text) {
        setValue(text);
    }

    public abstract boolean isEnabled();

    /**
     * Routes through the AudioDeviceSettings overload.
     */
    public  void onSecondaryChanged(final AudioOutputPrefs secondary) {
    	onSecondaryChanged((AudioDeviceSettings) secondary);
    }

    /**
     * The secondary output's settings changed: the sample rate and buffer size taken from it are
     * picked again.
     */
    public void onSecondaryChanged(final AudioDeviceSettings settings) {
        applyDefaultSampleRate();
        applyDefaultBufferSize();
    }

    @Override
    public void reset() {
        super.reset();

        refreshState();
    }

    @Override
    public void readFrom(final ObjectReader in) throws CannotConvertTypeException, InvalidClassIdentifierException,
            InvalidDocumentException, InvalidPropertyIdentifierException, InvalidUUIDException,
            InvalidCharInStringException, UnknownStringEncodingException, UnknownTypeIdentifierException,
            DocumentConversionException, IncorrectMaginNumberException, InvalidDocumentVersionException,
            InvalidFileHeaderException, InvalidMetaDataClassNameException, InvalidMetaDataValueException,
            MissingMetaDataValueException, UnknownSerializationFormatException, UnnamedMetaValueException,
            UnsupportedFileFormatVersionException, InvalidItemFoundInObjectListException, ScannerException,
            UnexpectedIdentifierException, UnexpectedTokenException,
            com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException,
            CannotReadAbstractObjectException, CouldNotReadRelationshipItemException,
            ExpectedStringToObjectMapForPerDisplayRelationshipException,
            InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException,
            NullValueNotAllowedException, StringTooLongException, StringTooShortException,
            UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException,
            UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, IOException {

        super.readFrom(in);

        refreshState();
    }

    @Override
    public void attach(final ModelObject newParent) {
        super.attach(newParent);
        refreshState();
    }

    /**
     * reset, readFrom and attach all go through this one call, so all three reach onRefresh the
     * same way and after their superclass work.
     */
    private void refreshState() {
        onRefresh();
    }

    /**
     * Hook run after reset, deserialization or attach; subclasses override it to rebuild whatever
     * they derive from the model.
     */
    protected void onRefresh() {
        // empty
    }

    @Override
	public String toString() {
        return getDisplayName();
    }

    /**
     * The state object is cast, so this throws ClassCastException if the state is not a
     * ResourceDocument.
     */
    public ResourceDocument getDocument() {
        return (ResourceDocument) getState();
    }

    public boolean isReadOnly() {
        return false;
    }

    public abstract AudioOutputPrefs getPrimaryOutput();
    public abstract AudioOutputPrefs getSecondaryOutput();

    public void onShow() {
    }

    @Override
    protected void reportConnectionFailure(final String message) {
        super.reportConnectionFailure(message);

        // errorMessage is read after the superclass handling, so the flag follows the message as
        // it stands then; an empty message clears the connection-failed state and nothing is
        // logged.
        final boolean hasError = !errorMessage.isEmpty();
        setConnectionFailed(hasError);

        if (hasError)
            Checks.LOG.error("Error load audio host API: " + errorMessage);
    }

    @Override
    protected void applyOutput(final AudioOutputPrefs out) {
        // Audio is reset on the controller before the engine task starts, so the task runs against
        // the reset state.
        com.drarovan.flt.app.Application.get().getController().resetAudio();
        
        new AudioEngineTask(true).start();
    }

    @Override
    protected void clearOutput(final AudioOutputPrefs out) {
        // Unlike applyOutput, no controller reset happens here; only the task, started with false,
        // runs.
        new AudioEngineTask(false).start();
    }

    public abstract Target createFooter0();

    public Target createPanel() {

        // The header is added first, so it sits at the top of the vertical titled box.
        final FlowPanel p = FlowPanel.create();

        addHeader(p);
        return TitledBox.create(getTitle(), p, com.drarovan.base.geom.Orientation.VERTICAL);
    }

    protected void addHeader(final FlowPanel p) {
        final HeaderLabel le = HeaderLabel.create(getHeaderText());
        le.setStyle((TrackItemRef) le.getTheme().headerStyle());
        p.add(le);
    }

    /**
     * With a null postfix the title is empty and no tooltip is set; otherwise both come from
     * translated keys, e.g. postfix "audio.rate" looks up "audio.rate.title" and
     * "audio.rate.tooltip".
     */
    protected final Target addTitledSection(final FlowPanel list, final String postfix, final Target content) {
        content.setLayoutKey(DeviceParameterKeys.ID_21);
        
        final String title = (postfix != null) ? Display2.translate(postfix + ".title") : "";
        
        if(postfix != null) {
            content.setTooltip(Display2.translate(postfix + ".tooltip"));
        }
        
        final Target fl = TitledBox.createLabeled(title, content);
        
        list.add(fl);
        
        return fl;
    }

    /**
     * The title is passed through as an object, so callers can hand in a property or a title value
     * instead of a string.
     */
    protected final Target addSection(final FlowPanel list, final Object title, final Target content) {
        content.setLayoutKey(DeviceParameterKeys.ID_21);
        final Target fl = TitledBox.create(title, content);
        list.add(fl);
        return fl;
    }

    public abstract void build(final FlowPanel flowList);

    protected ChooserWidgetImpl createSelector(final ListProperty indices, final ResParameter dst, final boolean showSpinner) {

        final ListChooser sel = ListChooser.create();

        sel.setItems(indices);
        sel.setShowSpinner(true);
        sel.setProvider(AudioDeviceEntry.newStateFactory());
        sel.setProvider(AudioDeviceEntry.newSerializerFactory());
        sel.setDisplayMode(IconTextModeValue.ICONS_AND_TEXT);
        // The chooser's selection is tied to dst, so picking an entry reaches the parameter
        // without further code here.
        ListChooser.bind(sel.selection(), dst);
        sel.setLayoutKey(DeviceParameterKeys.ID_21);

        return sel;
    }
    
    protected Target createOutputPanel(final AudioOutputPrefs pref) {
        // Children are stacked in a fixed order: the padded title, the bus sections, then the
        // subclass footer from createFooter.
        final FlowPanel panel = FlowPanel.createWithSpacing(7);
        
        final Target title = createTitleLabel(pref);
        panel.add(BooleanPropertyHost.padded(title, 0, 0, 8, 8));
        
        final FlowPanel sections = FlowPanel.createWithSpacing(7);
        addBusSections(pref, sections);
        panel.add(sections);
        
        panel.add(createFooter());
        return panel;
    }
    
    protected Target createTitleLabel(final AudioOutputPrefs pref) {
        final TextLabel title = TextLabel.create(pref.getLabelText());
        title.setFontStyle("Bold");
        return title;
    }
    
    protected void addBusSections(final AudioOutputPrefs pref, final FlowPanel panel) {
        // hasInputSection and hasOutputSection default to true; a subclass returns false to drop
        // the sample-rate or block-size section.
        if(hasInputSection()) {
            final Target input = createInputList(pref);
            addSection(panel, pref.sampleRateProperty(), input);
        }
        
        if(hasOutputSection()) {
            final Target output = createOutputList(pref);
            addSection(panel, pref.blockSizeProperty(), output);
        }

        final Target label = createBusLabel(pref);
        label.setPositionExtractor(PositionExtractor.getInstance());
        addSection(panel, pref.getTitle(), label);
        
        // The error row is only built for auto-detecting panes, which is the precondition
        // createErrorRow asserts.
        if(pref.getPane().isAutoDetect()) {
            addTitledSection(panel, null, createErrorRow(pref));
        }
    }

    protected boolean hasInputSection() {
        return true;
    }
    
    protected boolean hasOutputSection() {
        return true;
    }
    
    protected Target createInputList(final AudioOutputPrefs pref) {
        // Rates come through rateList, so a subclass that overrides it changes both this list and
        // the default chosen in applyDefaultSampleRate.
        final IndexedCollection indices = rateList(pref);
        
        final ListChooser sampleRates = ListChooser.create();
        
        sampleRates.setItems(indices);
        
        Bindings.bind(sampleRates.selection(), pref.sampleRateProperty());
        sampleRates.compact();
        sampleRates.setProvider(new HzLabelProvider(this));
        return sampleRates;
    }
    
    protected Target createOutputList(final AudioOutputPrefs pref) {
        // Lays out the auto toggle beside a shaded column that holds the block size chooser and
        // the number field.
        final LinearLayout row = LinearLayout.createHorizontal();
        final LinearLayout secondRow = LinearLayout.createVertical();
        
        final ToggleButton auto = ToggleButton.create();

        auto.setLabelKey("preferences.audio.block_size.auto");
        auto.setWidth(new Pixels(37L));
        auto.setExtractor(PositionExtractor.getInstance());
        // a block size of 0 selects the automatic size
        auto.setAction(() -> pref.setBlockSize(0));
        
        // The toggle's checked state follows whether the block size equals 0, so it also shows as
        // checked when 0 is set from elsewhere, not only when it is pressed.
        Bindings.bind(auto.checkedState(), new EqualityBinding(new ConstantValue(0), pref.blockSizeProperty()));
        
        secondRow.add(BlockSizeChooser.create(pref));
        secondRow.add(BlockSizeNumberField.create(pref));
        
        // The column is wrapped so it gets the layout's default insets and the theme's panel
        // background.
        final BooleanPropertyHost output = BooleanPropertyHost.wrap(secondRow, 1);
        output.setInsets(output.getLayout().getDefaults().getInsets());
        output.setBackground((TrackItemRef) output.getTheme().panelBackground());

        row.add(auto);
        row.add(output);
        
        return row;
    }
    
    protected Target createErrorRow(final AudioOutputPrefs pref) {        
        assert Checks.check(pref.getPane().isAutoDetect());
        
        final ErrorModel error = pref.getError();
        return ErrorLabel.create(error);
    }
    
    private Target createBusLabel(final AudioOutputPrefs mgr) {
        // Shows the output's title read-only, in a monospace font and centered, formatted with the
        // controller's current resolution property.
        final ValueDisplay label = ValueDisplay.create((ValueSource) mgr.getTitle());
        
        label.setEditable(false);
        label.setFont(label.getSkin().getFonts().getMonospace());
        label.setCentered(true);
        final IntegerProperty resolution = com.drarovan.flt.app.Application.get().getController().getResolution();
        label.setFormatter(new DefaultValueFormatter(Localizer.DEFAULT.localize(mgr.getTitle()), resolution, true));
        label.compact();
        return label;
    }

    protected abstract Target createFooter();

    protected Target createBusEditorRow(final ResParameter dst, final boolean dnd) {

        // The section rebuilds its content from the factory whenever the bound value changes; each
        // item is cast to AudioOutputPrefs, so any other type throws ClassCastException.
        final DynamicSection editor = DynamicSection.create();
        editor.setFactory((item) -> {
            return createBusEditor(dnd, (AudioOutputPrefs) item);
        });
        ItemLink.bind(editor.valueProperty(), dst);

        return editor;
    }

    protected boolean showExtra() {
        return false;
    }

    public void onSelect() {
        // empty
    }

    /**
     * Overridable source of sample rates for a given output, read both by the rate list widget and
     * by the default-rate logic.
     */
    protected IndexedCollection rateList(final AudioOutputPrefs pref) {
        return pref.getLevels();
    }

    /**
     * Source of block sizes for a given output, read by applyDefaultBufferSize.
     */
    public IndexedCollection sizeList(final AudioOutputPrefs pref) {
        return pref.getIndices();
    }

    /**
     * Runs the sample rate default first, then the mode default.
     */
    public void applyDefaults() {
        applyDefaultSampleRate();
        applyDefaultMode();
    }
    
    /**
     * Runs the buffer size default first, then the channel default.
     */
    public void applyDefaultBufferAndChannels() {
        applyDefaultBufferSize();
        applyDefaultChannels();
    }
    
    /**
     * Starts from 44100 and keeps it when there is no secondary output, when its list is empty, or
     * when the list contains it; otherwise the nearest entry at or above is taken. Example:
     * [22050, 48000, 96000] gives 48000; [22050, 32000] gives 32000.
     */
    protected void applyDefaultSampleRate() {
        double rate = 44100.0;
        
        final AudioOutputPrefs flow = getSecondaryOutput();
        if (flow != null) {
            // binarySearch requires this list to be sorted in ascending order; if it is not, the
            // result is undefined.
            final List<Double> available = (List<Double>) rateList(flow).getValue();
            if (!available.isEmpty() && !available.contains(rate)) {
                int index = Collections.binarySearch(available, rate);
                // A miss returns -(insertion point) - 1. For [22050, 48000, 96000] the search
                // returns -2, so index becomes 1, which is 48000.
                if(index < 0) index = -(index + 1);
                // The clamp covers a target above every entry: for [22050, 32000] the index comes
                // out as 2 and is clamped to 1, which is 32000.
                rate = available.get(MathUtil2.clamp(index, 0, available.size() - 1));
            }
        }
        
        setSampleRate(rate);
    }

    /**
     * Same nearest-at-or-above choice with a start of 256, and 256 is kept when no secondary
     * output exists or its list is empty. Example: [64, 128, 512] gives 512; [64, 128] gives 128
     * after the clamp.
     */
    protected void applyDefaultBufferSize() {
        int size = 256;
        
        final AudioOutputPrefs flow = getSecondaryOutput();
        if (flow != null) {
            final List<Integer> available = (List<Integer>) sizeList(flow).getValue();
            if (!available.isEmpty()) {
            	// There is no contains check here; an exact match returns its own index, so 256 in
            	// the list is kept unchanged.
            	int index = Collections.binarySearch(available, size);
                if(index < 0) index = -(index + 1);
                size = available.get(MathUtil2.clamp(index, 0, available.size() - 1));
            }
        }
        
        setBufferSize(size);
    }

    public boolean isAutoDetect() {
        return false;
    }

	public void onChange(final Button button, final TrackSendTargetListener requested) {
	}
	
	@Override
	public void checkInvariants() throws InvariantFailedException {
	    super.checkInvariants();
	    // The inputs must be visible exactly when an error message is present.
	    assert Checks.check(inputsVisible == !errorMessage.isEmpty());
	}

	static Target createBusEditor(final boolean dnd, final AudioOutputPrefs pref) {
        // Editors are always created expanded.
        final AudioBusEditor editor = AudioBusEditor.createEditor(pref, dnd);

        editor.setExpanded(true);

        return editor;
    }

	/**
	 * A section with the bus editor of the device the value holds, made again whenever the value
	 * changes, as createBusEditorRow makes it for a parameter.
	 */
	static Target createBusEditorSection(final KeyHandle device, final boolean dnd) {
        final DynamicSection section = DynamicSection.create();
        section.setFactory(item -> createBusEditor(dnd, (AudioOutputPrefs) item));
        DynamicSection.bindValue(section.valueProperty(), device);
        return section;
    }
}
