/*
 * Declares filters for new, reading and completed PDFs, and name, date and size sorts.
 */
package com.drarelor.pdfreader.view;

public interface IFilter {
    void filterNewPDF();

    void filterReadingPDF();

    void filterCompletedPDF();

    void sortName(boolean asc);

    void sortDate();

    void sortSize();

    void noFilter(boolean notify);
}
