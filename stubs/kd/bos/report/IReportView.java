// Stands in for the host platform's report view.
package kd.bos.report;

import kd.bos.form.FormShowParameter;

public interface IReportView {

    void refresh();

    FormShowParameter getFormShowParameter();
}
