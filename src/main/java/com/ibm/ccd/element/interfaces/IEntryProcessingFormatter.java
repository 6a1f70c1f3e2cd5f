package com.ibm.ccd.element.interfaces;

import java.util.List;

/**
 * Formats the log of an entry processing run: a header, one record for each entry with its
 * errors, and a footer.
 */
public interface IEntryProcessingFormatter {

    /**
     * Written once before the records; footer is written once after them.
     */
    public String header();

    /**
     * Returns the record of the entry and its errors; empty when the list of errors is empty.
     */
    public String format(IEntry entry, List errList);

    public String footer();
}
