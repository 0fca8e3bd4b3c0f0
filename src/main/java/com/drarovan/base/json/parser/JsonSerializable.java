package com.drarovan.base.json.parser;

/**
 * Base of objects saved as a JSON object; subclasses write their fields and read them back in a
 * constructor taking the object.
 */
public abstract class JsonSerializable {

    protected abstract void writeFields(JsonObject json);

    public JsonObject toJson() {
        final JsonObject json = new JsonObject();
        writeFields(json);
        return json;
    }
}
