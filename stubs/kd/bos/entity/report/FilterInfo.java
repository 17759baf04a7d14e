// Stands in for the host platform's report filter: its items by field name.
package kd.bos.entity.report;

import java.util.HashMap;
import java.util.Map;

public class FilterInfo {

    private final Map<String, FilterItemInfo> items = new HashMap<>();

    public void addFilterItem(String name, Object value) {
        items.put(name, new FilterItemInfo(value));
    }

    public FilterItemInfo getFilterItem(String name) {
        return items.get(name);
    }
}
