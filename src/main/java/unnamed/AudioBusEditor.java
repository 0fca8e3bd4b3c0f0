/*
 * Builds the preferences panel that lists a device's input or output busses and lets the user add,
 * rename, route and remove them. createEditor runs initEditor, which lays out the panel, calls
 * buildButtonRow and builds one row per bus with buildBusSection, and then finishCreation, which
 * through the base class's onPrefsAttached starts listening to the channel count held in
 * busConfig. Changes to that count call rebuildBusOptions, which refills the column headers, while
 * changes to the bus-limit preferences call updateButtons. Both sets of listeners are taken off in
 * dispose, the channel count one through onPrefsDetached.
 */
package unnamed;

import com.drarovan.flt.app.AppPreferences;
import com.drarovan.flt.app.Application;
import com.drarovan.controlsurface.prefs.AbstractAudioGraph;
import com.drarovan.controlsurface.prefs.AudioBusRole;
import com.drarovan.controlsurface.prefs.AudioOutputPrefs;
import com.drarovan.controlsurface.prefs.BusType;
import com.drarovan.controlsurface.prefs.ExternalDeviceBinding;
import com.drarovan.controlsurface.prefs.MonoPortInfoTarget;
import com.drarovan.controlsurface.prefs.PortInfo;
import com.drarovan.controlsurface.prefs.PortRouting;
import com.drarovan.controlsurface.prefs.StereoChannelPair;
import com.drarovan.controlsurface.prefs.UniqueNamedSetting;
import com.drarovan.ramona.core.AbstractBinding;
import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.IntegerProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class AudioBusEditor extends AudioDeviceEditorBase implements EditorView {
    /**
     * Runs rebuildBusOptions whenever the channel count in busConfig changes; added in
     * onPrefsAttached and removed in onPrefsDetached.
     */
    private ParameterValue channelCountListener = event -> rebuildBusOptions();
    /**
     * Re-evaluates the add buttons when any of the four bus-limit preferences changes; registered
     * at the end of initEditor and removed in dispose.
     */
    private EventHandler settingsListener = event -> updateButtons();

    /**
     * Holds the bus header cell and every bus name field, so they all take the size set on it at
     * the end of initEditor.
     */
    SectionList busSections = new SectionList();
    /**
     * Holds the Role header and every role drop-down; only output editors add members, and its
     * size is fixed to 96.
     */
    SectionList roleSections = new SectionList();
    /**
     * The device's input or output channel count, picked in initEditor; it drives the headers and
     * is bound into every channel selector.
     */
    IntegerProperty busConfig;
    /**
     * One IndexValue per column header, refilled by rebuildBusOptions.
     */
    OptionList busOptions = new OptionList();
    private IconButton monoButton;
    private IconButton stereoButton;
    private boolean isInput;
    /**
     * The speakers and headphones buttons exist only in output editors and stay null otherwise,
     * which updateButtons checks.
     */
    private IconButton speakersButton;
    private IconButton headphonesButton;

    /**
     * Order matters: initEditor must set busConfig before finishCreation runs, because
     * finishCreation leads to onPrefsAttached, which adds a listener to busConfig.
     */
    public static AudioBusEditor createEditor(final AudioOutputPrefs prefs, final boolean isInput) {
        final AudioBusEditor editor = new AudioBusEditor();
        editor.initEditor(prefs, isInput);
        editor.finishCreation();
        assert Checks.checkStrict(editor.isCreated());
        return editor;
    }

    protected AudioBusEditor() {
    }

    /**
     * Lays out a header row, the scrolled list of bus rows and the row of add buttons, then fills
     * the headers and starts listening to the bus-limit preferences.
     */
    protected final void initEditor(final AudioOutputPrefs prefs, final boolean isInput) {
        super.initialize();
        setPrefs(prefs);
        final AppPreferences preferences = Application.getInstance().getPreferences();

        this.isInput = isInput;
        this.busConfig = isInput ? prefs.getInputChannelCountProperty() : prefs.getOutputChannelCountProperty();
        final ItemListView sectionSelector = ItemListView.createVertical();
        sectionSelector.setSpacing(3);
        // Each item of the input or output list becomes one row built by buildBusSection.
        sectionSelector.setItemFactory(d -> buildBusSection((UniqueNamedSetting) d, isInput));
        sectionSelector.setItems(isInput ? prefs.inputList() : prefs.outputList());

        final LayoutBox busSelectionTable = LayoutBox.createRow();
        busSelectionTable.setSpacing(0);

        final TextLabel topLabel = TextLabel.createHeading(isInput ? "Input busses" : "Output busses");
        topLabel.setTextStyle(getView().getTextStyles().getHeadingStyle());
        final Cell inputCell = Cells.padded(topLabel, 2, 2, 0, 0);
        inputCell.setStretch(true);
        busSections.addMember(inputCell);
        busSelectionTable.add(inputCell);

        // Outputs get an extra Role header column over the role drop-down that each output row
        // carries.
        if (!isInput) {
            final Cell roleInputCell = Cells.padded(TextLabel.create("Role"), 2, 2, 0, 0);
            roleInputCell.setStretch(true);
            roleSections.addMember(roleInputCell);
            busSelectionTable.add(roleInputCell);
        }
        if (!(prefs.getResource() instanceof AbstractAudioGraph)) {
            // One numbered column header per device channel
            final ItemListView optionSelector = ItemListView.createHorizontal();
            optionSelector.setSpacing(0);
            optionSelector.setItemFactory(d -> {
                int indexVal = ((IndexValue) d).getValue();
                final TextLabel optionLabel = TextLabel.create(Integer.toString(indexVal + 1));
                optionLabel.setAlignment(0.5f);

                final Cell roleCell = Cell.create(optionLabel, true, false);
                roleCell.setPreferredWidth(new FixedSize(25L));
                return roleCell;
            });
            optionSelector.setItems(busOptions);
            busSelectionTable.add(optionSelector);
            // With more than 12 channels rebuildBusOptions leaves the header list empty, and a
            // 52-unit gap is added here in its place.
            if (busConfig.getInteger() > 12) {
                busSelectionTable.addSpace(52L);
            }
            busSelectionTable.addSpace(24L);
        }
        busSelectionTable.setExpandChildren(true);

        final LayoutBox target2 = LayoutBox.createColumn();
        target2.setSpacing(3);

        target2.add(busSelectionTable);
        target2.add(sectionSelector);

        final ScrollPane inputScrollPane = ScrollPanes.wrap(target2);
        inputScrollPane.setHorizontalScrollable(false);
        inputScrollPane.setVerticalScrollable(true);

        final LayoutBox container = LayoutBox.createSpacedColumn(3);
        container.add(inputScrollPane);
        container.add(buildButtonRow(prefs, isInput));
        setContent(Cells.padded(container, 0, 0, 6, 0));

        roleSections.setSize(new FixedSize(96L));
        busSections.setSize(PositionExtractor.getInstance());

        // Fills the column headers for the current channel count; later changes arrive through
        // channelCountListener.
        rebuildBusOptions();
        // Added only now, after buildButtonRow has created the buttons, because updateButtons
        // dereferences monoButton and stereoButton.
        preferences.getMaxOutputBusses().addListener(settingsListener);
        preferences.getMaxInputBusses().addListener(settingsListener);
        preferences.getLimitOutputBusses().addListener(settingsListener);
        preferences.getLimitInputBusses().addListener(settingsListener);
    }

    /**
     * The preference listeners come off only on the first dispose; the base class then detaches
     * the prefs, which removes channelCountListener.
     */
    @Override
    public void dispose() {
        if (!isDisposed()) {
            final AppPreferences preferences = Application.getInstance().getPreferences();
            preferences.getMaxOutputBusses().removeListener(settingsListener);
            preferences.getMaxInputBusses().removeListener(settingsListener);
            preferences.getLimitOutputBusses().removeListener(settingsListener);
            preferences.getLimitInputBusses().removeListener(settingsListener);
        }
        super.dispose();
    }

    /**
     * While the limit is switched on, the add buttons are enabled only when the bus count is below
     * the maximum. Example: limit on, maximum 4 and 4 output busses give 4 < 4 false, so every
     * button is disabled and shows the translated limit warning; with 3 busses they are enabled
     * again. With the limit off the count is not checked.
     */
    private void updateButtons() {
        AudioOutputPrefs prefs = getPrefs();
        AppPreferences preferences = Application.getInstance().getPreferences();
        boolean limitOn = (isInput ? preferences.getLimitInputBusses() : preferences.getLimitOutputBusses()).getBoolValue();
        int maxTracks = (isInput ? preferences.getMaxInputBusses() : preferences.getMaxOutputBusses()).getIntegerValue();
        assert Checks.check(limitOn ? maxTracks >= 0 : true);
        final int numberBusses = (isInput ? prefs.inputList().size() : prefs.outputList().size());
        final boolean isEnabled = limitOn ? numberBusses < maxTracks : true;
        final String warning = (isEnabled ? "" : Display2.translate("preferences.audio.max_bus_limit_reached"));
        monoButton.setEnabled(isEnabled);
        monoButton.setTooltip(warning);
        stereoButton.setEnabled(isEnabled);
        stereoButton.setTooltip(warning);
        if (speakersButton != null) {
            speakersButton.setEnabled(isEnabled);
            speakersButton.setTooltip(warning);
        }
        if (headphonesButton != null) {
            headphonesButton.setEnabled(isEnabled);
            headphonesButton.setTooltip(warning);
        }
    }

    /**
     * Creates the add buttons once per editor, as the null asserts require. Each button adds a bus
     * of its type and role, then re-runs updateButtons so the limit is checked against the new
     * count. Input editors get mono and stereo only; output editors also get speakers and
     * headphones, which add stereo busses with those roles.
     */
    protected Target buildButtonRow(final AudioOutputPrefs prefs, final boolean isInput) {
        assert Checks.check(monoButton == null);
        assert Checks.check(stereoButton == null);
        assert Checks.checkStrict(prefs != null);

        final LayoutBox buttonTarget = LayoutBox.createSpacedRow(3);
        buttonTarget.setPreferredHeight(DeviceParameterKeys.ID_21);
        buttonTarget.setPreferredWidth(PositionExtractor.getInstance());

        monoButton = IconButton.create();
        monoButton.setLabelKey("preferences.audio.add_mono");
        monoButton.setHeightPolicy(PositionExtractor.getInstance());
        monoButton.setAction(() -> {
            if (isInput) {
                prefs.addAudioInputBus(BusType.MONO);
            } else {
                prefs.addAudioOutputBus(BusType.MONO, AudioBusRole.NORMAL_OUTPUT);
            }
            updateButtons();
        });
        // This starting state is replaced by the updateButtons call at the end of this method.
        monoButton.setEnabled(false);
        buttonTarget.add(monoButton);

        stereoButton = IconButton.create();
        stereoButton.setLabelKey("preferences.audio.add_stereo");
        stereoButton.setHeightPolicy(PositionExtractor.getInstance());
        stereoButton.setAction(() -> {
            if (isInput) {
                prefs.addAudioInputBus(BusType.STEREO);
            } else {
                prefs.addAudioOutputBus(BusType.STEREO, AudioBusRole.NORMAL_OUTPUT);
            }
            updateButtons();
        });
        buttonTarget.add(stereoButton);

        if (!isInput) {
            speakersButton = IconButton.create();
            speakersButton.setLabelKey("preferences.audio.add_speakers");
            speakersButton.setHeightPolicy(PositionExtractor.getInstance());
            speakersButton.setAction(() -> {
                prefs.addAudioOutputBus(BusType.STEREO, AudioBusRole.SPEAKERS);
                updateButtons();
            });

            headphonesButton = IconButton.create();
            headphonesButton.setLabelKey("preferences.audio.add_headphones");
            headphonesButton.setHeightPolicy(PositionExtractor.getInstance());
            headphonesButton.setAction(() -> {
                prefs.addAudioOutputBus(BusType.STEREO, AudioBusRole.HEADPHONES);
                updateButtons();
            });

            buttonTarget.add(speakersButton);
            buttonTarget.add(headphonesButton);
        }
        // Sets every button's enabled state from the current bus count before the row is shown.
        updateButtons();

        return buttonTarget;
    }

    /**
     * Refills the headers with indexes 0 to count-1, each labelled one higher; for example 8
     * channels give headers 1 through 8, while 13 or more give none.
     */
    private void rebuildBusOptions() {
        busOptions.clear();
        int chainCount = busConfig.getInteger();
        // Column headers are only shown while per-channel buttons are used
        if (chainCount <= 12) {
            for (int i = 0; i < chainCount; i++) {
                busOptions.add(new IndexValue(i));
            }
        }
    }

    /**
     * Builds one bus row: a name field, for outputs a role drop-down, a channel or port selector
     * and a close button. Each editable control's enabled state is bound to the bus's active
     * parameter, so the controls follow that parameter.
     */
    protected Target buildBusSection(final UniqueNamedSetting d, final boolean isInput) {
        final BooleanValueParameter featureVisibilityValue = d.getActiveParameter();

        final TextField editField = TextField.create();
        editField.setPreferredHeight(DeviceParameterKeys.ID_21);
        editField.getFrame().setBackground((TrackItemRef) getPalette().getFieldBackground());
        bind((AbstractBinding) editField.getTextTarget(), (BindingSource) d.getNameParameter());
        bind(editField.getEnabledTarget(), featureVisibilityValue);
        busSections.addMember(editField);

        final IconButton closeButton = IconButton.create();
        closeButton.setIcon("close.svg");
        closeButton.setDescription(getView().getDescriptions().lookup("Close button"));
        closeButton.setPreferredWidth(DeviceParameterKeys.ID_21);
        closeButton.setPreferredHeight(DeviceParameterKeys.ID_21);
        // Removes this bus from the prefs list and re-checks the limit, which can enable the add
        // buttons again.
        closeButton.setAction(() -> {
            if (isInput) {
                getPrefs().removeInput(d);
            } else {
                getPrefs().removeOutput(d);
            }
            updateButtons();
        });

        final LayoutBox busEditor = LayoutBox.createRow();
        busEditor.setSpacing(0);
        busEditor.add(editField);
        busEditor.addSpace(3L);

        if (!isInput) {
            final DropDown roleComboBox = DropDown.forParameter(d.getRoleParameter());
            roleComboBox.setPreferredHeight(DeviceParameterKeys.ID_21);
            bind(roleComboBox.getEnabledTarget(), featureVisibilityValue);
            // Registered so every role box is sized together with the Role header.
            roleSections.addMember(roleComboBox);
            busEditor.add(roleComboBox);
            busEditor.addSpace(3L);
        }
        // Busses of type StereoChannelPair pick device ports by name; all others pick channel
        // numbers.
        if (d instanceof StereoChannelPair) {
            final Target portRows = buildPortRows((StereoChannelPair) d);
            portRows.setPreferredWidth(new FixedSize(240L));
            portRows.setPreferredHeight(DeviceParameterKeys.ID_21);
            busEditor.add(portRows);
        } else {
            // busConfig is bound to this view's input, so the factory runs again with the new
            // channel count, passed as an Integer, whenever that count changes.
            final DynamicView channelSelector = DynamicView.create();
            channelSelector.setViewFactory(d2 -> {
                Integer channelCount = (Integer) d2;
                // Many channels: pick from a drop-down instead of one button per channel
                if (channelCount > 12) {
                    final DropDown cb = DropDown.create();
                    cb.setExpand(true);
                    cb.setPreferredHeight(DeviceParameterKeys.ID_21);
                    cb.setPreferredWidth(new FixedSize(48L));
                    // Stereo busses take channels in pairs. Example: 16 channels and a stereo bus
                    // give the options {0,1}, {2,3} up to {14,15}, labelled 1/2 to 15/16; a mono
                    // bus gives 16 single options labelled 1 to 16.
                    final int step = d.getBusType() == BusType.STEREO ? 2 : 1;
                    final List<int[]> opts = new ArrayList<>();
                    int[] selection = null;
                    for (int i = 0; i < channelCount; i += step) {
                        final int[] val = step == 2 ? new int[]{i, i + 1} : new int[]{i};
                        opts.add(val);
                        // Preselects the option equal to the bus's stored channels; if none
                        // matches, the drop-down is left without a selection.
                        if (matchesBytes(val, d.getChannels())) {
                            selection = val;
                        }
                    }

                    cb.setOptions(opts);
                    cb.setLabelProvider((LabelProvider) option -> {
                        int[] val = (int[]) option;
                        // A null option, meaning no channel is chosen, is shown as a dash.
                        if (val == null) {
                            return new StaticText("-");
                        }
                        String end = "";
                        for (int v : val) {
                            if (!end.isEmpty()) {
                                end += "/";
                            }
                            end += Integer.toString(v + 1);
                        }
                        return new StaticText(end);
                    });
                    if (selection != null) {
                        cb.setSelection(selection);
                    }
                    cb.addSelectionListener(event -> {
                        int[] simple = (int[]) ((ValueChangeEvent) event).getNewValue();
                        // Writes the chosen channels back as bytes, the form in which the bus
                        // stores them.
                        d.setChannels(toBytes(simple));
                    });
                    bind(cb.getEnabledTarget(), featureVisibilityValue);

                    final RowBox wrapper = RowBox.createHorizontal();
                    wrapper.add(cb);
                    wrapper.addSpace(3L);
                    return wrapper;
                } else {
                    // Up to 12 channels, ChannelButtons is used instead of a drop-down.
                    final ChannelButtons channelSelector2 = ChannelButtons.create(d, channelCount);
                    channelSelector2.setExpand(true);
                    bind(channelSelector2.getEnabledTarget(), featureVisibilityValue);
                    return channelSelector2;
                }
            });
            bind(channelSelector.getInputTarget(), this.busConfig);
            busEditor.add(channelSelector);
        }
        busEditor.add(closeButton);
        busEditor.setBackground((TrackItemRef) getPalette().getRowBackground());

        return busEditor;
    }

    /**
     * Gives each channel a drop-down of ports from the device's audio graph, bound to that
     * channel's port parameter and writing a choice back through setPort. For exactly two channels
     * it also builds a single pair drop-down and a mono/stereo toggle, and puts the per-channel
     * row and the pair drop-down into a SwitchBox whose index, bound to the stereo-linked
     * parameter, picks between them (0 for the row, 1 for the pair box). Other counts return just
     * the row, which is empty for zero channels.
     */
    private Target buildPortRows(final StereoChannelPair binding) {
        final boolean isInput = binding.isInput();
        final AbstractAudioGraph graph = binding.getDevice().getAudioGraph();
        final int count = binding.getChannelCount();

        final LayoutBox target3 = RowBox.createHorizontal();
        for (int i = 0; i < count; i++) {
            final ExternalDeviceBinding channel = binding.getChannel(i);
            final DropDown portBox = DropDown.create();
            portBox.setPlaceholder(isInput ? "No Input" : "No Output");
            portBox.setLabelProvider((LabelProvider) v -> new StaticText(((MonoPortInfoTarget) v).getName()));
            bind(portBox.getSelectionTarget(), channel.getPortParameter());
            portBox.setAllowNone(true);
            portBox.setOptionProvider(PortOptions.forChannel(graph, !isInput, (Consumer<PortInfo>) channel::setPort));
            portBox.setHeightPolicy(PositionExtractor.getInstance());
            target3.add(portBox);
        }
        if (count == 2) {
            // A stereo pair can also be routed as one port, switched by the mono/stereo toggle
            final DropDown portBox = DropDown.create();
            portBox.setLabelProvider((LabelProvider) v -> ((PortRouting) v).getLabel());
            bind(portBox.getSelectionTarget(), binding.getPairParameter());
            portBox.setAllowNone(true);
            portBox.setPlaceholder(isInput ? "No Input" : "No Output");
            portBox.setHeightPolicy(PositionExtractor.getInstance());
            portBox.setOptionProvider(PortOptions.forChannelPair(graph, !isInput, (Consumer<PortRouting>) binding::setRouting));

            final ToggleButton view = ToggleButton.create((BooleanSource) binding.getStereoModeParameter());
            view.setPreferredWidth(Icons.get());
            view.useIconStyle();

            // The toggle's icon switches between the mono and stereo images as the stereo mode
            // parameter changes.
            final BooleanIconSource monoToggle = new BooleanIconSource(binding.getStereoModeParameter(), "device/mono.svg", "device/stereo.svg");
            bind((AbstractBinding) view.getIconTarget(), (BindingSource) monoToggle);
            view.setStyleName("Inside Display");

            final SwitchBox target4 = SwitchBox.create();
            target4.add(target3);
            target4.add(portBox);

            final LayoutBox target5 = LayoutBox.createRow();
            target5.add(view);
            target5.add(target4);

            bind(target4.getSelectedIndexTarget(), binding.getStereoLinkedParameter());
            return target5;
        }
        return target3;
    }

    /**
     * Keeps the low 8 bits of each channel index, so values 0 to 255 survive unchanged while 256
     * would become 0.
     */
    private byte[] toBytes(int[] val) {
        byte[] ret = new byte[val.length];
        for (int i = 0; i < val.length; i++) {
            ret[i] = (byte) (val[i] & 0xff);
        }
        return ret;
    }

    /**
     * Compares lengths first, then each element against the byte read as unsigned, so a stored
     * byte of -56 matches 200, mirroring toBytes. Arrays of different lengths never match.
     */
    private boolean matchesBytes(int[] val, byte[] arr2) {
        if (val.length == arr2.length) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != (arr2[i] & 0xff)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onPrefsAttached(AudioOutputPrefs prefs) {
        super.onPrefsAttached(prefs);
        busConfig.addListener(channelCountListener);
    }

    @Override
    protected void onPrefsDetached(AudioOutputPrefs prefs) {
        busConfig.removeListener(channelCountListener);
        super.onPrefsDetached(prefs);
    }

    /** The value of member 7605, as the editor keeps it. */
    public com.drarovan.ramona.core.ModelObject getIconId() {
        return (com.drarovan.ramona.core.ModelObject) getMemberValue(7605);
    }

    /** The value of member 7661, as the editor keeps it. */
    public com.drarovan.ramona.core.ModelObject getFlagsId() {
        return (com.drarovan.ramona.core.ModelObject) getMemberValue(7661);
    }

    /** The value of member 7598, as the editor keeps it. */
    public com.drarovan.ramona.core.ModelObject getLabelId() {
        return (com.drarovan.ramona.core.ModelObject) getMemberValue(7598);
    }
}
