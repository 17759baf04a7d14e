/*
 * Supplies the rows for a supplier-score report listing the score details that one user has
 * already scored. query reads the "userid", "evadatefrom" and "evadateto" filter items. It asks
 * bulidSelectFieldSql for the column list and bulidQuerySql for the full statement, then runs the
 * statement on the "scm" route. The date bounds are passed as positional parameters, so the order
 * in which query fills the parameter list must match the order in which bulidQuerySql appends the
 * "?" placeholders.
 */
package kd.scm.srm.report.list;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Objects;

import kd.bos.algo.DataSet;
import kd.bos.db.DB;
import kd.bos.db.DBRoute;
import kd.bos.entity.report.AbstractReportListDataPlugin;
import kd.bos.entity.report.FilterItemInfo;
import kd.bos.entity.report.ReportQueryParam;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

/**
 * 供应商评分列表查询数据打分人已打分的单据
 */
public class SrmScoredQueryReportList extends AbstractReportListDataPlugin {

    @Override
    public DataSet query(ReportQueryParam queryParam, Object o) throws Throwable {
        FilterItemInfo userFilterItem = queryParam.getFilter().getFilterItem("userid");
        FilterItemInfo evadatefromFilterItem = queryParam.getFilter().getFilterItem("evadatefrom");
        FilterItemInfo evadatetoFilterItem = queryParam.getFilter().getFilterItem("evadateto");
        // With no user filter, a dataset is still returned, from srm_score filtered on id = 0,
        // rather than null.
        if (Objects.isNull(userFilterItem)){
            return QueryServiceHelper.queryDataSet("SrmScoredQueryReportList", "srm_score", " ",
                    new QFilter[]{new QFilter("id", "=", 0)}, " ");
        }

        Object id = userFilterItem.getValue();
        Date evadatefrom = null;
        Date evadateto = null;
        // Date bounds are used only when both filter items are present; if either item is missing,
        // neither bound applies.
        if (evadatefromFilterItem != null && evadatetoFilterItem != null){
            evadatefrom = evadatefromFilterItem.getDate();
            evadateto = evadatetoFilterItem.getDate();
        }

        // The from-date goes in first and the to-date second, matching the order of the
        // placeholders in bulidQuerySql.
        List<Object> params = new ArrayList<>(10);
        if(evadatefrom != null){
            params.add(evadatefrom);
        }

        if(evadateto != null){
            //结束日期加一天
            evadateto = dateAddOne(evadateto);
            params.add(evadateto);
        }

        String selectFieldSql = bulidSelectFieldSql();
        // The user filter value is parsed through toString into a Long; a non-numeric value throws
        // NumberFormatException.
        String sql = bulidQuerySql(Long.valueOf(id.toString()), selectFieldSql, evadatefrom, evadateto);
        return DB.queryDataSet("SrmScoredQueryReportList",new DBRoute("scm"),sql, params.toArray());
    }

    /**
     * The quoted aliases become the report's field keys. The A, B and C prefixes must match the
     * table aliases used in bulidQuerySql.
     */
    protected String bulidSelectFieldSql() {
        StringBuilder selectSqlStr = new StringBuilder(16);
        selectSqlStr.append("A.fbillno as \"billno\",");
        selectSqlStr.append("A.fname as \"name\",");
        selectSqlStr.append("A.fbizbilltypeid as \"bizbilltype\",");
        selectSqlStr.append("A.fperiod as \"period\",");
        selectSqlStr.append("A.fsupplierid as \"supplier\",");
        selectSqlStr.append("A.fbizbillno as \"bizbillno\",");
        selectSqlStr.append("A.fbilldate as \"billdate\",");
        selectSqlStr.append("A.fplandate as \"plandate\",");
        selectSqlStr.append("A.ffinishdate as \"finishdate\",");
        selectSqlStr.append("A.fbizstatus as \"bizstatus\",");
        selectSqlStr.append("A.fevatypeid as \"evatype\",");
        selectSqlStr.append("A.forgid as \"org\",");
        selectSqlStr.append("A.fcategoryid as \"category\",");
        selectSqlStr.append("A.fmaterialid as \"material\",");
        selectSqlStr.append("A.fschemeid as \"scheme\",");
        selectSqlStr.append("A.fgradeid as \"grade\",");
        selectSqlStr.append("B.findexid as \"evaindex\",");
        selectSqlStr.append("B.fveto as \"veto\",");
        selectSqlStr.append("B.fweight as \"indexweight\",");
        selectSqlStr.append("C.faccordance as \"accordance\",");
        selectSqlStr.append("C.fvalue as \"value\",");
        selectSqlStr.append("C.fscore as \"score\",");
        selectSqlStr.append("C.fscorerscore as \"scorerscore\",");
        selectSqlStr.append("C.fveto as \"scorerveto\",");
        selectSqlStr.append("C.fnote as \"note\",");
        selectSqlStr.append("C.fscorerid as \"scorer\",");
        selectSqlStr.append("C.fweight as \"scorerweight\"");
        return selectSqlStr.toString();
    }

    /**
     * Joins the score header A to its entries B on fid, and the entries to their details C on
     * fentryid. It keeps only details scored by userId with fscored '1' and sorts by newest bill
     * date first. userId is concatenated as a numeric literal, while the dates stay placeholders.
     */
    protected String bulidQuerySql(Long userId, String selectStr, Date evadatefrom, Date evadateto) {
        StringBuilder sqlStr = new StringBuilder(16);
        sqlStr.append("SELECT ");
        sqlStr.append(selectStr);
        sqlStr.append(" from T_PUR_SCORE A join t_pur_scoreentry B on A.fid = B.fid " +
                " join t_pur_scoredetail C on B.fentryid = C.fentryid ");
        sqlStr.append(" where C.fscorerid = ");
        sqlStr.append(userId);
        sqlStr.append(" and C.fscored = '1' ");
        // Each placeholder is added under the same null check that query uses for its parameter,
        // so the placeholder count always equals the parameter count.
        if(evadatefrom != null){
            sqlStr.append(" and A.fbilldate >= ? ");
        }
        if(evadateto != null){
            sqlStr.append(" and A.fbilldate < ? ");
        }
        sqlStr.append(" ORDER BY A.fbilldate DESC ");
        return sqlStr.toString();
    }

    /**
     * 加一天
     */
    private Date dateAddOne(Date date){
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        // Adding to Calendar.DATE rolls over month and year boundaries, so the last day of a month
        // moves to the first day of the next.
        calendar.add(Calendar.DATE,1);
        return calendar.getTime();
    }

}
