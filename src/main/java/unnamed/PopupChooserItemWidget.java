/*
 * A row widget in a popup chooser that shows one model item's label, with an icon when the model
 * has one and an optional arrow text at the right. create builds it in a fixed order: base set-up,
 * content construction, completion, then a consistency check. After that, highlighting swaps
 * between the model's normal and highlight colors, and activation asks the model to select the
 * row's item. The arrow text is bound once through the base class's bindTextSupplier, so a refresh
 * does not update it.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import java.util.function.Supplier;

public class PopupChooserItemWidget extends ChooserItemWidgetBase implements ChooserItemActions, ChooserItemHost {
    
    private ChooserModel provider;
    
    private Object item;
    
    private boolean highlighted;
    
    protected TextWidget label;
    
    protected SvgView title;
    
    protected ArrowWidget arrow;
    
    protected LayoutBox layout;
    
    private BooleanPropertyHost panel;

    /**
     * The constructor is protected, so this is the way to get a usable row; initialize must come
     * before completeInitialization.
     */
    public static PopupChooserItemWidget create(ChooserModel model, Object itemHandle) {
        PopupChooserItemWidget self = new PopupChooserItemWidget();
        self.initialize(model, itemHandle);
        self.completeInitialization();
        assert Assertions4.check(self.isConsistent());
        return self;   
    }
    
    protected PopupChooserItemWidget() {
    
    }
    
    /**
     * The item handle may be null only when the model allows null; provider and item are stored
     * before refreshColors, which reads both.
     */
    protected final void initialize(ChooserModel model, Object handle) {
        super.initInstance();
        initBase();
        assert Assertions4.check(model != null);
        assert Assertions4.check(handle == null ? model.allowsNull() : true);
        provider = model;
        this.item = handle;
        final ItemValue value = model.getItemValue(handle);
        final String text = model.getItemLabel(handle);
        
        label = TextWidget.create(text);
        layout = LayoutBox.create(7);
        
        // The icon cell only exists when the model provides an icon
        if (model.getIcon() != null) {
            title = SvgView.create(value);
            title.setAlignment(com.drarovan.base.geom.HorizontalAlignment.CENTER);

            // The icon is wrapped in a BooleanTarget tagged with ICON_SOURCE and added before the
            // label, so it sits to the label's left.
            BooleanTarget titleLeave = BooleanTarget.create(title, true, true);
            titleLeave.setSourceKey(DeviceParameterKeys.ICON_SOURCE);
            layout.addChild(titleLeave);
        }

        NoteModel settings = model.getSettings().getModel();
        label.setTextStyle(settings.getTextStyle());
        // Runs after label and the optional title exist, because refreshColors writes colors into
        // both.
        refreshColors();
        layout.setPreferredWidth(model.getPreferredWidth());
        layout.addChild(label);
        layout.setAlignment(com.drarovan.base.geom.HorizontalAlignment.LEFT);
        layout.setWeight(0.5f);
        
        // The panel pads the layout with the settings' left and right margins and becomes the
        // widget's whole content.
        panel = BooleanPropertyHost.create(layout, settings.getLeftMargin(), settings.getRightMargin(), 0, 0);
        panel.setEnabled(true);
        panel.setVisible(true);
        panel.setSourceId(DeviceParameterKeys.PANEL_SOURCE);
        setContent(panel);
    }

    /**
     * Every point counts as a hit, so a press anywhere on the row reaches it.
     */
    @Override public boolean hitTest(double x, double y) {
        return true;
    }

    @Override public void activate() {
        provider.select(item);
    }

    @Override public void setHighlighted(boolean value) {
        // Colors are recomputed only on a real change; repeating the same value is a no-op.
        if (value != highlighted) {
            highlighted = value;
            refreshColors();
        }
    }

    private void refreshColors() {
        NoteModel model = provider.getSettings().getModel();
        // For example, setHighlighted(true) picks the highlight set for background and text; the
        // icon takes its color from the model's color provider for this item when the model is
        // colored, else the set's icon color.
        final ColorSet settings = highlighted ? model.getHighlightColors() : model.getNormalColors();
        setBackgroundColor((TrackItemRef)settings.getBackground());
        final ColorProvider colorProvider = provider.isColored() ? provider.getColorProvider() : null;
        label.setTextColor((TrackItemRef)settings.getTextColor());
        if (title != null) {
            title.setColor(colorProvider != null ? (TrackItemRef)colorProvider.getColor(item) : (TrackItemRef)settings.getIconColor());
        }
    }

    @Override public boolean isSelectable() {
        return true;
    }

    public void setRightAligned(boolean value) {
        layout.setAlignment(value ? com.drarovan.base.geom.HorizontalAlignment.RIGHT : com.drarovan.base.geom.HorizontalAlignment.LEFT);
    }
    
    public void setLabelSupplier(Supplier childTab) {
        // The arrow is built on the first call and appended after the label; later calls reuse it
        // and only rebind its text.
        if (arrow == null) {
            NoteModel settings = provider.getSettings().getModel();
            arrow = ArrowWidget.create();
            arrow.setAlignment(Alignment.RIGHT);
            arrow.setColor((TrackItemRef)getStyle().getForegroundColor());
            arrow.setTextStyle(settings.getTextStyle());
            layout.addChild(arrow);
        }
        
        // Bound as non-live, so the text is read once now and not again on refreshContent; it also
        // removes any earlier live binding of the arrow's target.
        bindTextSupplier(arrow.getTarget(), childTab, false);
        // The arrow is hidden when the supplier's text is empty, so passing an empty supplier
        // takes the arrow away while keeping the widget.
        arrow.setShown(!((String)childTab.get()).isEmpty());
    }
    
}
