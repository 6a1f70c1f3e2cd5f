package com.ibm.ccd.api.samplecode.cms;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.integration.CMSUtils;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.integration.CMSContentURN;
import com.ibm.pim.integration.CMSInstance;
import com.ibm.pim.integration.CMSManager;
import com.venetica.vbr.client.Content;
import com.venetica.vbr.client.IResultSet;
import com.venetica.vbr.client.ResultRow;
import com.venetica.vbr.client.VeniceBridgeException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This class gets the repositories available in the context passed, gets the content URN corresponding to the content reference passed, does a search on the content using
 * the datamap for a property and value, adds content and views the content.
 *
 */
public class CMSIntegration {
	/** Company Name */
	public static final String COMPANY_NAME = "democompany";

	/** User Name */
	public static final String USERNAME = "Admin";

	/** Password */
	public static final String PASSWORD = "YOUR_PASSWORD";

	/** cmsUrn */
	private CMSContentURN cmsURN;

	/** metaDataAttribsValuesHM */
	private HashMap<String, String> metaDataAttribsValuesHM;

	/** metaDataAttribs */
	private Map<String, String> metaDataAttribs;

	/** dataMapProps */
	private Map<String, String> dataMapProps;

	/** dataMapPropsValuesHM */
	private HashMap<String, String> dataMapPropsValuesHM;

	/** bufferSize */
	public static int bufferSize = 1024;

	/**
	 * Default constructor
	 */
	public CMSIntegration() {
		// Fields start as null and are only filled by addContent and searchContent.
		super();

		cmsURN = null;
		metaDataAttribsValuesHM = null;
		metaDataAttribs = null;
		dataMapProps = null;
		dataMapPropsValuesHM = null;
	}

	/**
	 *	This API adds the specified file to the CMS.
	 *
	 * @param CMSMgr com.ibm.pim.integration.CMSManager
	 * @param CMSInst com.ibm.pim.integration.CMSInstance
	 * @param repositoryName java.lang.String
	 *
	 */
	public void addContent(CMSManager CMSMgr, CMSInstance CMSInst, String repositoryName) {

		System.out.println("\n\n ------------ Adding to CMS Start ------------ ");

		// Retrieving the meta data attributes of the item class which is configured for the repository
		metaDataAttribs = CMSInst.getMetaDataAttributes(repositoryName);
		String property = null;
		String value = null;
		metaDataAttribsValuesHM = new HashMap<String, String>();
		// Every meta data attribute of the repository's item class gets the same value "try23". An
		// empty attribute map yields an empty value map for addContent.
		Iterator it = metaDataAttribs.keySet().iterator();
		System.out.println("\n Meta data attributes of the item class and thier values --- \n");
		while (it.hasNext()) {
			property = (String) it.next();
			System.out.println(" Meta data attribute: " + property);
			value = "try23";
			System.out.println(" Meta data attribute's value to be added: " + value + "\n");
			metaDataAttribsValuesHM.put(property, value);
		}

		// This file should exist in your file system and path specific to the operating system
		File fileToBeAdded = new File("/data2/sampleuser/HW/abc.txt");
		String displayFileName = "abc.txt";
		System.out.println(" The name of the file being added is: " + displayFileName + "\n");

		// addContent API in CMSInstance
		cmsURN = CMSInst.addContent(repositoryName, fileToBeAdded, displayFileName, metaDataAttribsValuesHM);
		// get the content reference of the content added to the CMS
		String addedContentReference = cmsURN.getURN();
		System.out.println(" The content reference of the added file is : \n" + addedContentReference);

		// Below is the way to get the File name of the content uploaded
		CMSContentURN urnObj = CMSInst.getCMSContentURN(addedContentReference);
		Content content = CMSInst.getContentIntegratorContentObject(urnObj);
		String defaultFileName = content.getDefaultFileName();
		System.out.println("\n File name of the content uploaded now is : " + defaultFileName);

		System.out.println("\n\n ------------ Adding to CMS End ------------ ");
	}

	/**
	 * This method performs different ways of searching on datamap
	 * @param CMSMgr com.ibm.pim.integration.CMSManager
	 * @param CMSInst com.ibm.pim.integration.CMSInstance
	 */
	public void searchContent(CMSManager CMSMgr, CMSInstance CMSInst) throws VeniceBridgeException {

		// One data map name serves both searches in this method.
		String dataMapName = CMSMgr.getDataMapName();
		// These names must match repositories configured in the CMS for the first search to cover
		// them.
		String[] selectedRepositories = { "DB2PAL", "DB2CM" };
		String property = null;
		String value = null;

		System.out.println("\n\n ------------ Searching CMS Start ------------ ");

		// Getting the properties of the datamap
		dataMapProps = CMSInst.getDataMapProperties();
		dataMapPropsValuesHM = new HashMap<String, String>();
		Iterator it = dataMapProps.keySet().iterator();
		System.out.println("\n Properties to search on --- ");
		while (it.hasNext()) {
			// Any property other than "Name" and "Item_ID" is skipped, so the query uses at most
			// these two terms.
			property = (String) it.next();

			// Only the "Name" and "Item_ID" properties get a search value
			if (property.equals("Name")) {
				value = "Mith8";
				dataMapPropsValuesHM.put(property, value);
				System.out.println(" property: " + property + " && value: " + value);
			}
			else if (property.equals("Item_ID")) {
				value = "A1001001A09A10B02729B61702";
				dataMapPropsValuesHM.put(property, value);
				System.out.println(" property: " + property + " && value: " + value);
			}
		}

		// forming the query string from these properties and values
		System.out.println("\n Search query formation --- ");
		// searchQuery starts as null so the first pair is written without a joiner and every later
		// pair gets " operation " in front. With both properties present this gives, for example,
		// "Name='Mith8' operation Item_ID='...'", which line 179 prints as "Name='Mith8' OR
		// Item_ID='...'". If the data map has neither property, searchQuery is still null when it
		// reaches replaceString.
		String searchQuery = null;
		// Pairs come out in HashMap iteration order, so the order of terms in the query is not
		// fixed and need not match the data map's order.
		Iterator itr = dataMapPropsValuesHM.keySet().iterator();
		while (itr.hasNext()) {
			property = (String) itr.next();
			value = dataMapPropsValuesHM.get(property);
			if (value != "") {
				if (searchQuery != null) {
					searchQuery = searchQuery + " operation " + property + "=" + "'" + value + "'";
				}
				else {
					searchQuery = property + "=" + "'" + value + "'";
				}
			}
		}

		/**
		 * For 'operation' the string 'operation' has to be replaced with 'and' | 'or' depending on user requirement
		 */
		searchQuery = CMSUtils.replaceString(searchQuery, "operation", "OR");
		System.out.println(" Search query is: " + searchQuery);

		// search in the selected repositories
		System.out.println("\n\n Search result on searching selected repositories --- \n");
		IResultSet irs = CMSInst.search(dataMapName, selectedRepositories, searchQuery);
		ResultRow[] rows = irs.getRows();
		String[] headers = irs.getColumnNames();
		if (irs.getRowCount() != 0) {
			// The loop is bounded by getRowCount() but indexes the rows array, and colVals is
			// indexed by header position. This relies on rows holding that many entries and on
			// each row having one value per column name.
			for (int i = 0; i < irs.getRowCount(); i++) {
				System.out.println("\n ---- Column values for row " + i + " ---- \n");
				String[] colVals = rows[i].getColumnValues();
				for (int j = 0; j < headers.length; j++) {
					System.out.println(" Column " + j + " values : header: " + headers[j] + " && value: " + colVals[j]);
				}
			}
		}

		// search in all the repositories
		System.out.println("\n\n Search result on searching all the repositories --- \n");
		// Without a repository list, the same query and data map are run against all repositories
		// rather than only the two named in selectedRepositories.
		IResultSet irs2 = CMSInst.search(dataMapName, searchQuery);
		ResultRow[] rows2 = irs2.getRows();
		String[] headers2 = irs2.getColumnNames();

		if (irs2.getRowCount() != 0) {
			for (int i = 0; i < irs2.getRowCount(); i++) {
				System.out.println("\n ---- Column values for row " + i + " ---- \n");
				String[] colVals = rows2[i].getColumnValues();
				for (int j = 0; j < headers2.length; j++) {
					System.out.println(" Column " + j + " values : header: " + headers2[j] + " value: " + colVals[j]);
				}
			}
		}

		System.out.println("\n\n ------------ Searching CMS End ------------ ");
	}

	/**
	 * Method viewContent
	 * @param CMSMgr com.ibm.pim.integration.CMSManager
	 * @param CMSInst com.ibm.pim.integration.CMSInstance
	 */
	public void viewContent(CMSManager CMSMgr, CMSInstance CMSInst) throws IOException {

		InputStream fileinputstream = null;

		// get the urn of the content from the CMS
		// This file will not exist if the content is deleted from the CMS
		String urnOfContent = "vbr:/DB2PAL/firstItemType1.A1001001A09E13B41353D75338.A09E13B41353D75338.1028/1/CONTENT";

		System.out.println("\n\n ------------ Viewing the content from CMS Start------------ ");

		CMSContentURN urnObj = CMSInst.getCMSContentURN(urnOfContent);
		// The URN must still point at existing content in DB2PAL, as the note above says.
		fileinputstream = CMSInst.getURNContent(urnObj);
		int len = -1;
		// bufferSize is public and static, so changing it affects every later viewContent call on
		// any instance. Each read fills up to that many bytes, and -1 marks the end of the stream.
		byte[] buf = new byte[bufferSize];

		System.out.println(" ---- File contents Start ---- ");
		while ((len = fileinputstream.read(buf)) != -1) {
			// Raw bytes are written without decoding, so the output shows the content in its
			// stored encoding.
			System.out.write(buf, 0, len);
		}
		System.out.println(" ---- File contents End---- ");

		// Below is the way to get the default File name of the content retrieved or viewed
		Content content = CMSInst.getContentIntegratorContentObject(urnObj);
		String defaultFileName = content.getDefaultFileName();
		System.out.println("File name of the content retrieved or viewed is : " + defaultFileName);

		System.out.println("\n\n ------------ Viewing the content from CMS End------------ ");

	}

	/**
	 * Method getCMSContentProperties
	 * @param CMSMgr com.ibm.pim.integration.CMSManager
	 * @param CMSInst com.ibm.pim.integration.CMSInstance
	 */
	public void getCMSContentProperties(CMSManager CMSMgr, CMSInstance CMSInst) {

		Map propsOfCurrentContent = null;
		String property = null;
		String value = null;
		String urnOfContent = "vbr:/DB2PAL/firstItemType.A1001001A09B24B35145B46524.A09B24B35145B46524.1022/1/CONTENT";
		CMSContentURN urnObj = CMSInst.getCMSContentURN(urnOfContent);
		propsOfCurrentContent = CMSInst.getContentProperties(urnObj);

		Iterator it = propsOfCurrentContent.keySet().iterator();
		System.out
				.println("\n\n ------------ Displaying the properties of current Content object ------------ \n");
		while (it.hasNext()) {
			property = (String) it.next();
			value = (String) propsOfCurrentContent.get(property);
			System.out.println(" Content property: " + property + " value: " + value);

		}

		// The repository name is read from the URN object itself, here the segment after "vbr:/".
		String repositoryName = CMSInst.getRepositoryNameFromURN(urnObj);
		System.out.println("\n Repository name of this particular URN is : " + repositoryName);

	}

	public void getItemsAndCategoriesLinkedToParticularURN(CMSManager CMSMgr, CMSInstance CMSInst) {

		Map itemReferencesOfContent = null;
		Map categoryReferencesOfContent = null;

		// This is the same URN that getCMSContentProperties reads.
		String URN = "vbr:/DB2PAL/firstItemType.A1001001A09B24B35145B46524.A09B24B35145B46524.1022/1/CONTENT";
		CMSContentURN urnObj = CMSInst.getCMSContentURN(URN);
		System.out
				.println("\n\n ------------ Displaying the items and categories linked to current Content URN ------------ \n");

		itemReferencesOfContent = CMSInst.getItemsLinkedToUrn(urnObj);
		categoryReferencesOfContent = CMSInst.getCategoriesLinkedToThisUrn(urnObj);

		Catalog cat = null;
		Hierarchy hier = null;
		PIMCollection itmColxn = null;
		PIMCollection catColxn = null;
		String pKey = null;
		String cont = null;

		if ((itemReferencesOfContent != null && itemReferencesOfContent.keySet().size() != 0)
				|| (categoryReferencesOfContent != null && categoryReferencesOfContent.keySet().size() != 0)) {
			Iterator itc = itemReferencesOfContent != null ? itemReferencesOfContent.keySet().iterator() : Collections.emptyIterator();
			Iterator ith = categoryReferencesOfContent != null ? categoryReferencesOfContent.keySet().iterator() : Collections.emptyIterator();

			/** Iterating on the map of items . . . */
			while (itc.hasNext()) {
				System.out.println(" References in catalogs : \n");
				// Keys of the item map are Catalog objects and values are PIMCollections of Item.
				// Any other types make these casts throw ClassCastException.
				cat = (Catalog) itc.next();
				itmColxn = (PIMCollection) itemReferencesOfContent.get(cat);

				/** Iterating on the collection of items . . . */
				Iterator itItm = itmColxn.iterator();
				while (itItm.hasNext()) {
					pKey = ((Item) itItm.next()).getPrimaryKey();
					cont = cat.getName();
					System.out.println(" Primary Key: " + pKey + " && Container Name: " + cont);
				}
			}

			/** Iterating on the map of categories . . . */
			while (ith.hasNext()) {
				System.out.println("\n References in hierarchies : \n");
				// Keys of the category map are Hierarchy objects and values are PIMCollections of
				// Category.
				hier = (Hierarchy) ith.next();
				catColxn = (PIMCollection) categoryReferencesOfContent.get(hier);

				/** get catagories in the Collection */
				Iterator itCat = catColxn.iterator();
				while (itCat.hasNext()) {
					pKey = ((Category) itCat.next()).getPrimaryKey();
					cont = hier.getName();
					System.out.println(" Primary Key: " + pKey + " && Container Name: " + cont);
				}
			}
		}
		else {
			// Both maps null is reported as references not being configured. Otherwise the maps
			// exist but hold no entries.
			if (itemReferencesOfContent == null && categoryReferencesOfContent == null) {
				System.out.println("References are not configured in common.properties \n");
			}
			else {
				System.out.println("No References are available for this URN");
			}
		}

	}

	public void otherSamples(CMSManager CMSMgr, CMSInstance CMSInst) {

		Collection repositories = null;
		String repo = null;
		String itemClass = null;
		String folderURN = null;

		try {

			System.out
					.println("\n\n ------------ Displaying all the repositories configured and their information ------------ ");
			repositories = CMSMgr.getRepositories();
			for (Iterator iterator = repositories.iterator(); iterator.hasNext();) {
				repo = (String) iterator.next();
				System.out.println("\n Repository : " + repo);

				/** folder URN of this repository */
				folderURN = CMSMgr.getFolderURNForRepository(repo);

				/** name of the Item Class used in this repository */
				itemClass = CMSMgr.getItemClassNameForRepository(repo);

				System.out.println(" Folder URN for the repository " + repo + " is: " + folderURN);
				System.out.println(" Item class for the repository " + repo + " is: " + itemClass);
			}

			System.out
					.println("\n\n ------------ Displaying cases for validation of URN ------------ ");

			// URN1 has no repository segment after "vbr:/", URN2 has a shortened first identifier,
			// and URN3 follows the same pattern as the URNs used in the other methods.
			String URN1 = "vbr:/firstItemType.A1001001A09B24B35145B46524.A09B24B35145B46524.1022/1/CONTENT";
			String URN2 = "vbr:/DB2PAL/firstItemType.A4B35145B46524.A09B24B35145B46524.1022/1/CONTENT";
			String URN3 = "vbr:/DB2PAL/firstItemType.A1001001A09B24B35145B46524.A09B24B35145B46524.1022/1/CONTENT";

			CMSContentURN urnObj1 = CMSInst.getCMSContentURN(URN1);
			System.out.println(" The URN1 " + URN1 + " is valid? : " + urnObj1.isValid());

			CMSContentURN urnObj2 = CMSInst.getCMSContentURN(URN2);
			System.out.println(" The URN2 " + URN2 + " is valid? : " + urnObj2.isValid());
			// isExisting is asked only for URN2 and URN3, not for URN1.
			System.out.println(" The URN2 " + URN2 + " is existing? : " + urnObj2.isExisting());

			CMSContentURN urnObj3 = CMSInst.getCMSContentURN(URN3);
			System.out.println(" The URN3 " + URN3 + " is valid? : " + urnObj3.isValid());
			System.out.println(" The URN3 " + URN3 + " is existing? : " + urnObj3.isExisting());

		}
		catch (Throwable e) {
			// Any Throwable, including Errors, is rethrown as an unchecked PIMInternalException
			// that keeps the original as its cause.
			throw new PIMInternalException(e.getLocalizedMessage(), e);
		}
	}

	/**
	 * Main method
	 * @param args the arguments
	 * @exception java.lang.Exception
	 */
	public static void main(String[] args) throws Exception {

		/** NOTE: change the repository information as per user requirement */
		String repositoryName = "DB2PAL";

		// calling CMS APIs
		CMSIntegration cms = new CMSIntegration();
		// The cast fails with ClassCastException if the factory returns a Context of another
		// implementation.
		Context ptx = (DefaultContextImpl) PIMContextFactory.getContext(USERNAME, PASSWORD, COMPANY_NAME);
		CMSManager CMSMgr = ptx.getCMSManager();
		// Every method below takes this single instance, and it is logged on once before the first
		// CMS call.
		CMSInstance CMSInst = CMSMgr.getCMSInstance();

		/** logon to the CMS */
		CMSInst.logon();

		/** get the properties of the content */
		cms.getCMSContentProperties(CMSMgr, CMSInst);

		/** get the items and categories of the references on respective containers(like catalog or hierarchy) linked to particular URN */
		cms.getItemsAndCategoriesLinkedToParticularURN(CMSMgr, CMSInst);

		/** other samples */
		cms.otherSamples(CMSMgr, CMSInst);

		/** invoke search */
		cms.searchContent(CMSMgr, CMSInst);

		/** add content */
		cms.addContent(CMSMgr, CMSInst, repositoryName);

		/** view content */
		cms.viewContent(CMSMgr, CMSInst);

		/** logoff */
		CMSInst.logoff();
	}
}
