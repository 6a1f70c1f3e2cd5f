package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.BridgeTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Companies;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;

/**
 * Bridge between the XML representation of a specification and the
 * specification object. It is used to import a spec from XML (spec attributes,
 * nodes and their attributes) and to export a spec into XML.
 * 
 * @see IBridge
 * 
 */
public class SpecBridge implements IBridge
{
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * This member variable contains the AustinNode-XML 
	 * for Specification 
	 */
	private AustinNode m_anRoot;

	/**
	 * This member variable contains all information of the generated Specification
	 */
	private IMutableSpec m_spSpec;

	/**
	 * This member variable increment the display order of nodes
	 * based on their order defined in the XML
	 */
	private int m_attributeNodeOrderCounter = 1;
	
	/**
     * Parameter to indicate that the company check needs to be ignored or not.
     */
    private boolean m_bIgnoreCmpCheck = false;
    
    /**
     * Parameter to indicate that an existing spec is to be updated.
     */
    private boolean m_bUpdate = false;


	/**
	 * Contains the logger for this class. The used logger is also the new
	 * trace framework for WPC.
	 */
	private static Logger logger = Logger.getLogger(
		com.ibm.ccd.content.impexp
		.SpecBridge.class.getName()
	);

	/**
	* Constructor for the class SpecBridge, initializes
	* this SpecBridge instance..
	* 
	* @param anRoot AustinNode-XML of Specification
	*/
	public SpecBridge(AustinNode anRoot)
	{
		// Save Austin-XML
		m_anRoot = anRoot;
	}


	/**
	* Constructor for the class SpecBridge, initializes
	* this SpecBridge instance..
	* 
	* @param spSpec Specification instance
	*/
	public SpecBridge(IMutableSpec spSpec)
	{
		// Save Specification instance
		m_spSpec = spSpec;
	}
	
	/**
	 * Constructor for the class SpecBridge, initializes
	 * this SpecBridge instance..
	 * 
	 * @param anRoot      AustinNode-XML of Specification
	 * @param bIgnoreCmpChk indication to ignore the company check
	 * @param bUpdate        update indication
	 */
	public SpecBridge(AustinNode anRoot, boolean bIgnoreCmpChk, boolean bUpdate)
	{
		// Save Austin-XML
		m_anRoot = anRoot;
		m_bIgnoreCmpCheck = bIgnoreCmpChk;
		m_bUpdate = bUpdate;
	}


	/**
	* This method processes the data, passed in m_anRoot AustinNode-XML,
	* and creates, updates, translates or deletes the Specification
	* described by it.
	* 
	* @return Specification instance, or null if the Specification was deleted
	* 
	* @throws AustinException automated exception handling
	*/

	public INamed toDB() throws AustinException
	{
		// Get Austin-Header-Node
		AustinNode anHeader = m_anRoot.getNode("Header");

		// Get action type
		String sAction = StringUtils.checkString(
			anHeader.getValue("Action", false),
			"Create"
		);

		// Get AustinContext
		AustinContext ctx = AustinContext.getCurrentContext();

		// Declare expected company id
		int nCmpId = -1;

		// For the "trigo" company code the target company comes from the XML header: first read as
		// a company name, and if that lookup fails, read as a company code.
		if ("trigo".equals(
			ctx.getSecurityContext().getCompanyCode()
			))
		{
			// Get the company id from the company name given in the XML
			try
			{
				nCmpId = Companies.getCmpIdFromName(
					anHeader.getValue("CompanyName")
				);
			}
			catch (AustinException e)
			{
				// Fetch reference with content company code
				nCmpId = Companies.getCmpIdFromCode(
					anHeader.getValue("CompanyName")
				);
			}
		}
		else
		{
			// Get company id from Austin context
			String secCmpName =  ctx.getSecurityContext().getCompanyName();
			String secCmpCode =  ctx.getSecurityContext().getCompanyCode();

			String xmlCmpName = anHeader.getValue("CompanyName");

			// Get the contents company id of the XML to validate
			if (!secCmpName.equals(xmlCmpName) &&
				!secCmpCode.equals(xmlCmpName) &&
				!m_bIgnoreCmpCheck)
			{
				throw new AustinException(
					ctx.getErrorMessage(ResourceList.COMMON_ERROR_INVALID_COMPANY_CODE)
					.toString()
				);
			}

			// Set me to the current company context
			nCmpId = ctx.getCompanyId();
		}

		// Set the effective company and clean the context if required
		if (ctx.getSecurityContext().setEffCmpUsingId(
			nCmpId))
		{
			// setEffCmpUsingId returns true when the effective company changed; the context is
			// then cleaned so cached data of the previous company is not reused for this import.
			ctx.cleanContextForNewUser();
		}

		// Final validation that the import company is the effective company
		if (nCmpId != ctx.getCompanyId())
		{
			throw new AustinException(
					ctx.getErrorMessage(ResourceList.COMMON_ERROR_COMPANY_DOES_NOT_MATCH_ID, new Object[]{nCmpId + "", ctx.getCompanyId() + ""}
					).toString()
				);
		}

		String sSpecName = anHeader.getValue("SpecName");

		// Get the specification object with the given name
		ISpec spSpec =
			ctx.getCatalogMgr().getSpecByName(sSpecName, ctx.getCompanyId());
		
		/* If the specification exists and the key variable updateFlag is set to true, then
		 * the action is set to update. While checking the specfication for an update, the specification
		 * must be check in its effective company ctx.getCompanyId and not nCmpId, which is the compnay
		 * from the import file.
		 */
		if (m_bUpdate && (null != spSpec))
		{
			// The update flag overrides any action in the header, including "Delete" or "Create",
			// but only when the spec already exists in the effective company.
			sAction = "Update";
		}

		// "Create_or_Update" depends on whether the specification exists
		if (null == spSpec)
		{
			if (sAction.equals("Create_or_Update"))
			{
				sAction = "Create";
			}
		}
		else
		{
			if (sAction.equals("Create_or_Update"))
			{
				sAction = "Update";
			}
		}

		// Fetch the existing Spec
		IMutableSpec spMutableSpecOld =
			ctx.getCatalogMgr().getMutableSpecByName(sSpecName, nCmpId);


		// Process action type
		if ("Delete".equals(sAction))
		{
			if (null == spMutableSpecOld)
			{
				throw new AustinException(
					ctx.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_SPEC,
					new Object[]{sSpecName})
				)
				;
			}

			// Set Spec to delete
			m_spSpec = spMutableSpecOld;

			// toDB(1) deletes; a result of 0 is treated as nothing deleted and reported as an
			// error.
			if (m_spSpec.toDB(DatabaseActionEnum.DELETE) == 0)
			{
				throw new AustinException(
					ctx.getInfoMessage(ResourceList.CONTENT_INFO_SPEC_COULD_NOT_DELETED,
					new Object[]{sSpecName})
					.toString()
				);
			}

			return null;
		}
		else if ("Create".equals(sAction))
		{
			if (null != spMutableSpecOld)
			{
				throw new AustinException(
					ctx.getErrorMessage(ResourceList.CONTENT_ERROR_DUPLICATE_SPEC,
					new Object[]{sSpecName}
					)
				)
				;
			}

			m_spSpec = ctx.getCatalogMgr().newSpec();
		}
		else if ("Translate".equals(sAction))
		{
			// "Translate" builds a new spec without checking whether one exists and never reaches
			// a toDB call below, so it only returns the in-memory spec.
			m_spSpec = ctx.getCatalogMgr().newSpec();
		}
		else if ("Update".equals(sAction))
		{
			if (null == spMutableSpecOld)
			{
				throw new AustinException(
					ctx.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_SPEC,
					new Object[]{sSpecName})
				)
				;
			}

			// Set Spec to update
			m_spSpec = ctx.getCatalogMgr().newSpec();
			// The replacement spec is a fresh object that only borrows the database id of the
			// existing spec, so nodes and attributes not present in the XML are not carried over
			// from the old spec.
			m_spSpec.setId(spMutableSpecOld.getId());
		}
		else
		{
			throw new AustinException(
				ctx.getErrorMessage(ResourceList.CONTENT_ERROR_UNSUPPORTED_OPERATION,
				new Object[]{sAction}
				)
			);
		}
		// Set Spec header information
		m_spSpec.setName(sSpecName);
		m_spSpec.setCompanyId(nCmpId);

		// Map and store spec attributes from XML
		String sPathForLinkAttributeId = xmlToSpec(anHeader, null, m_spSpec, null, true);
		
		// Important: the spec root node doesn't have a database id!
		// We have to fetch the id from the old specification node(if exists) to have a valid update
		IMutableNode rootChild = (IMutableNode) m_spSpec.getRootNode();
		if (spMutableSpecOld != null)
		{
			String path = rootChild.getPath();
			INode old_node = spMutableSpecOld.getINode(path);
			if (old_node != null)
			{
				rootChild.setId(old_node.getId());
			}
			else
			{
				System.out.println("root is [" + rootChild + "]");
			}
		}
		
		// Restore nested nodes/subnodes into specification map structure
		xmlNodesToSpecNodes(m_anRoot, spMutableSpecOld, m_spSpec, null);
		
		// The link facet is set only after all nodes exist, since the linked node is one of the
		// nodes created from the XML.
		if (sPathForLinkAttributeId != null)
		{
			IMutableNode sni = (IMutableNode) m_spSpec.getINode(sPathForLinkAttributeId);
			if (sni != null)
			{
				sni.addToAttributeValues(SchemaFacetEnum.LINK_TO_CATALOG_ENUM.db,
								"yes");
			}
		}
	    
	    // Process DB operation
		if ("Create".equals(sAction))
		{
			// toDB(0) inserts the new spec and toDB(2) updates it under the borrowed id; these run
			// only after every node id has been copied from the old spec.
			m_spSpec.toDB(DatabaseActionEnum.INSERT);
		}
		if ("Update".equals(sAction))
		{
			m_spSpec.toDB(DatabaseActionEnum.UPDATE);
		}
		return m_spSpec;
	}

	/**
	 * This method maps the Austin-Header-XML attributes to a Specification instance.
	 * The returning value is used to save a reference to the spec link of a specific spec instance
	 * 
	 * @param anHeader 		AustinNode instance of a Specification Header
	 * @param linkPath		The node path for the link node (in case is not the root)
	 * @param theSpec		The spec that is beeing imported originally
	 * @param subspecs  	Specs to look up the existing spec in, or null to look it up in the database
	 * @param checkLocalesExistInCompany	Whether the spec locales must exist in the company
	 * 
	 * @return nodePathForLinkId The path of the link id of the spec
	 */
	public static String xmlToSpec(AustinNode anHeader, String linkPath, IMutableSpec theSpec, ISpec[] subspecs, boolean checkLocalesExistInCompany)
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		HashMap hmAttrib;

		if ((hmAttrib = XMLDBBridgeFactory
						.getAttribsFromXML(anHeader.getNode("Attribs"))) != null)
		{
			// Ensure that every database entry of spec attributes is represented
			// and put into the result set of spec
			
			Set cmpLocales = ctx.getCompanyLocales();

			for (Iterator iIter = hmAttrib.entrySet().iterator(); iIter.hasNext();)
			{
				Map.Entry mentry = (Map.Entry) iIter.next();

				String key = (String) mentry.getKey();

				ArrayList value = (ArrayList) mentry.getValue();
				
				// The linked attribute id is saved as a path only when it has exactly one value;
				// it is still stored as a spec attribute below.
				if (SpecAttributeEnum.LINKED_ATTRIBUTE_ID_ENUM.db.equals(key))
				{
					// save path for the link id
					if (value != null && value.size() == 1)
					    linkPath = (String) value.get(0);					
				}
				
				// Ignore database identifier MASTER_SPEC_ID
				if (SpecAttributeEnum.MASTER_SPEC_ID_ENUM.db.equals(key))
					continue;
				
				/* Map the generic spec type names used in the import file
				 * to the database spec types.
				 */
				if (SpecAttributeEnum.TYPE_ENUM.db.equals(key))
				{
				    String type = (String) value.get(0);
				    if ("CAT_TREE_SPEC".equals(type) || "CAT_SPEC".equals(type) ||
				    		"ORG_SPEC".equals(type))
				    {
				    	value = new ArrayList();
				    	value.add(SpecTypeEnum.PRIMARY_SPEC_ENUM.db);
				    }
				    if ("CTG_SPEC".equals(type))
				    {
				    	value = new ArrayList();
				    	value.add(SpecTypeEnum.SECONDARY_SPEC_ENUM.db);

				    }
				}
				
				if (SpecAttributeEnum.LOCALE_IDENTIFIER_ENUM.db.equals(key))
				{
					if (value != null)
					{
						int localeCnt = value.size();
						for (int i = 0; i < localeCnt; i++)
						{
							String localeStr = (String) value.get(i);
							Locale locale = LocaleUtils.getLocaleFromLocaleString(localeStr);
							
							// A locale missing from the company fails the whole import with the
							// failing locale string in the message; the check is skipped when the
							// company has no locale set or the caller turns it off.
							if (checkLocalesExistInCompany && cmpLocales != null && !cmpLocales.contains(locale))
								throw new AustinException(
										ctx.getErrorMessage(ResourceList.COMMON_ERROR_FAILED_TO_IMPORT_SPEC,
										new Object[]{localeStr}).toString());
						}
					}
				}
				
				theSpec.setAttributeValues(key, value);
			}
		}

		ISpec subspec = null;
		
		// we setup the id of the root node, and also all the id of the other nodes if they exist.
		// first we get the current spec stored in the database to check if we should override it
		// or delete it/create it.
		if (subspecs != null)
		{
		    //verify if the spec is to be assumed as a sub-spec of another
			for (int si = 0; si < subspecs.length; si++)
			{
				if (subspecs[si].getName().equals(theSpec.getName()))
				{
					subspec = subspecs[si];
				}
			}
		}
		else
		{
			subspec = ctx.getCatalogMgr().getMutableSpecByName(theSpec.getName(),
							ctx.getCompanyId());
		}
		// Important: the spec root node doesn't have a database id!
		// We have to fetch the id from the old specification node(if exists) to have a valid update
		IMutableNode rootChild = (IMutableNode) theSpec.getRootNode();
		if (subspec != null)
		{
			String path = rootChild.getPath();
			INode old_node = subspec.getINode(path);
			if (old_node != null)
			{
				rootChild.setId(old_node.getId());
			}
			else
			{
				System.out.println("root is [" + rootChild + "]");
			}
		}
		return linkPath;
	}

	/**
	 * This method analyzes the XML and maps all specification nodes described in it
	 * into the new specification. Shared nodes are linked from their owning spec.
	 * 
	 * @param anBranch The spec node to be extracted
	 * @param oldSpec  The spec in the database if it exists.
	 * @param newSpec  The spec to be rebuilt
	 * @param subspecs Specs to look up owning specs of shared nodes in, or null to look them up in the database
	 * @throws AustinException automated exception handling
	 */
	public static void xmlNodesToSpecNodes(AustinNode anBranch, ISpec oldSpec, IMutableSpec newSpec, ISpec[] subspecs) 
	    throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		
		// Display order of the nodes, based on their order in the XML
		int attributeNodeOrderCounter = 1;
		
		// Do nothing if no nodes are available
		AustinNode[] aanNode = anBranch.getNodes("Nodes/Node", false);
		
		if (aanNode != null)
		{
			for (int ni = 0; ni < aanNode.length; ni++)
			{
				AustinNode anNode = aanNode[ni];
				String sName =
					StringUtils.checkString(
						decodeName(anNode.getValue(
							"Name", false
						)),
						""
					);
				
				// checkString maps null to "", so the null test is redundant; when the name is
				// empty, the complete path is used with its leading spec name cut, e.g. "Spec/a/b"
				// gives "a/b".
				if (sName == null || "".equals(sName))
				{
					// If no name is returned, we try to find it via the complete path
					sName = StringUtils.checkString(
						decodeName(anNode.getValue(
							"CompletePath", false
						)),
						""
					);
					// Cut the spec name from the path
					int index = sName.indexOf("/");
					if (index > 0)
					{
						sName = sName.substring(index + 1, sName.length());
					}
				}
				
				// Check only the last part of the path
				int lastIndex = sName.lastIndexOf("/");
				String nametocheck = sName;
				if (lastIndex > 0)
				{
					nametocheck = sName.substring(lastIndex + 1, sName.length());
				}
				
				// The id from the XML is set first but is replaced by the old node's id when a
				// node with the same path already exists in the old spec.
				int sNodeId = Checks.checkNodeId(anNode.getValue("NodeId", false));
				
				if (!StringUtils.checkValidChars(nametocheck))
				{
					throw new AustinException(
							ctx.getErrorMessage(ResourceList.COMMON_ERROR_INVALID_NAME, new String[] {
		                            "node"+" ["+nametocheck+"]",
		                            "[]{}:\\/\"'#@<>,*|" 
		                            }));
					
				}

				// Check for shared name attribute
				String owningSpec = anNode.getValue("SharedNodeSpec", false);
				
				if (owningSpec == null)
				{	
					// Get type name
					String nodeTypeGiven = anNode.getValue("Type");
					NodeTypeEnum type = NodeTypeEnum.getEnumFromDbName(nodeTypeGiven);
					
					if (null == type)
					{
						throw new AustinException(
							(ctx != null ?
									ctx.getMessage(ResourceList.CONTENT_ERROR_INVALID_NODE_TYPE,
										new Object[] { nodeTypeGiven })
									: ""));
					}

					// Generate it, but in meantime the child nodes are not considered
					// (potential of duplicates)
					String nodeName = newSpec.getName()
					+ '/' + sName;

					IMutableNode ndChild = newSpec.newNode(nodeName);
					if (ndChild == null)
					{
						logger.warn(MessageUtils.getWarnMessage(
								ResourceList.CONTENT_WARN_NULL_XML_CHILD,
								new Object[]
								{ nodeName,
								  anNode,
								  newSpec}));
					}
					else
					{

						ndChild.setId(sNodeId);

						// Set order according to the position in the XML
						ndChild.setOrder(attributeNodeOrderCounter++);

						// Set the node type given in the XML
						ndChild.setNodeType(NodeTypeEnum.getEnumFromDbName(nodeTypeGiven));

						// Spec node attributes
						AustinNode[] xmlNodeAttributes =
							anNode.getNodes("Attribs/Attrib");

						if (xmlNodeAttributes != null && xmlNodeAttributes.length > 0)
						{
							String attribName = null;
							String attribValue = null;
							for (int i = 0; i < xmlNodeAttributes.length; i++)
							{
								AustinNode nodeAttrib = xmlNodeAttributes[i];
								// No localization child nodes are created for the attributes
								AustinNode[] xmlName = nodeAttrib.getNodes("Name");
								AustinNode[] xmlValue = nodeAttrib.getNodes("Value");
								boolean createChildLocalizationNodes = false;

								// Names and values are paired by index, so every Attrib needs at
								// least as many Value entries as Name entries.
								for (int k = 0; k < xmlName.length; k++)
								{
									attribName = xmlName[k].getValue();
									attribValue = xmlValue[k].getValue();

									ndChild.addToAttributeValues(attribName, attribValue,
										createChildLocalizationNodes);
								}
							}
						}
						
						// A lookup table given by name in the XML is resolved here and stored by
						// its id; an unknown table name is reported as a lookup error.
						String lkp_table_name = StringUtils.checkString(ndChild
							.getAttributeValue(BasicTypeEnum.LOOKUP_TABLE_ENUM.db),
							null);
					
						if (lkp_table_name != null)
						{
							try
							{
								ILookupTable lkp = ctx.getLkpMgr().getByName(
									lkp_table_name,
									Const.MAX_VERSION);

								if (lkp != null)
								{
									// We store the lookup id as a reference to the lookup table
									ndChild.addToAttributeValues(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db, lkp.getId()+"");
								}
							} 
							catch (AustinException e)
							{
								throw new AustinException(
										AustinContext.getCurrentContext()
										.getErrorMessage(
												ResourceList.CONTENT_ERROR_COULD_NOT_FIND_LOOKUP,
												new Object[] { lkp_table_name})
										);
							}
						}
						
						// save the id of the node in case it is already exinting
						if (oldSpec != null)
						{
							String path = ndChild.getPath();
							INode old_node = oldSpec.getINode(path);
							if (old_node != null)
							{
								ndChild.setId(old_node.getId());
							}
						}	
					}
				}
				else // shared node: link the node of the owning spec
				{
					ISpec subspec = null;
					if (subspecs != null)
					{
					    //verify if the spec is to be assumed as a sub-spec of another
						for (int si = 0; si < subspecs.length; si++)
						{
							if (subspecs[si].getName().equals(owningSpec))
							{
								subspec = subspecs[si];
							}
						}
					}
					else
					{
						subspec = ctx.getCatalogMgr().getMutableSpecByName(owningSpec, ctx.getCompanyId());
					}
					
					if (subspec == null)
					{
						throw new AustinException(
								ctx.getErrorMessage(ResourceList.COMMON_ERROR_COULD_NOT_FIND_SUBSPEC, new Object[]{owningSpec})
								.toString());
					}
						
					//at this point, we have the subspec object that contains the node that we need to link 
					//into this spec.
					IMutableNode specNode;
					// A shared node is looked up in its owning spec under the same relative name,
					// e.g. owning spec "O" and name "a" give "O/a"; it is added as a sub node, not
					// copied, and gets the next display order.
					IMutableNode sharedNode = (IMutableNode) subspec.getINode(subspec.getName() + '/' + sName);
					if (sharedNode != null)
						specNode = newSpec.addSubNode(sharedNode);
					else
						throw new AustinException(
								ctx.getErrorMessage(ResourceList.COMMON_ERROR_COULD_NOT_FIND_NODE, new Object[]{sName, subspec.getName()})
								.toString());
					
					specNode.setOrder(attributeNodeOrderCounter++);
					// save the id of the node in case it is already existing
					if (oldSpec != null)
					{
						String oldSpecNodePath = oldSpec.getName() + '/' + sName;
						INode old_node = oldSpec.getINode(oldSpecNodePath);
						if (old_node != null)
						{
							specNode.setId(old_node.getId());							
						}
					}					
				}				
			}
		}
	}


	/**
	 * This method writes the Specification attributes into the Austin-XML.
	 * 
	 * @param anRoot Austin-Header-Node
	 * @param mSpec Specification object
	 * 
	 * @throws AustinException automated exception handling
	 */
	public static void setSpecAttribsToXML(AustinNode anRoot, ISpec mSpec)
		throws AustinException
	{
		String sAttrName;
		ArrayList alAttrValue;

		// Spec attributes
		String[] names = mSpec.getAttributeNames();

		for (int i = 0; i < names.length; i++)
		{
			sAttrName = names[i];
			alAttrValue = mSpec.getAttributeValues(sAttrName);

			for (int j = 0; j < alAttrValue.size(); j++)
			{
				AustinNode anAttrib =
					anRoot.setValue("Attribs/Attrib#+");
				anAttrib.setValue("Name", sAttrName);

				String value = (String) alAttrValue.get(j);

				// If is a PK attribute we replace the value to get the node path
				if (SpecAttributeEnum.PRIMARY_KEY_ENUM.db.equals(sAttrName))
				{
					// Primary key values are exported as the path of the node they reference.
					value = mSpec.getINode(value).getPath();
				}

				anAttrib.setValue("Value", value);
			}
		}
	}


	/**
	 * This method writes the Specification into XML with the action "Create".
	 *
	 * @return the XML document
	 *
	 * @throws AustinException
	 */

	public Document toXML() throws AustinException
	{    
	    return toXML("Create");
	}
	

	/**
	 * This method writes the Specification into XML with the given action.
	 *
	 * @param sAction action written into the XML header
	 *
	 * @return the XML document
	 *
	 * @throws AustinException
	 */

	public Document toXML(String sAction) throws AustinException
	{
	

		// Get root node
		Document doc = XMLUtils.createDocument("TrigoXML");
		m_anRoot = new AustinNode(doc);


		/* <TrigoXML>
		* <Header>
		* <Type>spec bridge type</Type>
		* <Action>action</Action>
		* <CompanyName>company name</CompanyName>
		* <SpecName>spec name</SpecName>
		* </Header>
		*/
		m_anRoot.setValue("Header/Type",
			BridgeTypeEnum.SPEC_ENUM.db);
		
		m_anRoot.setValue("Header/Action", sAction);
		
		m_anRoot.setValue("Header/CompanyName",
			Companies.getCmpNameFromId(m_spSpec.getCompanyId()));

		
		m_anRoot.setValue("Header/SpecName", m_spSpec.getName());
		
		setSpecAttribsToXML(m_anRoot.getNode("Header"), m_spSpec);
		
		// Collect all nodes of the spec
		HashMap a_map =  m_spSpec.getPathMap();
		
		IMutableNode[] arrNodes = new IMutableNode[a_map.size()];

		Iterator iter = a_map.keySet().iterator();
		String a_path;
		IMutableNode a_node;
		
		int iIndex = 0;
		
		while(iter.hasNext())
		{
			a_path = (String) iter.next();
			a_node = (IMutableNode) a_map.get(a_path);
			if(a_node != null)
			{
				arrNodes[iIndex++] = a_node;
			}
		}

		// Sort the nodes by their display order
		Arrays.sort(arrNodes, new java.util.Comparator(){
			public int compare(Object o1, Object o2)
			{
				// Orders are small positive counters, so subtracting them does not overflow;
				// entries left null, when the path map holds null nodes, would make this
				// comparator throw.
				return ((INode) o1).getOrder()
				- ((INode) o2).getOrder();
			}

			// This two-argument equals does not override Comparator.equals(Object) and is not used
			// by the sort.
			public boolean equals(Object o1, Object o2)
			{
				return (this.compare(o1, o2) == 0)	?	true : false;
			}
		});
		
		// write the sorted nodes into the XML
		for (int i = 0; i < arrNodes.length; i++)
		{
			a_node = arrNodes[i];
			if (a_node != null)
			{
				String sRelativePath = a_node.getRelativePath();
				
				// The root node is skipped because the header already carries the spec name and
				// attributes.
				if (!a_node.isRoot())
				{
					AustinNode anChild = m_anRoot.setValue("Nodes/Node#+");
					anChild.setValue("Name", decodeName(sRelativePath));
					anChild.setValue("Type", a_node.getNodeType().db);
					
					AustinContext ctx = AustinContext.getCurrentContext();
					
					// Shared nodes export only the name of their owning spec, so importing them
					// requires that spec to exist with the same node.
					if (a_node.isSharedNode())//shared node - only the owning spec is written
					{
						int ownId = a_node.getOwningSpecId();
						String owningName = ctx.getCatalogMgr().getSpecNameById(ownId);
						anChild.setValue("SharedNodeSpec", owningName);
						
					}
					else
					{
						HashMap attrs = a_node.getAttributes();
						int lkp_table_id = StringUtils.checkInt(
								a_node.getAttributeValue(BasicTypeEnum.LOOKUP_TABLE_ENUM.db),
								-1);
						
						// The lookup table id is swapped for its name only while the attributes
						// are written, so the XML carries a name that can be resolved in another
						// company.
						if (-1 != lkp_table_id)
						{
							ILookupTable lkp = ctx.getLkpMgr().getById(lkp_table_id, Const.MAX_VERSION);

							if (lkp != null)
							{
								a_node.addToAttributeValues(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db, lkp.getName());
							}
						}
						
						XMLDBBridgeFactory.setAttribsToXML(anChild, attrs);
						
						// The id is put back so the in-memory node keeps referring to the lookup
						// table by id after export.
						if (-1 != lkp_table_id)
						{
							// restore the lookup table id on the node
							a_node.addToAttributeValues(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db, lkp_table_id+"");
						}
					}
				}
			}
		}
		
		return doc;
	}

	/**
	 * This method generates the austin nodes from their path
	 *
	 * @param sPath        path of the xml node to build
	 * @param hmPathToAustinNode        temporary map of xml nodes per path
	 *
	 * @return the austin node built
	 */
	public AustinNode buildXMLForPath(String sPath, HashMap hmPathToAustinNode)
	{
		String sFirstDir = null;
		
		// The parent path is everything before the last slash; a path with no slash hangs under
		// the entry stored for "", which the caller must put in the map, or the recursion never
		// ends.
		int iIndex = sPath.lastIndexOf('/');
		
		if (iIndex == -1)
		{
			sFirstDir = "";
		}
		else
		{
			sFirstDir = sPath.substring(0, iIndex);
		}
		
		AustinNode anFirstDir = (AustinNode) hmPathToAustinNode.get(sFirstDir);//already built?
		
		if (anFirstDir == null)
		{
			anFirstDir = buildXMLForPath(sFirstDir, hmPathToAustinNode);
		}
		
		AustinNode anChild = anFirstDir.setValue("Nodes/Node#+");
		// Each path is registered after it is built, so later children of the same path reuse it
		// instead of creating a duplicate.
		hmPathToAustinNode.put(sPath, anChild);
		
		return anChild;
	}
	
	/**
	 * this method encodes a name that can contain forward '/' slashes
	 * @param sName
	 * @return the escaped name
	 */
	public String encodeName(String sName)
	{
		// Slashes in a node name become backslashes so the name is not split as a path; decodeName
		// reverses this.
		return StringUtils.replaceString(
					sName,
					"/",
					"\\");
	}
	
	/**
	 * this method decodes an escaped name 
	 * @param sName
	 * @return the name with forward '/' slashes
	 */
	public static String decodeName(String sName)
	{
		return StringUtils.replaceString(
					sName,			
					"\\",
					"/");
	}
}
