// Stands in for the host platform's business log: writes to standard error.
package kd.bos.logging;

public class BizLog {

    public static void log(String message) {
        System.err.println(message);
    }
}
