package unnamed;

import com.drarovan.ramona.core.ObservableValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The settings of the selected items that an inspector edits together: the selection and project
 * it follows, the selected items its filter lets through, the kind they share and the two
 * parameters (a value and a range) its subclass makes over them. A create method initializes it,
 * then marks it created.
 */
public abstract class ClipSettingsCollection {
	private SelectionTarget selection;
	private Project2 project;
	private final List selectedItems = new ArrayList();
	private final List items = new ArrayList();
	private DoubleParameter2 valueParameter;
	private DoubleParameter2 rangeParameter;
	private boolean created;

	/** The kind the items share, as shown. */
	protected final ObservableValue<ClipSettings> kindValue = new ObservableValue<>();

	protected ClipSettingsCollection() {
	}

	protected final void initCollection(final SelectionTarget selection, final Project2 project) {
		this.selection = selection;
		this.project = project;
	}

	/** Makes the two parameters, then reads the items. */
	protected void setupCollection() {
		this.valueParameter = createPrimaryParameter();
		this.rangeParameter = createSecondaryParameter();
		onItemsChanged();
	}

	public void markCreated() {
		this.created = true;
	}

	public boolean isCreated() {
		return this.created;
	}

	/** Which of the selected items the collection holds. */
	public abstract ItemFilter getItemFilter();

	protected abstract DoubleParameter2 createPrimaryParameter();

	protected abstract DoubleParameter2 createSecondaryParameter();

	/** Takes the items now selected; the collection keeps those its filter lets through. */
	public void setItems(final Collection selected) {
		this.selectedItems.clear();
		this.selectedItems.addAll(selected);
		onItemsChanged();
	}

	/** Reads again which of the selected items the filter lets through. */
	protected void onItemsChanged() {
		final ItemFilter filter = getItemFilter();
		this.items.clear();
		for (final Object item : this.selectedItems) {
			if (filter.matches(item)) {
				this.items.add(item);
			}
		}
	}

	public List getItems() {
		return Collections.unmodifiableList(this.items);
	}

	public DoubleParameter2 getValueParameter() {
		return this.valueParameter;
	}

	public DoubleParameter2 getRangeParameter() {
		return this.rangeParameter;
	}

	public ObservableValue<ClipSettings> getKindValue() {
		return this.kindValue;
	}

	public SelectionTarget getSelection() {
		return this.selection;
	}

	public Project2 getProject() {
		return this.project;
	}
}
