package com.drarovan.base.serial;

/**
 * The key of a stored setting value; a FieldId is one.
 */
public interface SettingKey extends SerialNode {
}
