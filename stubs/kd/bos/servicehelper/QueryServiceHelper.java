// Stands in for the host platform's ORM query service: an entity is read as the table or view of its name.
package kd.bos.servicehelper;

import java.sql.SQLException;

import org.apache.commons.lang3.StringUtils;

import kd.bos.algo.DataSet;
import kd.bos.db.DB;
import kd.bos.db.DBRoute;
import kd.bos.orm.query.QFilter;

public class QueryServiceHelper {

    public static DataSet queryDataSet(String algoKey, String entityName, String selectFields, QFilter[] filters,
                                       String orderBys) throws SQLException {
        // Writes entity and property names straight into SQL, while the platform's ORM resolves
        // them through entity metadata.
        StringBuilder sql = new StringBuilder("select ").append(StringUtils.defaultIfBlank(selectFields, "*"))
                .append(" from ").append(entityName);
        Object[] params = new Object[filters.length];
        for (int i = 0; i < filters.length; i++) {
            sql.append(i == 0 ? " where " : " and ").append(filters[i].property).append(' ').append(filters[i].cp).append(" ?");
            params[i] = filters[i].value;
        }
        if (StringUtils.isNotBlank(orderBys)) {
            sql.append(" order by ").append(orderBys);
        }
        return DB.queryDataSet(algoKey, new DBRoute("scm"), sql.toString(), params);
    }
}
