package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Size;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractLayout extends AbstractVisibleWidget {
    public abstract ItemDescriptor getDescriptor();

    public abstract Res getCopy();

    public abstract LayoutDescriptorBase getSpecBase();

    public abstract AbstractLayout copyLayout();

    public abstract WidgetDescriptorBase getWidgetDescriptor();

    public abstract AbstractVisibleWidget copyVisible();

    public abstract WidgetSpec getWidgetSpec();

    public abstract Target copyTarget();

    public abstract AbstractSpec getAbstractSpec();

    public abstract ItemLink copyItemLink();

    public abstract ModelObject copyModelObject();

    public abstract ItemFactory getItemFactory();


    private Orientation orientation = Orientation.HORIZONTAL;
    private int spacing;
    private boolean equalChildLength;
    // NaN: the children fill the cross axis; else their preferred breadth, placed at this fraction.
    private float crossAlignment = Float.NaN;

    public Orientation getOrientation() {
        return orientation;
    }

    /** Whether the children are laid out in a row (horizontal) or a column (vertical). */
    public void setOrientation(final Orientation orientation) {
        this.orientation = orientation;
        invalidateLayout();
    }

    public int getSpacing() {
        return spacing;
    }

    /** The gap between two children; a negative spacing leaves no gap. */
    public void setSpacing(final int spacing) {
        this.spacing = spacing;
        invalidateLayout();
    }

    public void setSpacing(final long spacing) {
        setSpacing((int) spacing);
    }

    /** Whether every child gets the same length along the layout's direction. */
    public void setEqualChildLength(final boolean equalChildLength) {
        this.equalChildLength = equalChildLength;
        invalidateLayout();
    }

    /**
     * Where a child narrower than the layout sits across its direction: 0 at the start, 1 at the
     * end.
     */
    public void setCrossAlignment(final float crossAlignment) {
        this.crossAlignment = crossAlignment;
        invalidateLayout();
    }

    /** The same as {@link #setCrossAlignment(float)}, under the name the panel builders call. */
    public void setAlignment(final float alignment) {
        setCrossAlignment(alignment);
    }

    /** The layout takes the width it is given, as PositionExtractor does for other widgets. */
    public void fillAvailableWidth() {
        setWidth(PositionExtractor.getInstance());
    }

    public void setHeight(final TimeSource policy) {
        setHeightPolicy(policy);
    }

    public void addChild(final Target child) {
        addChildWidget(child);
    }

    /** The children that take part in the layout: the visible ones, or all with includeHidden. */
    protected List<Target> getLaidOutChildren() {
        final List<Target> result = new ArrayList<>();
        for (final Target child : getChildren()) {
            if (child.isVisible() || includeHidden)
                result.add(child);
        }
        return result;
    }

    private int gapsFor(final int count) {
        return count < 2 ? 0 : Math.max(spacing, 0) * (count - 1);
    }

    private static long along(final Size size, final boolean horizontal) {
        return horizontal ? size.getWidth() : size.getHeight();
    }

    /**
     * The children's lengths side by side with the gaps between them (each as long as the longest
     * when the lengths are equal), and across the direction the broadest child.
     */
    @Override
    protected Size getPreferredSize() {
        final boolean horizontal = orientation.isHorizontal();
        final List<Target> children = getLaidOutChildren();
        long length = 0;
        long longest = 0;
        long breadth = 0;
        for (final Target child : children) {
            final Size preferred = child.preferredSize();
            length += along(preferred, horizontal);
            longest = Math.max(longest, along(preferred, horizontal));
            breadth = Math.max(breadth, along(preferred, !horizontal));
        }
        if (equalChildLength)
            length = longest * children.size();
        length += gapsFor(children.size());
        return horizontal ? new Size(length, breadth) : new Size(breadth, length);
    }

    /** The children are laid out in the layout's bounds before they are drawn. */
    @Override
    protected void paint(final com.drarovan.graphics.GraphicsContext context) {
        updateLayout();
        super.paint(context);
    }

    /**
     * Places the children one after another from the layout's origin, with the spacing between
     * them. With equal lengths the room left after the gaps is shared out evenly; otherwise each
     * child gets its preferred length plus the share of the spare room its weight asks for.
     */
    @Override
    public void updateLayout() {
        final boolean horizontal = orientation.isHorizontal();
        final List<Target> children = getLaidOutChildren();
        final int length = horizontal ? getWidth() : getHeight();
        final int breadth = horizontal ? getHeight() : getWidth();
        final int room = length - gapsFor(children.size());
        long preferredTotal = 0;
        float weights = 0;
        for (final Target child : children) {
            preferredTotal += along(child.preferredSize(), horizontal);
            weights += child.getWeight();
        }
        final long spare = Math.max(room - preferredTotal, 0);
        final int equalLength = children.isEmpty() ? 0 : Math.max(room, 0) / children.size();
        int position = 0;
        for (final Target child : children) {
            final Size preferred = child.preferredSize();
            int childLength;
            if (equalChildLength)
                childLength = equalLength;
            else
                childLength = (int) (along(preferred, horizontal)
                        + (weights > 0 ? (long) (spare * child.getWeight() / weights) : 0));
            int childBreadth = breadth;
            int offset = 0;
            if (!Float.isNaN(crossAlignment)) {
                childBreadth = (int) Math.min(along(preferred, !horizontal), breadth);
                offset = Math.round((breadth - childBreadth) * crossAlignment);
            }
            if (horizontal)
                child.setBounds(position, offset, childLength, childBreadth);
            else
                child.setBounds(offset, position, childBreadth, childLength);
            position += childLength + Math.max(spacing, 0);
        }
        invalidate();
    }
}
