// Stands in for the host platform: opens the two reports on the input given and prints what comes back.
package example;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.EventObject;

import kd.bos.algo.DataSet;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.report.ReportQueryParam;
import kd.bos.form.FormShowParameter;
import kd.bos.report.IReportView;
import kd.scm.srm.report.edit.SrmEvaplanReportEditPlugin;
import kd.scm.srm.report.list.SrmScoredQueryReportList;

public class Main {

    public static void main(String[] args) throws Throwable {
        if ("evaplan".equals(args[0])) {
            DynamicObjectCollection rows = new DynamicObjectCollection();
            for (int i = 2; i < args.length; i++) {
                DynamicObject row = new DynamicObject();
                for (String cell : args[i].split(",")) {
                    String[] pair = cell.split("=", 2);
                    row.set(pair[0], pair[1]);
                }
                rows.add(row);
            }
            ReportQueryParam queryParam = evaplan(args[1], rows);
            System.out.println("filter evplan.id=" + queryParam.getFilter().getFilterItem("evplan.id").getValue());
            rows.forEach(System.out::println);
        } else {
            scored(Arrays.copyOfRange(args, 1, args.length)).forEach(System.out::println);
        }
    }

    // Each refresh of the view runs the report again: its query, then the rows.
    public static ReportQueryParam evaplan(Object planId, DynamicObjectCollection rows) {
        SrmEvaplanReportEditPlugin plugin = new SrmEvaplanReportEditPlugin();
        FormShowParameter showParameter = new FormShowParameter();
        showParameter.getCustomParams().put("evplan.id", planId);
        ReportQueryParam queryParam = new ReportQueryParam();
        plugin.setView(new IReportView() {
            @Override
            public void refresh() {
                plugin.beforeQuery(queryParam);
                plugin.processRowData("reportlistap", rows, queryParam);
            }

            @Override
            public FormShowParameter getFormShowParameter() {
                return showParameter;
            }
        });
        plugin.afterCreateNewData(new EventObject(plugin));
        return queryParam;
    }

    // Fills the filter as the host's filter panel does: userid, then the dates as far as given.
    public static DataSet scored(String... filters) throws Throwable {
        ReportQueryParam queryParam = new ReportQueryParam();
        String[] names = {"userid", "evadatefrom", "evadateto"};
        for (int i = 0; i < filters.length; i++) {
            queryParam.getFilter().addFilterItem(names[i], i == 0 ? filters[i] : new SimpleDateFormat("yyyy-MM-dd").parse(filters[i]));
        }
        return new SrmScoredQueryReportList().query(queryParam, null);
    }
}
