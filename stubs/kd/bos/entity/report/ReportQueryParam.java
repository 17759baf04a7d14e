// Stands in for the host platform's report query parameter.
package kd.bos.entity.report;

public class ReportQueryParam {

    private final FilterInfo filter = new FilterInfo();

    public FilterInfo getFilter() {
        return filter;
    }
}
