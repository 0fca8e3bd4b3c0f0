package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.ramona.core.InvariantFailedException;

/**
 * Base of the settings panels: targets with boolean properties, validated as model objects.
 */
public abstract class SettingsItem extends BooleanTarget {

    public abstract ItemDescriptor getDescriptor();

    public abstract Res asResource();


    public abstract SettingsItem asBase();

    public abstract Described2 getSpec();

    public abstract BooleanPropertyHost asContainer();

    public abstract Tagged2 getMeta();

    public abstract BooleanTarget asPanel();

    public abstract CellWidgetBase getKind();

    public abstract ItemAccess asWidget();

    public abstract WidgetSpec getFormat();

    public abstract Target asContent();

    public abstract AbstractSpec getRole();

    public abstract ItemLink asProxy();

    public abstract ModelObject asDataHolder();

    public abstract ItemFactory getRegistry();

    /** Whether the last step of construction has run. */
    private boolean constructed;

    /** The last step of a create method. */
    public void finishConstruction() {
        constructed = true;
    }

    public boolean isConstructed() {
        return constructed;
    }

    public void setContent(BaseItem baseItem) {
        setContent((Target) baseItem);
    }

    protected abstract boolean canDismiss();

    /** The column the panel's parts are stacked in. */
    public StackLayout createContentLayout() {
        return StackLayout.create();
    }

    /** A text block showing the text of the key, filled in with the values. */
    public TextBlock createText(String text, Object[] objects) {
        return TextBlock.create(Localization.format(text, objects));
    }

    /** A label showing the value as text. */
    public TextLabel createLabel(Object value) {
        return TextLabel.create(value);
    }

    /** A button showing the text that runs the action when clicked. */
    public NoteBindingResolver createButton(String text, Runnable action) {
        return new NoteBindingResolver(text, action);
    }

    /** The content framed and padded on the panel's background, as a part of the panel. */
    public Target createSection(Target content) {
        final BooleanPropertyHost section = BooleanPropertyHost.withUniformPadding(content, 11);
        section.setBackground((TrackItemRef) getPanelStyle().background());
        section.setFramed(true);
        return section;
    }

    /** The theme colours of panels. */
    public StyleColors getPanelStyle() {
        return StyleColors.named("Panel");
    }

    /** The theme colours of lists. */
    public StyleColors getListStyle() {
        return StyleColors.named("List");
    }

    /** The theme's text styles. */
    public StyleFonts getFontStyle() {
        return StyleFonts.named("Text");
    }

    /**
     * Hands the action and its data to the nearest dialog around the panel, which handles it or
     * passes it on.
     */
    protected void fireAction(Object action, Object data) {
        for (Target parent = getParentWidget(); parent != null; parent = parent.getParentWidget()) {
            if (parent instanceof DialogBase) {
                ((DialogBase) parent).handleAction(action, data);
                return;
            }
        }
    }
}
