// Stands in for the host platform's database access: runs SQL over JDBC on the database that system property db.url names.
package kd.bos.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import kd.bos.algo.DataSet;

public class DB {

    /**
     * Ignores algoKey and route and always uses the database named by db.url, whereas on the
     * platform the route chooses which database runs the SQL.
     */
    public static DataSet queryDataSet(String algoKey, DBRoute route, String sql, Object... params) throws SQLException {
        try (Connection connection = DriverManager.getConnection(System.getProperty("db.url"));
             PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                Object param = params[i];
                statement.setObject(i + 1, param instanceof Date ? new Timestamp(((Date) param).getTime()) : param);
            }
            DataSet dataSet = new DataSet();
            try (ResultSet resultSet = statement.executeQuery()) {
                ResultSetMetaData metaData = resultSet.getMetaData();
                while (resultSet.next()) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    for (int i = 1; i <= metaData.getColumnCount(); i++) {
                        row.put(metaData.getColumnLabel(i), resultSet.getObject(i));
                    }
                    dataSet.add(row);
                }
            }
            return dataSet;
        }
    }
}
