/*
 * Declares export of an ExportList, or of the whole environment, to a document path; each method
 * returns a String.
 */
package com.ibm.pim.utils;

/**
 * Exports parts of a company environment.
 */
public interface EnvironmentExporter
{
    ExportList createExportList();

    String export(ExportList exportList, String documentPath);

    String export(ExportList exportList, String documentPath, boolean checkForRequisites);

    String exportAll(String documentPath);
}
