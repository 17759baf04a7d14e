// Stands in for the host platform's base of report form plug-ins, with its do-nothing defaults.
package kd.bos.report.plugin;

import java.util.EventObject;

import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.report.ReportQueryParam;
import kd.bos.report.IReportView;

public abstract class AbstractReportFormPlugin {

    private IReportView view;

    public IReportView getView() {
        return view;
    }

    public void setView(IReportView view) {
        this.view = view;
    }

    public void afterCreateNewData(EventObject e) {
    }

    public void beforeQuery(ReportQueryParam queryParam) {
    }

    public void processRowData(String gridPK, DynamicObjectCollection rowData, ReportQueryParam queryParam) {
    }
}
