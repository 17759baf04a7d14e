// Stands in for the host platform's database route.
package kd.bos.db;

public class DBRoute {

    public final String routeKey;

    public DBRoute(String routeKey) {
        this.routeKey = routeKey;
    }
}
