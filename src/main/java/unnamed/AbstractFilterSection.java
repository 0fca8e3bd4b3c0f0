/*
 * Base for the filter section item: it stores a Named3 target, which FilterSectionWidget writes
 * and reads as member 8773, and duplicates itself through a DuplicationSession. The descriptor
 * getters return the FilterSectionWidget singleton and the copy methods return copy().
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;

/**
 * Abstract base class for {@link FilterSectionElement}.
 *
 */
public abstract class AbstractFilterSection
    extends SectionItem
    implements FilterSectionSpec
{

        /**
         * Has no setter here; FilterSectionWidget.setProperty assigns it for member 8773, so it
         * stays unset until that write.
         */
        protected Named3 target;

        protected AbstractFilterSection()
        {
        }

        public FilterSectionElement copy()
        {
                // A new DuplicationSession per call; the cast throws ClassCastException if this is
                // not a FilterSectionElement.
                return (FilterSectionElement) new DuplicationSession().duplicate( (FilterSectionElement) this );
        }

        public FilterSectionWidget getWidget()
        {
                return FilterSectionWidget.INSTANCE;
        }

        public Named3 getTarget()
        {
                return target;
        }

        @Override
        public void checkInvariants() throws InvariantFailedException
        {
                // Adds no checks of its own, so an unset target does not fail here.
                super.checkInvariants();
        }

    /**
     * The descriptor getters below return the widget singleton; the copy methods return copy().
     */
    @Override
    public ItemDescriptor getItemDescriptor() {
        return getWidget();
    }

    @Override
    public com.drarovan.ramona.core.Res copyRes() {
        return copy();
    }

    @Override
    public SectionItemType getSectionItemType() {
        return getWidget();
    }

    @Override
    public SectionItem copySectionItem() {
        return copy();
    }

    @Override
    public BaseItemType getBaseItemType() {
        return getWidget();
    }

    @Override
    public BaseItem copyBaseItem() {
        return copy();
    }

    @Override
    public CellWidgetBase getCellWidgetBase() {
        return getWidget();
    }

    @Override
    public ItemAccess copyItemAccess() {
        return copy();
    }

    @Override
    public WidgetSpec getWidgetSpec() {
        return getWidget();
    }

    @Override
    public Target copyTarget() {
        return copy();
    }

    @Override
    public AbstractSpec getAbstractSpec() {
        return getWidget();
    }

    @Override
    public ItemLink copyItemLink() {
        return copy();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject copyModelObject() {
        return copy();
    }

    @Override
    public ItemFactory getItemFactory() {
        return getWidget();
    }

    @Override
    public Object clone() {
        // Returns the DuplicationSession copy rather than calling Object.clone.
        return copy();
    }

}
