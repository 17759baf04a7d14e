/*
 * Truncates the numeric cells of an evaluation-plan report to two decimals and limits its query to
 * one plan. beforeQuery adds an "evplan.id" filter taken from the form's custom parameters.
 * processRowData then rewrites each row's digit-named columns and "sunscore" in place.
 */
package kd.scm.srm.report.edit;

import java.math.BigDecimal;
import java.util.EventObject;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.report.ReportQueryParam;
import kd.bos.logging.BizLog;
import kd.bos.report.plugin.AbstractReportFormPlugin;

public class SrmEvaplanReportEditPlugin extends AbstractReportFormPlugin {

    /**
     * 重载加载报表后的方法
     *
     * @param e 事件对象
     */
    @Override
    public void afterCreateNewData(final EventObject e) {
        getView().refresh();
    }

    /**
     * 查询前设置过滤条件
     *
     * @param queryParam 查询参数
     */
    @Override
    public void beforeQuery(final ReportQueryParam queryParam) {
        // Whoever opens this report must pass the plan id under the custom parameter key
        // "evplan.id", which is also used as the filter field name.
        queryParam.getFilter().addFilterItem("evplan.id", getView().getFormShowParameter().getCustomParams().get("evplan.id"));
    }

    /**
     * 处理报表行数据事件
     *
     * @param gridPK     报表ID
     * @param rowData    报表行数据
     * @param queryParam 查询参数
     */
    @Override
    public void processRowData(String gridPK, DynamicObjectCollection rowData, ReportQueryParam queryParam) {
        super.processRowData(gridPK, rowData, queryParam);
        for(DynamicObject rowDatum : rowData) {
            DataEntityPropertyCollection properties = rowDatum.getDataEntityType().getProperties();
            for(IDataEntityProperty property : properties) {
                String name = property.getName();
                // Only columns whose names are all digits, plus "sunscore", are rewritten; every
                // other property is left as is.
                if (!StringUtils.isNumeric(name) && !"sunscore".equals(name)){
                    continue;
                }
                String value = rowDatum.getString(name);
                try {
                    BigDecimal bigDecimal = BigDecimal.valueOf(Double.parseDouble(value));
                    // ROUND_DOWN truncates toward zero rather than rounding, so 87.456 becomes
                    // 87.45 and -1.239 becomes -1.23.
                    BigDecimal newbigDecimal = bigDecimal.setScale( 2, BigDecimal.ROUND_DOWN);
                    rowDatum.set(name, newbigDecimal);
                } catch (Exception e){
                    BizLog.log("SrmEvaplanReportEditPlugin processRowData  NumberFormatException value :"+value);
                }
            }

        }
    }
}
