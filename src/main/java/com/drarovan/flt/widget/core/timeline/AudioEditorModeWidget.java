/*
 * Builds the toolbar that picks the audio editor mode held in the parameters' editor-mode value.
 * createSimple shows only a popup button whose menu lists the mode buttons; createCombined places
 * that button beside inline mode groups and adds auto-fade entries below. Each mode button writes
 * its mode into the shared value when clicked and shows as selected while the value equals its
 * mode, so popup and inline buttons stay in step. The popup button's icon and caption follow mode
 * changes through modeListener, which attach registers and detach removes.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ObjectValue;

import java.util.EnumSet;

import unnamed.AllowedEdgesProvider;
import unnamed.Anchor;
import unnamed.AndCondition;
import unnamed.EditMode;
import unnamed.AudioLaneBase;
import unnamed.AudioTrack;
import unnamed.BoxPanel;
import unnamed.CheckBox;
import unnamed.Checks;
import unnamed.EventArgs;
import unnamed.EventHandler;
import unnamed.FixedSize;
import unnamed.IconButton;
import unnamed.IconSizeRule;
import unnamed.LayerPanel;
import unnamed.ModeIconProvider;
import unnamed.ModeLabelProvider;
import unnamed.ModuleView;
import unnamed.Padding;
import unnamed.Placement;
import unnamed.PopupButton;
import unnamed.PopupContentFactory;
import unnamed.PopupPlacement;
import unnamed.PositionExtractor;
import unnamed.RoutingParameters;
import unnamed.RowPanel;
import unnamed.SizeRules;
import unnamed.SvgView;
import unnamed.Target;
import unnamed.ToggleButton;
import unnamed.TrackItemRef;
import unnamed.ValueDiffers;
import unnamed.ValueEquals;
import unnamed.WidgetFactory6;

public class AudioEditorModeWidget extends ModelBoundWidget implements AllowedEdgesProvider
{

	/**
	 * Shared by all instances; each maps an EditMode to a value object whose getValue() is cast to
	 * String for labels and icon names.
	 */
	private static ModeLabelProvider labelSource = new AudioEditorModeLabels();
	private static ModeIconProvider iconSource = new AudioEditorModeIcons();
	private PopupButton toolbarPanel;

	/**
	 * initialize must run before completeSetup; the validity assert only runs when assertions are
	 * enabled.
	 */
	public static AudioEditorModeWidget createSimple(RoutingParameters parameters, AudioLaneBase lane)
	{
		AudioEditorModeWidget widget = new AudioEditorModeWidget();
		widget.initialize(parameters, lane, true);
		widget.completeSetup();
		assert Checks.isValid(widget.getRootWidget());
		return widget;
	}

	public static AudioEditorModeWidget createCombined(RoutingParameters parameters, AudioLaneBase lane)
	{
		AudioEditorModeWidget widget = new AudioEditorModeWidget();
		widget.initialize(parameters, lane, false);
		widget.completeSetup();
		assert Checks.isValid(widget.getRootWidget());
		return widget;
	}

	protected AudioEditorModeWidget()
	{
	}

	/**
	 * initWidget runs before the model and content are set. With showOnlySegments the content is
	 * the popup toolbar alone; otherwise it is a column holding the stretched toolbar next to the
	 * mode groups, followed by the auto-fade entries. The active state is applied last in both
	 * cases.
	 */
	protected final void initialize(RoutingParameters parameters, AudioLaneBase lane, boolean showOnlySegments)
	{
		super.initWidget();
		setModel(parameters);
		if (showOnlySegments)
		{
			setContent(buildPopupToolbar(parameters, lane));
		}
		else
		{
			Target combiTarget;

			combiTarget = buildPopupToolbar(parameters, lane);
			combiTarget.setHeightRule(SizeRules.STRETCH);
			Target modeGroups = buildModeGroups(parameters, lane);

			RowPanel horizontal;

			horizontal = RowPanel.of(new Target[]{ combiTarget, modeGroups });

			BoxPanel col;

			col = BoxPanel.column(3);
			col.add(horizontal);
			addAutoFadeEntries(col, parameters, lane);
			setContent(col);
		}

		setActiveState(parameters.getActiveState());
	}

	/**
	 * Called once for the inline layout and again each time the popup content is built, so each
	 * call makes fresh buttons bound to the same editor-mode value. CLIP_FADES appears only in the
	 * clip editor and COMPING only outside it.
	 */
	protected Target buildModeGroups(RoutingParameters parameters, AudioLaneBase lane)
	{

		ObjectValue globalCursor = parameters.getEditorMode();
		int spacing = 3;

		BoxPanel editingModeGroup = BoxPanel.row(3);
		BoxPanel propModeGroup = BoxPanel.row(3);
		BoxPanel extraModeGroup = BoxPanel.column(3);

		editingModeGroup.add(createModeButton(globalCursor, EditMode.TIMING));
		editingModeGroup.add(createModeButton(globalCursor, EditMode.ONSETS));

		if (parameters.isClipEditor())
		{
			extraModeGroup.add(createModeButton(globalCursor, EditMode.CLIP_FADES));
		}

		extraModeGroup.add(createModeButton(globalCursor, EditMode.NONE));

		if (!parameters.isClipEditor())
		{
			ToggleButton modeButton;
			modeButton = createModeButton(globalCursor, EditMode.COMPING);
			extraModeGroup.add(modeButton);
			// The comping button stays in the layout but is shown only while the comping feature
			// is available.
			bind(modeButton.visibleState(), com.drarovan.flt.app.Application.getInstance().getFeatures().compingAvailable());
		}

		propModeGroup.add(createModeButton(globalCursor, EditMode.AMPLITUDE));
		propModeGroup.add(createModeButton(globalCursor, EditMode.PANNING));
		propModeGroup.add(createModeButton(globalCursor, EditMode.TRANSPOSE));
		propModeGroup.add(createModeButton(globalCursor, EditMode.FORMANT));

		return BoxPanel.stack(3, new Target[]{ extraModeGroup, editingModeGroup, propModeGroup });
	}

	/**
	 * Adds a separator and a checkbox tied to the auto-fade preference; a settings button in the
	 * track's color is added only when the lane and its channel are non-null.
	 */
	private void addAutoFadeEntries(BoxPanel col, RoutingParameters parameters, AudioLaneBase lane)
	{

		ObjectValue globalCursor = parameters.getEditorMode();

		CheckBox autoFadeButton;

		autoFadeButton = CheckBox.create("Create auto-fades", com.drarovan.flt.app.Application.getInstance().getPreferences().getAudioPreferences().createAutoFades());
		col.addSeparator();
		col.add(autoFadeButton);

		if (lane != null && lane.getChannel() != null)
		{
			AudioTrack audioTrack = lane.getChannel().getTrack();

			IconButton settingTab;
			settingTab = IconButton.create();
			settingTab.setColor(audioTrack.getColor());
			settingTab.setIconSide(com.drarovan.base.geom.Side.RIGHT);
			settingTab.setStyleName("Hover Icon button");
			settingTab.setIconName("add_device.svg");
			settingTab.setWidthRule(IconSizeRule.getInstance());

			// The settings button shows only while the mode is COMPING and comping is available;
			// the checkbox is bound the other way and hides whenever the mode is COMPING.
			AndCondition compingVisible = new AndCondition(new ValueEquals(globalCursor, EditMode.COMPING),
						com.drarovan.flt.app.Application.getInstance().getFeatures().compingAvailable());
			bind(settingTab.visibleState(), compingVisible);
			col.add(settingTab);
		}

		bind(autoFadeButton.visibleState(), new ValueDiffers(globalCursor, EditMode.COMPING));

	}

	/**
	 * A click writes the mode only when the button is not already selected, so clicking the active
	 * mode leaves the value alone; the selected look comes from the binding to the value, not from
	 * the click.
	 */
	protected ToggleButton createModeButton(ObjectValue globalCursor, final EditMode mode)
	{
		final ToggleButton settingTab = createButtonWidget(mode);

		settingTab.setOnClick(() -> {
			if (!settingTab.isSelected())
			{
				globalCursor.setValue(mode);
			}
		});

		bind(settingTab.selectedState(), new ValueEquals(globalCursor, mode));

		return settingTab;
	}

	/**
	 * Builds a new factory and handler for each button; the tooltip is "Select " followed by the
	 * mode's label.
	 */
	protected ToggleButton createButtonWidget(final EditMode newMode)
	{

		WidgetFactory6 componentFactory = new ModeWidgetFactory(this);

		ModeSelectionHandler updateDispatch = new ModeSelectionHandler(this);

		ToggleButton settingTab = ToggleButton.create(componentFactory.createWidget(newMode), updateDispatch);

		settingTab.setHeightRule(SizeRules.NATURAL);
		settingTab.setLabel((String) labelSource.getLabel(newMode).getValue());
		settingTab.setIconName((String) iconSource.getIconName(newMode).getValue());
		settingTab.setTooltip("Select " + (String) labelSource.getLabel(newMode).getValue());
		return settingTab;
	}

	/**
	 * Stores the popup button in toolbarPanel for refreshLabels. The popup content factory builds
	 * new mode groups each time it runs, padded by 3 with a fixed width of 130; the arrow icon is
	 * layered over the button with alignX 1.0 and alignY 0.5.
	 */
	protected Target buildPopupToolbar(final RoutingParameters parameters, final AudioLaneBase lane)
	{

		toolbarPanel = PopupButton.create(IconButton.popupLook(Placement.ABOVE, 0), IconButton.DEFAULT_LOOK);
		// The icon starts empty; refreshLabels sets it from the current mode once the toolbar is built.
		toolbarPanel.setIcon("");
		toolbarPanel.getCaption().setLabel("Expression");
		toolbarPanel.getCaption().setTooltip("Select audio editor mode");
		toolbarPanel.setStyle(getTheme().getStyles().get("Timeline Toolbar Button"));

		toolbarPanel.setWidthRule(PositionExtractor.getInstance());
		toolbarPanel.setHeightRule(PositionExtractor.getInstance());

		toolbarPanel.setPopupPlacement(new PopupPlacement(toolbarPanel, Anchor.START, Anchor.END, 0, -2));

		toolbarPanel.setPopupContent(new PopupContentFactory(() -> {
			Padding column = Padding.around(buildModeGroups(parameters, lane), 3);
			column.setBackground((TrackItemRef) getPalette().getPopupBackground());
			column.setWidthRule(new FixedSize(130));
			return column;
		}));

		SvgView svgImageView2 = SvgView.load("popup_arrow.svg");
		svgImageView2.setTint(getPalette().getArrowColor());

		Padding cta = Padding.of(svgImageView2, 3, 3, 1, 1);
		cta.setAlignX(1.0f);
		cta.setAlignY(0.5f);

		LayerPanel layers;

		layers = LayerPanel.of(new Target[]{ toolbarPanel, cta });

		// A null current mode leaves the empty icon and the "Expression" caption in place until
		// the listener reports a mode.
		EditMode currentMode = (EditMode) parameters.getEditorMode().getValue();
		if (currentMode != null)
		{
			refreshLabels(currentMode);
		}

		return layers;

	}

	/**
	 * Casts the superclass module view; getModuleView below returns this, so both give the same
	 * WidgetTheme, and a module view of another type throws ClassCastException.
	 */
	public com.drarovan.flt.widget.theme.WidgetTheme getTheme()
	{
		return (com.drarovan.flt.widget.theme.WidgetTheme) super.getModuleView();
	}

	/** The palette of the widget's theme. */
	public com.drarovan.flt.widget.theme.TimelinePalette getPalette()
	{
		return getTheme().getPalette();
	}

	@Override
	public EnumSet<com.drarovan.base.geom.Edge> getAllowedEdges(Target child)
	{
		return EnumSet.noneOf(com.drarovan.base.geom.Edge.class);
	}

	/**
	 * Kept in a field so detach removes the same instance that attach added; the event must be
	 * EventArgs whose new value is an EditMode.
	 */
	private EventHandler modeListener = event -> refreshLabels((EditMode) ((EventArgs) event).getNewValue());

	private void refreshLabels(EditMode mode)
	{
		if (toolbarPanel != null)
		{
			toolbarPanel.setIcon((String) iconSource.getIconName(mode).getValue());
			toolbarPanel.getCaption().setLabel((String) labelSource.getLabel(mode).getValue());
			// Closes an open popup once a new mode has been picked.
			if (toolbarPanel.isPopupOpen())
			{
				toolbarPanel.setPopupOpen(false);
			}
		}
	}

	@Override
	protected void attach(RoutingParameters parameters)
	{
		super.attach(parameters);
		// The listener is added after super.attach and removed before super.detach, so it is live
		// only while the widget is attached.
		parameters.addModeListener(modeListener);
	}

	/**
	 * Detach!
	 */
	@Override
	protected void detach(RoutingParameters parameters)
	{
		parameters.removeModeListener(modeListener);
		super.detach(parameters);
	}

	@Override
	public ModuleView getModuleView()
	{
		return getTheme();
	}

	/**
	 * Both default to fully opaque and are stored as given, with no clamping; each setter calls
	 * invalidate so the new value is drawn.
	 */
	private float startOpacity = 1f;
	private float endOpacity = 1f;

	/** The opacity the widget is drawn with at its start edge. */
	public float getStartOpacity()
	{
		return startOpacity;
	}

	public void setStartOpacity(final float startOpacity)
	{
		this.startOpacity = startOpacity;
		invalidate();
	}

	/** The opacity the widget is drawn with at its end edge. */
	public float getEndOpacity()
	{
		return endOpacity;
	}

	public void setEndOpacity(final float endOpacity)
	{
		this.endOpacity = endOpacity;
		invalidate();
	}

	/** Whether the widget takes input, as a property bindings can follow and set. */
	public unnamed.KeyHandle getEnabledProperty()
	{
		return enabledProperty();
	}
}
