/*
 * Panel for a sampler device that shows an editor matching the device's content: a multisample
 * editor, a single-sample editor (framed when nested), or no view. A toolbar with browse and
 * create-multisample buttons is set as the switcher's placeholder. Every editor's zoom and scroll
 * are bound to this panel's own properties, so all editors share one zoom and scroll state. The
 * panel also accepts sample clipboard drops, and it paints a highlight outline after
 * setSampleSource receives a non-null drag session.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;

import com.drarovan.flt.document.core.iface.clipboard.sample.SampleClipboardData;
import com.drarovan.flt.document.core.iface.clipboard.sample.SamplerResourceComponentSampleInsertionPoint;
import com.drarovan.graphics.GraphicsContext;

public class SampleBrowserPanel extends SamplePanelBase
implements ClipboardDropTarget, DropHoverListener
{
	/**
	 * True when setSampleSource last received a non-null session; it drives the overlay outline.
	 */
	private boolean hasSampleSource;
	/**
	 * Copy of the nested flag; when set, drops are refused while the device holds single-sample
	 * content.
	 */
	private boolean blockNestedDrop;
	static final boolean assertionsDisabled = !SampleBrowserPanel.class.desiredAssertionStatus();

	public static SampleBrowserPanel create(SamplerDevice trackItemRef, boolean nested, boolean editorFlag, ValueGrid valueGrid, DoubleValueObserver observer0, DoubleValueObserver observer1, DoubleValueObserver observer2)
	{
		SampleBrowserPanel sampleBrowserPanel = new SampleBrowserPanel();
		// init builds the view tree, and postInit runs only after it, before the host assertion.
		sampleBrowserPanel.init(trackItemRef, nested, editorFlag, valueGrid, observer0, observer1, observer2);
		sampleBrowserPanel.postInit();
		if (!SampleBrowserPanel.assertionsDisabled && !Checks.check(sampleBrowserPanel.getHost())) {
			throw new AssertionError();
		}
		return sampleBrowserPanel;
	}

	protected SampleBrowserPanel()
	{
	}

	protected final void init(SamplerDevice trackItemRef, boolean nested, boolean editorFlag, ValueGrid valueGrid, DoubleValueObserver observer0, DoubleValueObserver observer1, DoubleValueObserver observer2)
	{
		super.initPanel();
		setDevice(trackItemRef);
		this.blockNestedDrop = nested;
		setValueGrid(valueGrid);
		setObserver(observer0);
		setSecondaryObserver(observer1);
		setTertiaryObserver(observer2);
		final ContentSwitcher switcher = ContentSwitcher.create();
		// The switcher's model follows the device content, so a content change rebuilds the view
		// through the factory below.
		bind(switcher.modelProperty(), trackItemRef.contentProperty());
		// Builds the editor view for the device's current content
		switcher.setViewFactory(content ->
		{
			if (content instanceof MultisampleContent)
			{
				final MultisampleEditor multisampleEditor = MultisampleEditor.create((MultisampleContent)content, valueGrid, observer, secondaryObserver, tertiaryObserver);
				bind(multisampleEditor.horizontalZoom(), horizontalZoom());
				bind(multisampleEditor.horizontalScroll(), horizontalScroll());
				bind(multisampleEditor.verticalZoom(), verticalZoom());
				bind(multisampleEditor.verticalScroll(), verticalScroll());
				// setTarget(DEFAULT) is called only when the current view is not already a
				// MultisampleEditor; rebuilding over an existing one skips it.
				if (!(switcher.currentView() instanceof MultisampleEditor))
				{
					multisampleEditor.setTarget(Target.DEFAULT);
				}
				return multisampleEditor;
			}
			if (content instanceof SampleContent)
			{
				final SampleEditor sampleEditor = SampleEditor.create(content, valueGrid, observer, secondaryObserver, tertiaryObserver, editorFlag);
				bind(sampleEditor.horizontalZoom(), horizontalZoom());
				bind(sampleEditor.horizontalScroll(), horizontalScroll());
				bind(sampleEditor.verticalZoom(), verticalZoom());
				bind(sampleEditor.verticalScroll(), verticalScroll());
				// The nested case returns the frame early, so the target reset below never runs
				// for nested editors. The frame's zoom and scroll are bound as well as the inner
				// editor's.
				if (nested)
				{
					final SampleEditorFrame frame = SampleEditorFrame.wrap(sampleEditor);
					bind(frame.horizontalZoom(), horizontalZoom());
					bind(frame.horizontalScroll(), horizontalScroll());
					bind(frame.verticalZoom(), verticalZoom());
					bind(frame.verticalScroll(), verticalScroll());
					return frame;
				}
				// When a SampleEditor replaces another SampleEditor, the target resets only if the
				// content id changed. For example, content with the same id keeps the target,
				// while a different id resets it.
				if (switcher.currentView() instanceof SampleEditor)
				{
					final boolean b = !((SampleEditor)switcher.currentView()).content().id().equals(content.id());
					if (b)
					{
						sampleEditor.setTarget(Target.DEFAULT);
					}
				}
				else
				{
					sampleEditor.setTarget(Target.DEFAULT);
				}
				return sampleEditor;
			}
			// Content of any other type yields no view.
			return null;
		});
		switcher.setPlaceholder(createToolbar());
		final ViewContainer container = ViewContainer.create();
		container.setContent(switcher);
		container.setTrackItem((TrackItemRef) context().trackItem());
		setContentView(container);
	}

	/**
	 * Two spacers on each outer side and one between the buttons center the pair with a gap. The
	 * create button is visible only while the multisampleCreationEnabled preference is true.
	 */
	public ModelContext createToolbar() {
		final IconButton browseButton = IconButton.create();
		browseButton.setIcon("hotswap.svg");
		browseButton.setTooltip("Browse samples / multisamples");
		browseButton.setHoverStyle("Hover Icon button");

		browseButton.setKind(DeviceParameterKeys.ICON_BUTTON);

		browseButton.setAction((Runnable) this::openBrowser);
		browseButton.setIconColor(Icons.defaultTint());
		final IconButton newMultisampleButton = IconButton.create();
		newMultisampleButton.setIcon("instrument_track.svg");
		newMultisampleButton.setTooltip("Create new multisample");
		newMultisampleButton.setHoverStyle("Hover Icon button");

		newMultisampleButton.setKind(DeviceParameterKeys.ICON_BUTTON);

		newMultisampleButton.setAction((Runnable) this::createMultisample);
		newMultisampleButton.setIconColor(Icons.defaultTint());

		final com.drarovan.flt.app.Application application = com.drarovan.flt.app.Application.get();
		final com.drarovan.flt.app.Preferences preferences = application.preferences();
		bind(newMultisampleButton.visibleProperty(), preferences.multisampleCreationEnabled());

		final RowLayout row = RowLayout.create();
		row.setWeight(0.5f);
		row.addSpacer();
		row.addSpacer();
		row.add(browseButton);
		row.addSpacer();
		row.add(newMultisampleButton);
		row.addSpacer();
		row.addSpacer();
		row.setAlignment(com.drarovan.base.geom.Alignment.CENTER);
		final ViewContainer toolbar = ViewContainer.wrap(row, 0);
		toolbar.setFillsWidth(true);
		toolbar.setFillsHeight(true);
		return toolbar;
	}

	public void openBrowser() {
		final SamplerDevice device = device();
		// Does nothing when the panel has no device.
		if (device == null) {
			return;
		}
		Popups.show(this, new SampleBrowserPopup(device));

	}

	public void createMultisample() {
		final SamplerDevice device = device();
		if (device == null) {
			return;
		}
		device.newMultisample();
		// After the multisample is created, focus moves to the enclosing device panel's editor, if
		// this panel sits inside one.
		final SamplerDevicePanel devicePanel = (SamplerDevicePanel)findParent(SamplerDevicePanel.class);
		if (devicePanel != null) {
			devicePanel.focusEditor();
		}
	}

	@Override
	public boolean acceptsDrop(final ClipboardData data) {
		// Nested panels refuse any drop over single-sample content; otherwise only sample
		// clipboard data is accepted.
		if (device().content() instanceof SampleContent && blockNestedDrop) {
			return false;
		}
		return data instanceof SampleClipboardData;
	}

	@Override
	public InsertionPoint2 createDropInsertionPoint(final ClipboardData data, final DropPosition position) {
		// Ignores both the data and the drop position, and returns an insertion point for the
		// device with a null second argument.
		return new SamplerResourceComponentSampleInsertionPoint(device(), null);
	}

	@Override
	public void setSampleSource(final DragSession session) {
		final boolean b = session != null;
		// Repaints only when the state flips, so repeated calls with the same state cause no
		// redraw.
		if (b != hasSampleSource) {
			hasSampleSource = b;
			repaint();
		}
	}

	@Override
	protected boolean isInteractive() {
		return true;
	}

	@Override
	protected void paintOverlay(final GraphicsContext graphics) {
		super.paintOverlay(graphics);
		if (hasSampleSource) {
			// The outline is inset by half a unit on each side. For example, a 200 by 100 panel
			// gets a 199 by 99 rectangle starting at (0.5, 0.5), with corner radius 3.0.
			graphics.roundedRect(0.5, 0.5, width() - 1L, height() - 1L, 3.0);
			graphics.setColor(ColorValue.HIGHLIGHT);
			graphics.endLayer();
		}
	}
}
