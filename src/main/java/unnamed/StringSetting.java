package unnamed;

import com.drarovan.base.serial.DocumentReader;
import com.drarovan.base.serial.DocumentWriter;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.PropertyKey;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.ramona.core.AttributeChangeListener;
import com.drarovan.ramona.core.ModelObject;

import java.io.IOException;

/**
 * A string property declared by an item descriptor, with its default value and the lengths it
 * accepts.
 */
public class StringSetting extends Component2 implements Lock {
    private final String defaultValue;
    private final Object validator;
    private final int minLength;
    private final int maxLength;

    public StringSetting(final String name, final int id, final ItemFactory owner, final String defaultValue, final Object validator,
                         final int minLength, final int maxLength, final int flags) {
        super(name, flags, owner, id);
        this.defaultValue = defaultValue;
        this.validator = validator;
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * What the declaration gave to check values with, or null.
     */
    public Object getValidator() {
        return validator;
    }

    public int getMinLength() {
        return minLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public boolean isValidLength(final String value) {
        final int length = value == null ? 0 : value.length();
        return length >= minLength && length <= maxLength;
    }

    /**
     * The object's value of this property; the default value until one is set.
     */
    public String getString(final ModelObject object) {
        final Object value = object.getMemberValue(getId());
        return value != null ? (String) value : defaultValue;
    }

    /**
     * Sets the object's value of this property, telling the change listeners of the object and of
     * those it lies in (its tree's undo history among them) before and its value listeners after.
     */
    public void setString(final ModelObject object, final String value) {
        for (ModelObject owner = object; owner != null; owner = owner.getParent()) {
            for (final AttributeChangeListener listener : owner.getChangeListeners()) {
                listener.aboutToChangeAttributeValue(this, object, value);
            }
        }
        object.setMemberValue(getId(), value);
        for (final ParameterValue listener : object.getValueListeners(getId())) {
            listener.eventOccurred(value);
        }
    }

    /**
     * Writes the object's value of this property under the property's name, where the object holds
     * a value.
     */
    public void write(final ModelObject object, final DocumentWriter writer) throws IOException {
        if (object.getMemberValue(getId()) instanceof String) {
            writer.beginProperty(new PropertyKey(getName(), getId()));
            writer.writeString(getString(object));
            writer.endProperty();
        }
    }

    /**
     * Reads the object's value of this property, as write writes it.
     */
    public void read(final DocumentReader reader, final ModelObject object) throws InvalidDocumentException, IOException {
        try {
            object.setMemberValue(getId(), reader.readString());
        } catch (final SerializationException e) {
            throw new InvalidDocumentException(e);
        }
    }
}
