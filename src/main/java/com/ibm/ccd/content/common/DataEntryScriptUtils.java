/*
 * Reads an XML settings file once, when the class loads, to list the scripts set up for each
 * company's catalogs and hierarchies. For a given entry it then turns one script's output into an
 * HTML fragment. The static block walks the company nodes, and parseContainerNodes fills one map
 * per company, keyed by "CTG::" or "HIERARCHY::" followed by the container name.
 * getScriptInfoHolderForContainer builds the same key from the current security context's
 * effective company code and the container's kind and name. Each ScriptInfoHolder loads its script
 * from the docstore, calls getURL or getContent with the entry, and wraps the result in an iframe
 * or a div.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.api.extensionpoints.DataEntryFunctionArgumentsImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;

public class DataEntryScriptUtils
{
	public static final String copyright = "Licensed Material - Property of Acme Software , 5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

	private static Logger logger;

	/**
	 * Maps each company code to a HashMap, which maps each prefixed container name to an ArrayList
	 * of ScriptInfoHolder. It is filled only in the static block.
	 */
	private static HashMap m_hmInfo;

	private static final String PREFIX_CTG = "CTG::";

	private static final String PREFIX_HIERARCHY = "HIERARCHY::";


	public DataEntryScriptUtils()
	{
		super();
	}

	/**
	 * A null or empty array does nothing. Only containers with at least one script child get a
	 * key; for example, catalog "Items" with prefix "CTG::" becomes "CTG::Items". A second
	 * container with the same prefixed name replaces the first one's list.
	 */
	private static void parseContainerNodes(HashMap hmContainerToInfoHolders, AustinNode aContainerNodes[], String sPrefix)
		throws AustinException
	{
		if (aContainerNodes != null && aContainerNodes.length > 0)
		{
			for (int iContainer = 0; iContainer < aContainerNodes.length; iContainer++)
			{
				AustinNode containerNode = aContainerNodes[iContainer];
				String sContainerName = containerNode.getValue("@name");
				AustinNode aScriptNodes[] = containerNode.getNodes("script", false);
				if (aScriptNodes != null && aScriptNodes.length > 0)
				{
					ArrayList alInfoHolders = new ArrayList();
					hmContainerToInfoHolders.put((new StringBuilder(String.valueOf(sPrefix))).append(sContainerName).toString(), alInfoHolders);
					for (int iScript = 0; iScript < aScriptNodes.length; iScript++)
					{
						AustinNode scriptNode = aScriptNodes[iScript];
						String sType = scriptNode.getValue("type");
						String sScriptPath = scriptNode.getValue("path");
						String sTitle = scriptNode.getValue("title");
						// The extra value is optional and is passed through checkString with an
						// empty-string fallback. It is later inserted as is into the HTML tag's
						// attributes.
						String sExtra = StringUtils.checkString(scriptNode.getValue("extra", false), "");
						ScriptInfoHolder sih = new ScriptInfoHolder(sType, sTitle, sScriptPath, sExtra);
						alInfoHolders.add(sih);
					}

				}
			}

		}
	}

	/**
	 * Returns null if the container is null, if the current company has no scripts, or if this
	 * container has none. Any container that is not an ICatalog is looked up under the hierarchy
	 * prefix. The list returned is the cached instance shared by all callers.
	 */
	public static ArrayList getScriptInfoHolderForContainer(IContainer container)
	{
		if (container == null)
		{
			return null;
		}
		AustinContext ctx = AustinContext.getCurrentContext();
		String sCmpCode = ctx.getSecurityContext().getEffCmpCode();
		// Keying by the effective company code keeps apart two companies that have catalogs with
		// the same name.
		HashMap hmContainerToInfoHolders = (HashMap)m_hmInfo.get(sCmpCode);
		if (hmContainerToInfoHolders == null)
		{
			return null;
		}
		String sContainerName = container.getName();
		String sFullName;
		if (container instanceof ICatalog)
		{
			sFullName = (new StringBuilder("CTG::")).append(sContainerName).toString();
		} else
		{
			sFullName = (new StringBuilder("HIERARCHY::")).append(sContainerName).toString();
		}
		return (ArrayList)hmContainerToInfoHolders.get(sFullName);
	}

	// Loads the per-company script settings from data_entry_properties.xml
	static 
	{
		logger = Logger.getLogger(DataEntryScriptUtils.class.getName());
		m_hmInfo = new HashMap();
		try
		{
			AustinNode nodeInternal = new AustinNode(XMLUtils.read(new FileReader(SvcUtils.findFileInEtc("data_entry_properties.xml")), false));
			AustinNode aCompanyNodes[] = nodeInternal.getNodes("company", false);
			if (aCompanyNodes != null && aCompanyNodes.length > 0)
			{
				for (int iCompany = 0; iCompany < aCompanyNodes.length; iCompany++)
				{
					AustinNode companyNode = aCompanyNodes[iCompany];
					String sCompCode = companyNode.getValue("@code");
					HashMap hmContainerToInfoHolders = new HashMap();
					AustinNode aCatalogNodes[] = companyNode.getNodes("catalog", false);
					AustinNode aHierarchyNodes[] = companyNode.getNodes("hierarchy", false);
					parseContainerNodes(hmContainerToInfoHolders, aCatalogNodes, "CTG::");
					parseContainerNodes(hmContainerToInfoHolders, aHierarchyNodes, "HIERARCHY::");
					// Companies that declare no scripts are left out, so lookups for them return
					// null.
					if (!hmContainerToInfoHolders.isEmpty())
					{
						m_hmInfo.put(sCompCode, hmContainerToInfoHolders);
					}
				}

			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	// Nested Class 
	public static class ScriptInfoHolder
	{	

		private static final String FUNCTION_NAME_GETURL = "getURL";

		private static final String FUNCTION_NAME_GETCONTENT = "getContent";

		private static final String TYPE_URL = "url";

		private static final String TYPE_CONTENT = "content";
		
		private String m_sType;

		private String m_sTitle;

		private String m_sScriptPath;

		private String m_sExtra;


		/**
		 * Values are stored without checks. The type is later compared, case-sensitively, against
		 * "url" and "content".
		 */
		public ScriptInfoHolder(String sType, String sTitle, String sScriptPath, String sExtra)
		{
			super();
			m_sType = null;
			m_sTitle = null;
			m_sScriptPath = null;
			m_sExtra = null;
			m_sType = sType;
			m_sTitle = sTitle;
			m_sScriptPath = sScriptPath;
			m_sExtra = sExtra;
			return;
		}

		public String getType()
		{
			return m_sType;
		}

		public String getTitle()
		{
			return m_sTitle;
		}

		public String getScriptPath()
		{
			return m_sScriptPath;
		}

		public String getExtra()
		{
			return m_sExtra;
		}

		public String toString()
		{
			return (new StringBuilder("ScriptInfoHolder (")).append(m_sType).append(", ").append(m_sTitle).append(", ").append(m_sScriptPath).append(", ").append(m_sExtra).append(")").toString();
		}

		/**
		 * Steps in order: load the script, pick the function from the type, check that the
		 * function exists, then run it with a one-element argument list holding the entry. Each
		 * failure logs its own message and returns null. A non-null result is turned into a String
		 * with toString.
		 */
		private String executeScriptForEntry(IEntry entry)
		{
			String sScriptRes = null;
			try
			{
				AustinContext.getCurrentContext();
				Script script = Script.getScriptFromDocstore(null, m_sScriptPath, true);
				String sFunctionName = null;
				// "url" maps to getURL and "content" to getContent. Any other type returns null
				// here, so the caller only ever sees those two types.
				if ("url".equals(m_sType))
				{
					sFunctionName = "getURL";
				} else
				if ("content".equals(m_sType))
				{
					sFunctionName = "getContent";
				} else
				{
					logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_SCRIPT_TYPE, new Object[] {
						m_sType, m_sScriptPath
					}));
					return null;
				}
				if (script.hasFunction(sFunctionName))
				{
					ArrayList alArgIEntry = new ArrayList(1);
					alArgIEntry.add(entry);
					HashMap hmContext = new HashMap();
					DataEntryFunctionArgumentsImpl dataEntryFnArgsImpl = null;
					try
					{
						dataEntryFnArgsImpl = new DataEntryFunctionArgumentsImpl();		
						// The exit point is registered on hmContext, and the same map is then
						// passed to runFunction.
						script.setExitPoint(hmContext, dataEntryFnArgsImpl);
						Object scriptObjRes = script.runFunction(hmContext, sFunctionName, alArgIEntry);
						sScriptRes = scriptObjRes != null ? scriptObjRes.toString() : null;
					}
					catch (AustinException e)
					{
						logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_RUNNING_FUNCTION, new Object[] {
							sFunctionName, m_sScriptPath
						}));
						return null;
					}
				} else
				{
					logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_FUNCTION_NOT_DEFINED, new Object[] {
						sFunctionName
					}));
					return null;
				}
			}
			catch (AustinException e)
			{
				logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_SCRIPT_NOT_DEFINED, new Object[] {
					m_sScriptPath
				}));
				return null;
			}
			return sScriptRes;
		}

		/**
		 * Returns null for a null entry or a null script result. For type "url", extra
		 * "height='300'" and result "/page?id=5", the output is "<iframe frameborder=0
		 * width='100%' height='300' src='/page?id=5'></iframe>".
		 */
		public String getIFrameForEntry(IEntry entry)
		{
			if (entry == null)
			{
				return null;
			}
			String frame = null;
			String sScriptRes = executeScriptForEntry(entry);
			if (sScriptRes == null)
			{
				return null;
			}
			if ("url".equals(m_sType))
			{
				frame = (new StringBuilder("<iframe frameborder=0 width='100%' ")).append(m_sExtra).append(" src='").append(sScriptRes).append("'>").append("</iframe>").toString();
			} else
			if ("content".equals(m_sType))
			{
				frame = (new StringBuilder("<div width='100%' ")).append(m_sExtra).append(">").append(sScriptRes).append("</div>").toString();
			}
			return frame;
		}
	}
}
