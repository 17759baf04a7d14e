/*
 * Drives two report plug-ins through example.Main and checks what they produce. The evaluation
 * plan test feeds hand-built rows and checks the filter and the rewritten cells, while the scored
 * tests read an in-memory H2 database that is set up once before any test runs.
 */
package kd.scm.srm.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

import example.Main;
import kd.bos.algo.DataSet;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.report.ReportQueryParam;

public class SrmReportTest {

    @BeforeClass
    public static void database() {
        // INIT runs schema.sql and then scores.sql each time a connection opens, and the backslash
        // keeps H2 from reading that semicolon as the end of the INIT setting.
        System.setProperty("db.url", "jdbc:h2:mem:scm;INIT=RUNSCRIPT FROM 'classpath:schema.sql'\\;RUNSCRIPT FROM 'classpath:scores.sql'");
    }

    @Test
    public void evaplanReportFiltersThePlanAndCutsScoresToTwoDecimals() {
        DynamicObject row = new DynamicObject();
        row.set("name", "A");
        row.set("1", "87.456");
        row.set("sunscore", "-1.239");
        row.set("2", "abc");
        DynamicObjectCollection rows = new DynamicObjectCollection();
        rows.add(row);
        ReportQueryParam queryParam = Main.evaplan(42L, rows);
        assertEquals(42L, queryParam.getFilter().getFilterItem("evplan.id").getValue());
        // 87.456 becomes 87.45 and -1.239 becomes -1.23, so extra digits are dropped toward zero
        // rather than rounded, while the text cell and the name stay as set.
        assertEquals("87.45", row.getString("1"));
        assertEquals("-1.23", row.getString("sunscore"));
        assertEquals("abc", row.getString("2"));
        assertEquals("A", row.getString("name"));
    }

    @Test
    public void scoredReportGivesTheUsersScoredDetailsNewestFirst() throws Throwable {
        DataSet rows = Main.scored("7");
        // S4 is left out: the user's detail on it is not scored, the scored one is another scorer's.
        assertEquals(Arrays.asList("S3", "S2", "S1"), billnos(rows));
        // compareTo ignores scale, so a column value such as 70.00 still matches 70.
        assertEquals(0, new BigDecimal(70).compareTo((BigDecimal) rows.get(0).get("score")));
        assertEquals(7L, rows.get(0).get("scorer"));
    }

    @Test
    public void scoredReportDateRange() throws Throwable {
        // Main.scored turns the second and third arguments into evadatefrom and evadateto, so the
        // second assertion gives only a start date.
        assertEquals(Arrays.asList("S2", "S1"), billnos(Main.scored("7", "2026-03-10", "2026-03-31")));
        assertEquals(3, Main.scored("7", "2026-03-31").size());
    }

    @Test
    public void scoredReportWithoutUserIsEmpty() throws Throwable {
        assertTrue(Main.scored().isEmpty());
    }

    @Test(expected = NumberFormatException.class)
    public void scoredReportRejectsNonNumericUser() throws Throwable {
        Main.scored("abc");
    }

    private static List<Object> billnos(DataSet rows) {
        return rows.stream().map(row -> row.get("billno")).collect(Collectors.toList());
    }
}
