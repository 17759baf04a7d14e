// Stands in for the host platform's data entity: its values by property name.
package kd.bos.dataentity.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import kd.bos.dataentity.metadata.DataEntityType;

public class DynamicObject {

    private final Map<String, Object> values = new LinkedHashMap<>();

    public String getString(String name) {
        Object value = values.get(name);
        return value == null ? null : value.toString();
    }

    public void set(String name, Object value) {
        values.put(name, value);
    }

    /**
     * Lists only the names set so far; the platform's type lists declared properties.
     */
    public DataEntityType getDataEntityType() {
        return new DataEntityType(values.keySet());
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
