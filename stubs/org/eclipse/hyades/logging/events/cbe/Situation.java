/*
 * Stand-in for the logging part of the Eclipse test and performance tools (Common Base Event
 * logging), which no registry serves. The situation an event describes: a category name and its
 * situation type.
 */
package org.eclipse.hyades.logging.events.cbe;

public class Situation {

    private String categoryName;
    private ReportSituation situationType;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public ReportSituation getSituationType() {
        return situationType;
    }

    public void setSituationType(ReportSituation situationType) {
        this.situationType = situationType;
    }
}
