/*
 * A compact, hoverable overview widget for a device chain. It shows a device count, the chain's
 * name and a fold icon in one horizontal group, and accepts device clipboard content for paste.
 * create binds the chain, builds and binds the views, then finishes initialization. After that,
 * selection changes, hover and drop-state changes each call refresh, which restyles the views from
 * the style palette, the nesting, the drop state and the track or chain colour.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.flt.document.core.iface.clipboard.device.DeviceChainInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.device.DeviceClipboardContent;
import com.drarovan.ramona.core.BindableProperty;

public class NestedDeviceChainWidget
extends DeviceChainBase
implements PasteTarget, DragTarget
{
    /**
     * Hover state, set by onHoverEnter and cleared by onHoverExit; it drives the fold icon's
     * highlight and is separate from the base class's selection flag.
     */
    private boolean selected;
    private BooleanPropertyHost layout;
    private LabelView label;
    private CounterView countValue;
    private SvgView foldIcon;

    public static NestedDeviceChainWidget create(DeviceChain deviceChain)
    {
        NestedDeviceChainWidget widget = new NestedDeviceChainWidget();
        widget.initialize(deviceChain);
        widget.finishInitialization();
        assert Checks.check(widget.isInitialized());
        return widget;
    }

    protected NestedDeviceChainWidget()
    {
        // empty
    }

    protected final void initialize(DeviceChain deviceChain)
    {
        // The chain is bound first because the name source, the count path and refresh all read
        // it.
        super.bindChain(deviceChain);
        init();
        
        label = LabelView.create();
        bind((BindableProperty) label.getTextProperty(), (NameSource) getNameSource());
        label.setAlignment(Alignment.CENTER);
        label.setFont("Bold Smaller");

        countValue = CounterView.create();
        // The base class resolves this path reflectively through readPath.
        bind(countValue.getValueProperty(), "nested_device_chain.device_chain.devices.count");
        countValue.setPositionExtractor(PositionExtractor.getInstance());
        countValue.setWeight(0.5f);

        HorizontalGroup group = HorizontalGroup.create();

        group.add(countValue);
        group.add(BooleanTarget.wrap(label, true, true));
        group.setPositionExtractor(PositionExtractor.getInstance());

        foldIcon = SvgView.load("fold_triangle_right_filled.svg");
        foldIcon.setAlignment(Alignment.RIGHT);
        foldIcon.setMode(ViewMode.PRIMARY);
        foldIcon.setSecondaryMode(ViewMode.SECONDARY);

        group.add(foldIcon);

        layout = BooleanPropertyHost.create(group, 3);
        setContent(layout);
        // The views exist by now, so refresh can style each of them.
        refresh();
    }

    @Override
    public boolean canPaste(ClipboardContent order)
    {
        return order instanceof DeviceClipboardContent;
    }

    public DeviceChainInsertionPoint getInsertionPoint(ClipboardContent order, DropLocation hintX)
    {
        ChainOwner owner = getChainModel().getOwner();
        // A locked owner yields null, so no insertion point is offered.
        if (owner.isLocked())
        {
            return null;
        }

        InsertionSlot insertionPoint = ((ChainHost) owner.getFacet(ChainHost.class)).getDeviceChain().getInsertionSlot();

        // The point uses the owner's index and the slot of the chain held by the owner's ChainHost
        // facet.
        return new DeviceChainInsertionPoint(owner, owner.getIndex(), insertionPoint);
    }

    @Override
    public void setImageProvider(ImageProvider imageProvider)
    {
        // A non-null image provider turns the drop-active state on, and null turns it off.
        setEnabledFlag(imageProvider != null);
    }

    private void setEnabledFlag(boolean on)
    {
        // Refreshes only when the state actually changes.
        if (dropActive != on)
        {
            dropActive = on;
            refresh();
        }
    }

    @Override
    protected void onSelectionChanged(boolean selected)
    {
        // The base class records the selection before refresh restyles.
        super.onSelectionChanged(selected);
        refresh();
    }

    @Override
    protected boolean isCompact()
    {
        return true;
    }

    @Override
    public DisplayText getTitle()
    {
        return DisplayTexts.of(getChainModel().getName());
    }

    @Override
    public DisplayText getDescription()
    {
        return DisplayTexts.of(deviceCountText());
    }

    private String deviceCountText()
    {
        // For example, 0 gives "empty", 1 gives "1 device" and 3 gives "3 devices".
        int count = getDevices().getCount();
        if (count == 0)
        {
            return "empty";
        }
        else if (count == 1)
        {
            return "1 device";
        }
        else
        {
            return count + " devices";
        }
    }

    private void refresh()
    {
        StylePalette styles = getStyles();
        styles.ensureResolved();
        Fill background = resolveBackground();
        ContentStyle content = styles.getContentStyle();

        boolean nested = isNested();

        // The count shows only when the chain lies inside another device chain.
        countValue.setVisible(nested);

        layout.setBackgroundStyle(nested ? (Style) styles.getNestedStyle() : (Style) styles.getFlatStyle());

        label.setTextStyle((Style) content);
        // While a drop is active, the count takes the content fill; otherwise it takes the
        // background.
        countValue.setFill(dropActive ? content.fillFor(this) : background);

        foldIcon.setIconStyle(nested ? (Style) content : (Style) styles.getDimmedStyle());
        foldIcon.setHighlighted(selected);
    }

    private Fill resolveBackground()
    {
        ColorMode orgTrackColor = getChainModel().getTrack().getColorMode();

        // A non-default track colour mode wins; otherwise the chain's colour index picks the fill,
        // using 0 when getDevices is null.
        if (orgTrackColor != ColorMode.DEFAULT)
        {
            return ColorModeFills.forMode(orgTrackColor, getStyles()).fillFor(this);
        }
        else
        {
            return ChainColors.fillFor(getDevices() != null ? getDevices().getColorIndex() : 0);
        }
    }

    @Override
    public boolean isHoverable()
    {
        return true;
    }

    @Override
    protected void onHoverEnter(HoverEnterEvent event)
    {
        selected = true;
        refresh();
    }

    @Override
    protected void onHoverExit(HoverExitEvent event)
    {
        selected = false;
        refresh();
    }

    @Override
    public InsertionPoint2 getPasteInsertionPoint(ClipboardContent order, DropLocation hintX)
    {
        return getInsertionPoint(order, hintX);
    }
}
