// Stands in for the host platform's dataset: the rows read, each with its columns by label in order.
package kd.bos.algo;

import java.util.ArrayList;
import java.util.Map;

public class DataSet extends ArrayList<Map<String, Object>> {
}
