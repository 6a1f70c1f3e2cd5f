/*
 * Generates a syndication's documents from a catalog through generate, after the syndication name
 * is set. It reports progress through the percentage methods it redeclares from IProgress. Its
 * statistics, directory path and approval-bypass flag can be read afterwards.
 */
package com.ibm.ccd.connectivity.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.docstore.interfaces.IDoc;

/**
 * Generates the documents of a syndication from a catalog.
 */
public interface ICatalogGenerator extends IProgress
{
    public void setSyndicationName(String synName);

    public int getPercentCompleted();

    public void setPercentCompleted(int n);

    public IDoc[] generate() throws AustinException;

    public ScriptStats getStats();

    public String getDirPath();

    public boolean getBypassApprovalWorkflow();
}
