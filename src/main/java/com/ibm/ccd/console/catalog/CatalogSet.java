/*
 * Holds a set of catalogs known by integer ids and builds the catalog objects only for the range
 * of ids that is asked for. Each constructor turns its input into an ArrayIdSource, except the one
 * taking catalog objects, which hands them to the superclass. fetchTrigoObjects reads the ids for
 * a range, runs one query for the catalog rows and one for the attribute rows valid at the set's
 * version, then joins the two results by id into Catalog objects. containsByName checks a name
 * against a string id cache built on its first call. main is a command-line harness that searches,
 * sorts and prints catalog ids for one company.
 */
package com.ibm.ccd.console.catalog;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCaaCatalogAttributes;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalog;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.console.common.SortedQueryIdSource;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.content.common.Catalog;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.common.AbstractQueryIdSource;
import com.ibm.ccd.element.common.AbstractTrigoObjectSet;
import com.ibm.ccd.element.common.ArrayIdSource;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.element.interfaces.IIdSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CatalogSet extends AbstractTrigoObjectSet
{
	public static final String copyright = "Licensed Material - Property of Exemplar Holdings , 5724-I68. Copyright Exemplar Holdings 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Exemplar Holdings.";
	
	private static final String cvsHeader = "$Header: //depot/dev/main/src/java/com.ibm.ccd.console/catalog/CatalogSet.java#62 $";
    private static final String cvsTagName = "$Name:  $";    
    private static Logger s_logger = Logger.getLogger(CatalogSet.class.getName());

    
	/**
	 * Cache of every id in the id source, stored as strings, for containsByName; each constructor
	 * sets it to null and the first containsByName call fills it.
	 */
	private Set m_catalogIdSet;

	/**
	 * Only the first column of each row is read, so {{"12","x"},{"7","y"}} gives ids [12, 7]; a
	 * non-numeric entry throws NumberFormatException.
	 */
	public CatalogSet(String[][] aCatalogIds, boolean bReadOnly) throws AustinException
	{
		super();
		m_catalogIdSet = null;
		setReadOnly(bReadOnly);
		int[] aIds = new int[aCatalogIds.length];
		for ( int i=0; i<aIds.length; i++ )
		{
			aIds[i] = Integer.parseInt(aCatalogIds[i][0]);
		}
		m_idSource = new ArrayIdSource(aIds);
	}

	/**
	 * Takes the ids from generated catalog rows through getId instead of parsing strings.
	 */
	protected CatalogSet(GenCtgCtgCatalog[] aCatalogs, boolean bReadOnly) throws AustinException
	{
		super();
		m_catalogIdSet = null;
		setReadOnly(bReadOnly);
		int[] aIds = new int[aCatalogs.length];
		for ( int i=0; i<aIds.length; i++ )
		{
			aIds[i] = aCatalogs[i].getId();
		}
		m_idSource = new ArrayIdSource(aIds);
	}

	/**
	 * Passes the given array straight to ArrayIdSource with no conversion.
	 */
	public CatalogSet(int[] aCatalogIds, boolean bReadOnly) throws AustinException
	{
		super();
		m_catalogIdSet = null;
		setReadOnly(bReadOnly);
		m_idSource = new ArrayIdSource(aCatalogIds);
	}

	/**
	 * Each string is parsed with Integer.parseInt, so "42" becomes 42 and "a" throws
	 * NumberFormatException.
	 */
	public CatalogSet(String[] aCatalogIds, boolean bReadOnly) throws AustinException
	{
		super();
		m_catalogIdSet = null;
		setReadOnly(bReadOnly);
		int[] aIds = new int[aCatalogIds.length];
		for ( int i=0; i<aIds.length; i++ )
		{
			aIds[i] = Integer.parseInt(aCatalogIds[i]);
		}
		m_idSource = new ArrayIdSource(aIds);
	}

	/**
	 * Every element must be a String, or the cast throws ClassCastException; an empty list gives
	 * an empty id source.
	 */
	public CatalogSet(ArrayList aCatalogIds, boolean bReadOnly) throws AustinException
	{
		super();
		m_catalogIdSet = null;
		setReadOnly(bReadOnly);
		int[] aIds = new int[aCatalogIds.size()];
		for ( int i=0; i<aIds.length; i++ )
		{
			aIds[i] = Integer.parseInt((String)aCatalogIds.get(i));
		}
		m_idSource = new ArrayIdSource(aIds);
	}
	
	/**
	 * The superclass call stores the given catalogs and records their ids, so m_idSource is not
	 * assigned here.
	 */
	public CatalogSet(ICatalog[] aCatalogs, boolean aReadOnly) throws AustinException
	{
		super();
		m_catalogIdSet = null;
		setReadOnly(aReadOnly);
		setLocalTrigoObjectsAndPopulateTrigoObjectIds(aCatalogs);
	}

	
	/**
	 * Wraps the comma-delimited ids in a ctg_id IN expression through DelimitedStringTools and
	 * limits the rows to the current context's company; the processor's map is read by
	 * fetchTrigoObjects with each id as a string key.
	 */
	private Map populateGenCTGMap(String sDelimitedCatalogIds) throws AustinException
    {
        String sQuery = "\n SELECT * " +
                    "\n   FROM tctg_ctg_catalog " +
                    "\n  WHERE " + DelimitedStringTools.fixInStatementMaxExpression("ctg_id in", sDelimitedCatalogIds, false) +
                    "\n" +
                    "    AND ctg_company_id = " + AustinContext.getCurrentContext().getCompanyId();
        
    	IQuery query = new Query(sQuery);
        return (Map)query.execute(new GetGenCtgByIdProcessor());
    }

	/**
	 * Keeps only attribute rows whose version range holds m_version_id: for version 5, a row with
	 * version 3 and next version 7 matches, but a row with version 6 does not. The processor's map
	 * holds an ArrayList of attribute rows for each catalog id.
	 */
	private Map populateGenCAAMap(String sDelimitedCatalogIds) throws AustinException
    {
    	String sQuery = "\n SELECT * " + 
    				"\n   FROM tctg_caa_catalog_attributes " +
    				"\n  WHERE " + DelimitedStringTools.fixInStatementMaxExpression("caa_catalog_id in", sDelimitedCatalogIds, false) +
    				"\n" + 
    				"    AND caa_next_version_id >= " + m_version_id +
    				"\n" +
    				"    AND caa_version_id <= " + m_version_id +
    				"\n" +
    				"    AND caa_company_id = " + AustinContext.getCurrentContext().getCompanyId() +
    				"\n" +
    				"  ORDER BY caa_catalog_id ";

        IQuery query = new Query(sQuery);
        return (Map)query.execute(new GetGenCaaByCtgIdProcessor());
    }

	/**
	 * Populate the set of catalogs using the specified iterator start and end positions.
	 * 
	 * @param iStart The iterator starting position.
	 * @param iEnd The iterator ending position.
	 * 
	 * @throws AustinException If an error occurs.
	 */
	protected void fetchTrigoObjects(int iStart, int iEnd) throws AustinException
	{
		// Only the ids in the requested range are loaded, so each call costs two queries however
		// large the set is.
		int[] aIds = m_idSource.getIds(iStart, iEnd);
		String sDelimitedCatalogIds = DelimitedStringTools.arrayToDelim(aIds, ",");
		
		Map catalogIdToCatalogMap = populateGenCTGMap(sDelimitedCatalogIds);
		Map catalogIdToAttributesMap = populateGenCAAMap(sDelimitedCatalogIds);
		
		m_trigoObjectArray = null;
		// A fresh array sized to the range, so slot index matches the id's position in aIds; a
		// slot stays null when its id has no attribute rows or no catalog row.
		m_trigoObjectArray = new Catalog[aIds.length];
		
		for (int index = 0; index < aIds.length; index++) 
		{
			// The key is built as "" + id to match the string keys that both lookups are read
			// with.
			String sId = new String("" + aIds[index]);
			
			DbContainer genCatalog = (DbContainer) catalogIdToCatalogMap.get(sId);
			ArrayList genCatalogAttributeList = (ArrayList) catalogIdToAttributesMap.get(sId);
			
			if (genCatalogAttributeList != null) 
			{
				// EMPTY_ARRAY makes toArray return a GenCtgCaaCatalogAttributes[] so the cast
				// works.
				GenCtgCaaCatalogAttributes[] aGenCatalogAttributes =
					(GenCtgCaaCatalogAttributes[]) genCatalogAttributeList.toArray(GenCtgCaaCatalogAttributes.EMPTY_ARRAY);

				if ( genCatalog == null )
					continue;
				
				// The catalog takes the set's version, the same one that filtered its attributes.
				Catalog catalog = new Catalog(genCatalog, aGenCatalogAttributes, m_version_id);
				m_trigoObjectArray[index] = catalog;
			}
		}
		
		// Drops the query maps once the catalogs are built.
		catalogIdToCatalogMap = null;
		catalogIdToAttributesMap = null;
	}

	/**
	 * Turns the name into an id with Catalog.getIdByName, then looks for that id in the cached
	 * set; an id that Checks.isCatalogIdValid rejects makes the result false without a lookup.
	 */
	public boolean containsByName(String sName) throws AustinException
	{
		boolean bIsContained = false;
		
		int nId = Catalog.getIdByName(sName);	
		
		if ( m_catalogIdSet == null )
		{
			m_catalogIdSet = new HashSet();
			int[] aIds = m_idSource.getIds();
			for ( int i=0; i<aIds.length; i++ )
			{
				m_catalogIdSet.add("" + aIds[i]);
			}
		}
		if ( Checks.isCatalogIdValid(nId) && ( m_catalogIdSet != null ) )
		{
			bIsContained = m_catalogIdSet.contains("" + nId);
		}

		return bIsContained;
	}
	
	/**
	 * Lists the size and then each catalog, which loads catalogs through the iterator; if an
	 * exception is thrown, its stack trace is printed and the text built so far is returned.
	 */
	public String toString()
	{
		StringBuffer sbBuffer = new StringBuffer("");

		try
		{
			sbBuffer.append("CatalogSet: size[" + getSize());
			Iterator it = getIterator();
			while ( it.hasNext() )
			{
				ICatalog catalog = (ICatalog)it.next();
				sbBuffer.append("\n" + catalog);
			}
			sbBuffer.append("]");
        }
		catch ( Exception e )
        {
            e.printStackTrace();
        }
       
		return sbBuffer.toString();
	}

   /**
    * Sorting is left to the superclass.
    */
   public void sortCatalogIds()
   {
	   sortTrigoObjectIds();
   }

   /**
    * Prints usage and ends the JVM with the given return code.
    */
   public static void printUsage(int nReturnCode)
   {
       System.out.println("Usage:\n--company_code=cmp\n--help");
       System.exit(nReturnCode);
   }
   
   
   /**
    * Test harness: needs company_code, switches the context to that company, searches catalog ids
    * and prints the resulting set.
    */
   public static void main(String argv[])
   {
	  	
	      // With no arguments it prints usage and exits with code 0 before argv[0] is read.
	      if ( argv.length < 1 )
	      {
	          printUsage(0);
	      }

	      if ( "--help".equals(argv[0]) )
	      {
	          printUsage(0);
	      }

	      Map parametersMap = TestUtils.parseInputParameters(argv);
	      
	      // Reads the company_code parameter, with "trigo" as StringUtils.checkString's second
	      // argument; a null result prints usage and exits with code 1.
	      String sCompanyCode = StringUtils.checkString((String)parametersMap.get("company_code"), "trigo");
	      
	      if (sCompanyCode == null  )
	      {
	          printUsage(1);
	      }		      

	      AustinContext ctx = AustinContext.getCurrentContext();
	      // Opens a transaction first so that the rollback in the catch block has work to undo.
	      ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
	      
	      try 
	      {
	   	   //Set the austin context company code to the passed company code
	   	   ctx = AustinContext.getInitializedContext("trigo", "Admin");
	   	   System.out.println("ctx.getCompanyId() is [" + ctx.getCompanyId() + "]");
	   	   // Switches the effective company by code; the company id is printed before and after to
	   	   // show the change.
	   	   ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
	   	   System.out.println("ctx.getCompanyId() is [" + ctx.getCompanyId() + "]");
	      
	         ArrayList alSearchCriteria = new ArrayList();
	         // Two CONTAINS criteria at MAX_VERSION: the ACG name must contain the default console
	         // message, and the catalog name must contain "my".
	         CatalogSearchCriteria criterion = new CatalogSearchCriteria(ConsoleSearchCriteriaEnum.ACG_NAME_ENUM, Const.MAX_VERSION);
	         criterion.setPredicate(SearchPredicateEnum.CONTAINS_ENUM);
	         criterion.setSearchData(ctx.getMessage(ResourceList.CONSOLE_INFO_DEFAULT), true);
	         alSearchCriteria.add(criterion);
	         criterion = new CatalogSearchCriteria(ConsoleSearchCriteriaEnum.CATALOG_NAME_ENUM, Const.MAX_VERSION);
	         criterion.setPredicate(SearchPredicateEnum.CONTAINS_ENUM);
	         criterion.setSearchData("my", true);
	         alSearchCriteria.add(criterion);
	         
	         // Results are ordered by catalog name, ascending.
	         ISortCriteria sortCriteria = new CatalogSortCriteria(Const.MAX_VERSION, 
	                                                            ConsoleSortingCriteriaEnum.CATALOG_NAME_ENUM, 
	                                                            SortingOrderEnum.ASCENDING_ENUM);
	         
	         // The id source builds both the search query and the count query from the criteria
	         // and the sort.
	         IIdSource idSource = new SortedQueryIdSource(alSearchCriteria, sortCriteria);
	         
	   	   System.out.println("Final query: \n" + ((AbstractQueryIdSource)idSource).getQuery().toString());
	   	   System.out.println("Final size query: \n" + ((AbstractQueryIdSource)idSource).getCountQuery().toString());
	         System.out.println("Total ids = " + idSource.size());
	         
	         int[] aIdList = idSource.getIds();
	         System.out.println("idList is [" + DelimitedStringTools.arrayToDelim(aIdList, ",") + "]");
	         System.out.println("Total ids = " + idSource.size());
	         
	         // A writable set over the found ids; printing it runs toString, which loads the
	         // catalogs.
	         CatalogSet catalogSet = new CatalogSet(aIdList, false);
	         System.out.println(catalogSet);
	         System.exit(0);
		   }
	      catch (Exception e) 
	      {
	       e.printStackTrace();
	       // Undoes the transaction's work after any failure.
	       ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
	   }
	      finally
	   {
	       // Releases the thread's database context, then exits with code 0 even after a failure.
	       ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
	       System.exit(0);
	   }
   }

}
