/*
 * Pairs a serializable target object with a text and writes both as one object: first the target,
 * as a reference index when the context already holds one, then the text. Two instances are
 * equivalent only with the same target instance and equal text.
 */
package unnamed;

import com.drarovan.base.io.SerialValue;
import com.drarovan.base.serial.SerialWriter;
import java.io.IOException;
import com.drarovan.ramona.serial.SerialContext;

public class ValueRef implements SerialValue {

	private SerialObject target;
	private String text;

	public ValueRef(SerialObject target, String text) {
		this.target = target;
		this.text = text;
	}

	public ValueRef() {
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public SerialObject getTarget() {
		return target;
	}

	public void setTarget(SerialObject target) {
		this.target = target;
	}

	@Override
	public void write(SerialWriter out, SerialContext context) throws IOException {
		out.beginObject();
		// a target that was already written is stored as a reference index
		int index = context.referenceIndexOf(target);
		// An index of 0 means the context holds no reference yet, so the target writes itself in
		// full.
		if (index != 0) {
			out.writeReference(index);
		} else {
			target.write(out, context);
		}
		out.writeString(this.text);
	}

	@Override
	public boolean isEquivalent(SerialValue obj) {
		if (!(obj instanceof ValueRef)) {
			return false;
		}
		ValueRef other = (ValueRef) obj;
		if (this.target != other.target) {
			return false;
		}
		if (!this.text.equals(other.text)) {
			return false;
		}
		return true;
	}
}
