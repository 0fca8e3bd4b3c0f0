/*
 * Entries are added and removed by key and written between beginMap and endMap as a key followed
 * by its value. Two maps compare equal only when they have the same keys mapped to the very same
 * value objects. forEachValue visits the values in entry order.
 */
package unnamed;

import com.drarovan.base.serial.SerialOutput;
import com.drarovan.base.serial.SerializationFormat;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.function.Consumer;

/**
 * String-keyed map of serial values that serializes entries in insertion order.
 */
public class SerializableValueMap extends AbstractSerialValue {
  /**
   * LinkedHashMap keeps insertion order; replacing the value of an existing key keeps that key in
   * its original position.
   */
  private final Map entries = new LinkedHashMap();

  public SerializableValueMap(SerializationFormat extendedSerializationFormat) {
    super(extendedSerializationFormat);
  }

  @Override
  protected void serialize(SerialOutput serialStream, SerializationContext context) throws IOException {
    serialStream.beginMap();
    Iterator iterator = this.entries.entrySet().iterator();

    while(iterator.hasNext()) {
      Entry entry = (Entry)iterator.next();
      String key = (String)entry.getKey();
      AbstractSerialValue value = (AbstractSerialValue)entry.getValue();
      serialStream.writeKey(key);
      // Each value serializes itself with the same context, so a nested map produces a nested map
      // in the output.
      value.serialize(serialStream, context);
    }

    serialStream.endMap();
  }

  public void putValue(String key, AbstractSerialValue value) {
    assert AssertUtil.check(key != null);

    assert AssertUtil.check(value != null);

    // A repeated key overwrites the earlier value.
    this.entries.put(key, value);
  }

  public void removeValue(String key) {
    assert AssertUtil.require(key != null);

    // Removing a key that is not present does nothing.
    this.entries.remove(key);
  }

  public Set getEntrySet() {
    // Returns the live entry set, so removing entries through it changes this map.
    return this.entries.entrySet();
  }

  @Override
  public boolean isEqualTo(SerialValue other) {
    // A non-map argument throws ClassCastException, and null fails with NullPointerException on
    // the next line.
    SerializableValueMap otherMap = (SerializableValueMap)other;
    // With equal sizes, finding each of this map's keys in the other proves the key sets match.
    // For example, sizes 2 and 2 with keys a and b both found means the same keys.
    if (this.entries.size() != otherMap.entries.size()) {
      return false;
    } else {
      Iterator iterator = this.entries.entrySet().iterator();

      while(iterator.hasNext()) {
        Entry entry = (Entry)iterator.next();
        String key = (String)entry.getKey();
        if (!otherMap.entries.containsKey(key)) {
          return false;
        }

        // Reference comparison: equal but distinct values make the maps unequal.
        if ((AbstractSerialValue)entry.getValue() != (AbstractSerialValue)otherMap.entries.get(key)) {
          return false;
        }
      }

      return true;
    }
  }

  @Override
  protected int size() {
    return this.entries.size();
  }

  @Override
  public void forEachValue(Consumer consumer) {
    Set<Map.Entry<String, AbstractSerialValue>> entrySet = this.getEntrySet();
    Iterator iterator = entrySet.iterator();

    while(iterator.hasNext()) {
      final Entry<String, AbstractSerialValue> presetEntry = (Entry<String, AbstractSerialValue>) iterator.next();
      AbstractSerialValue value = presetEntry.getValue();
      // Null values are skipped; putValue's assertion keeps them out when assertions are enabled.
      if (value != null) {
        consumer.accept(value);
      }
    }

  }
}
