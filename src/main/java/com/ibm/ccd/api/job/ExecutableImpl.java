/*
 * Adapts an IExecutable to the public Executable interface by delegation. The name is the wrapped
 * object's description, and the type comes from testing its runtime class against six job classes;
 * any other class makes getType throw.
 */
package com.ibm.ccd.api.job;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.connectivity.common.CtgToDb;
import com.ibm.ccd.connectivity.common.DbToMkt;
import com.ibm.ccd.content.common.CatalogDelete;
import com.ibm.ccd.content.common.CatalogToCatalogExport;
import com.ibm.ccd.content.common.DeleteCtr;
import com.ibm.ccd.report.common.ReportExe;
import com.ibm.pim.job.Executable;

public class ExecutableImpl
implements Executable
{
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Set only by the constructor; if null, getName throws NullPointerException and getType falls
	 * through to the unsupported-operation error.
	 */
	private IExecutable exe = null;

	public ExecutableImpl(IExecutable exe)
	{
		this.exe = exe;
	}

	public String getName()
	{
		return exe.getDescription();
	}

	public Type getType()
	{
		Type type = null;
		// The first matching test wins, so a class extending several of these checked classes gets
		// the earliest listed type.
		if (exe instanceof CtgToDb)
		{
			type = Type.CATALOG_IMPORT;
		}
		else if (exe instanceof DbToMkt)
		{
			type = Type.CATALOG_EXPORT;
		}
		else if (exe instanceof CatalogToCatalogExport)
		{
			type = Type.CATALOG_COPY;
		}
		else if (exe instanceof CatalogDelete)
		{
			type = Type.CATALOG_DELETE;
		}
		else if (exe instanceof DeleteCtr)
		{
			type = Type.HIERARCHY_DELETE;
		}
		else if (exe instanceof  ReportExe)
		{
			type = Type.REPORT;
		}
		else
		{
			// The message names getType as the unsupported operation; the second argument sets the
			// exception's cause, here null.
			throw new UnsupportedOperationException(
				AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED, new Object[] { "getType" }), null);
		}

		return type;
	}


}
