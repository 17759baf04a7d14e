// Stands in for the host platform's report filter item.
package kd.bos.entity.report;

import java.util.Date;

public class FilterItemInfo {

    private final Object value;

    public FilterItemInfo(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public Date getDate() {
        return (Date) value;
    }
}
