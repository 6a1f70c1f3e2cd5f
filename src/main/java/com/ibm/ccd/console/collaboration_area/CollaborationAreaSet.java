/*
 * Holds an ordered list of collaboration area ids and loads the matching generated collaboration
 * area rows for a requested range of positions. Each constructor turns its input into an
 * ArrayIdSource in m_idSource. fetchTrigoObjects reads one range of ids, runs a single SQL query
 * limited to the current company, and fills m_trigoObjectArray in id-source order. containsByName
 * builds a cached set of id strings on first use. main is a command-line harness that builds a
 * sorted query id source from search and sort criteria, prints its queries and ids, then wraps the
 * ids in a set and prints it.
 */
package com.ibm.ccd.console.collaboration_area;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.console.common.SortedQueryIdSource;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.element.common.AbstractQueryIdSource;
import com.ibm.ccd.element.common.AbstractTrigoObjectSet;
import com.ibm.ccd.element.common.ArrayIdSource;
import com.ibm.ccd.element.interfaces.IIdSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CollaborationAreaSet extends AbstractTrigoObjectSet {
    // Copyright string:
    public static final String copyright =
        "Licensed Material - Property of Example Corp , 5724-I68. "+
        "Copyright Example Corp. 2000, 2007 - All Rights Reserved. "+
        "US Government Users Restricted Rights - Use, duplication or disclosure "+
        "restricted by GSA ADP Schedule Contract with Example Corp.";

    // From a CVS header:
    private static final String cvsHeader =
            "$Header: //depot/dev/main/src/java/com.ibm.ccd.console/collaboration_area/CollaborationAreaSet.java#62 $";

    // From the CVS tag:
    private static final String cvsTagName = "$Name:  $";

    private static Logger logger = Logger.getLogger(CollaborationAreaSet.class.getName());

    /**
     * String form of every id in m_idSource, built on the first containsByName call and reused
     * afterwards; each constructor leaves it null.
     */
    private Set m_colAreaIdSet;

    /**
     * The int array is handed to ArrayIdSource as given, so id order and duplicates are kept.
     */
    public CollaborationAreaSet(int[] aColAreaIds, boolean bReadOnly)
        throws AustinException {
        m_colAreaIdSet = null;
        setReadOnly(bReadOnly);
        m_idSource = new ArrayIdSource(aColAreaIds);
    }

    /**
     * Each string must parse as a decimal int, or Integer.parseInt throws NumberFormatException;
     * for example {"12","7"} becomes [12, 7] in the same order.
     */
    public CollaborationAreaSet(String[] aColAreaIds, boolean bReadOnly)
        throws AustinException {
        m_colAreaIdSet = null;
        setReadOnly(bReadOnly);

        // Convert the array.
        int[] aIds = new int[aColAreaIds.length];
        for (int i = 0; i < aIds.length; i++) {
            aIds[i] = Integer.parseInt(aColAreaIds[i]);
        }

        m_idSource = new ArrayIdSource(aIds);
    }

    /**
     * Every element must be a String holding a decimal int; any other element type fails the cast
     * with ClassCastException.
     */
    public CollaborationAreaSet(ArrayList aColAreaIds, boolean bReadOnly)
        throws AustinException {
        m_colAreaIdSet = null;
        setReadOnly(bReadOnly);

        // Convert the array.
        int[] aIds = new int[aColAreaIds.size()];
        for (int i = 0; i < aIds.length; i++) {
            aIds[i] = Integer.parseInt((String) aColAreaIds.get(i));
        }

        m_idSource = new ArrayIdSource(aIds);
    }

    /**
     * Allocate GenWflCoaCollaborationArea objects for each specified
     * collaboration area
     *
     * @param sDelimitedColAreaIds
     * @return Map of GenWflCoaCollaborationArea
     * @throws AustinException
     *             iff unable to create the generated objects.
     */
    private Map populateGenCOAMap(String sDelimitedColAreaIds)
        throws AustinException {
        // Create the query that finds the needed collaboration areas.
        String sQuery =
                "\n SELECT * " + "\n   FROM twfl_coa_collaboration_area "
                        + "\n  WHERE "
                        + DelimitedStringTools.fixInStatementMaxExpression(
                                "coa_id in", sDelimitedColAreaIds, false)
                        + "\n" + "    AND coa_cmp_id = "
                        + AustinContext.getCurrentContext().getCompanyId();

        // The coa_cmp_id condition means an id that belongs to another company yields no row,
        // which fetchTrigoObjects then reports as not found.
        IQuery query = new Query(sQuery);
        // The processor's result is used as a Map whose keys are the decimal id strings, which is
        // how fetchTrigoObjects looks entries up.
        return (Map) query.execute(new GetGenCoaByIdProcessor());
    }

    /**
     * Loads only the ids for positions iStart to iEnd with one query, then places each row at the
     * index of its id, so the array follows id-source order rather than the order the database
     * returns rows in.
     */
    @Override
    protected void fetchTrigoObjects(int iStart, int iEnd)
        throws AustinException {
        int[] aIds = m_idSource.getIds(iStart, iEnd);
        // Ids are joined with commas, for example [12, 7] becomes "12,7", which populateGenCOAMap
        // puts into the IN condition.
        String sDelimitedColAreaIds = DelimitedStringTools.arrayToDelim(aIds, ",");
        Map colAreaIdToCoaMap = populateGenCOAMap(sDelimitedColAreaIds);

        // The previous window of loaded objects is dropped; the new array has exactly one slot per
        // requested id.
        m_trigoObjectArray = null;
        m_trigoObjectArray = new GenWflCoaCollaborationArea[aIds.length];

        for (int index = 0; index < aIds.length; index++) {
            // The key must be a String because the map from populateGenCOAMap is read with decimal
            // id strings.
            String sId = String.valueOf(aIds[index]);

            GenWflCoaCollaborationArea genCatalog = (GenWflCoaCollaborationArea)
                colAreaIdToCoaMap.get(sId);

            // Any id without a row stops the whole fetch with an error that names the id and the
            // map, leaving the array only partly filled.
            if (genCatalog == null)
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                                    ResourceList.CONSOLE_ERROR_COULD_NOT_FIND_COLLABORATION_AREA,
                                    new Object[]{sId, colAreaIdToCoaMap}));

            m_trigoObjectArray[index] = genCatalog;
        }

        // Housekeeping to help Garbage Collector.
        colAreaIdToCoaMap = null;

        return;
    }

    /**
     * Resolves the name to one collaboration area in the database, then checks whether that area's
     * id is in this set. For example, if the name resolves to id 7 and the ids are [12, 7], the
     * result is true.
     */
    public boolean containsByName(String sName)
        throws AustinException {
        boolean bIsContained = false;
        // The name is resolved among the collaboration areas of the current company.
        GenWflCoaCollaborationArea genColArea = GenWflCoaCollaborationAreaTable.getByName(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), sName);

        // Built from all ids in the source, not a window, and cached, so later calls skip the
        // rebuild.
        if (m_colAreaIdSet == null) {
            m_colAreaIdSet = new HashSet();
            int[] aIds = m_idSource.getIds();
            for (int i = 0; i < aIds.length; i++) {
                m_colAreaIdSet.add(String.valueOf(aIds[i]));
            }
        }
        // A name that matches no collaboration area yields false without consulting the set.
        if (genColArea != null && m_colAreaIdSet != null) {
            // The id is turned into a string because the set holds string ids.
            bIsContained = m_colAreaIdSet.contains("" + genColArea.getId());
        }

        return bIsContained;
    }

    /**
     * Output looks like "CollaborationAreaSet: size[2" followed by one line per area and a closing
     * "]". Any exception is printed and swallowed, so the text may be cut short and lack the
     * bracket.
     */
    @Override
    public String toString()  {
        StringBuffer sbBuffer = new StringBuffer("");
        try {
            int nNumColAreas = getSize();

            sbBuffer.append("CollaborationAreaSet: size[" + nNumColAreas);

            // Use the iterator to display all the collaboration areas.
            Iterator it = getIterator();
            while (it.hasNext()) {
                GenWflCoaCollaborationArea colArea = (GenWflCoaCollaborationArea) it.next();
                sbBuffer.append("\n" + colArea);
            }
            sbBuffer.append("]");
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return sbBuffer.toString();
    }

    public void sortColAreaIds() {
        // Sorting is handed entirely to the base class.
        sortTrigoObjectIds();

        return;
    }

    public static void printUsage(int nReturnCode) {
        // Print usage parameters.
        System.out.println("Usage:" + "\n--company_code=cmp" + "\n--help");

        // The JVM ends here with the given code, so the following return is never reached.
        System.exit(nReturnCode);

        return;
    }

    public static void main(String[] argv) {
        // With no arguments, or "--help" first, the program prints usage and exits with status 0.
        if (argv.length < 1 || "--help".equals(argv[0])) {
            printUsage(0);
        }

        // Retrieve the values from the command line.
        Map parametersMap = TestUtils.parseInputParameters(argv);
        String sCompanyCode = StringUtils.checkString(
            (String) parametersMap.get("company_code"), "trigo");
        if (sCompanyCode == null) {
            printUsage(1);
        }

        AustinContext ctx = AustinContext.getCurrentContext();
        // A transaction is started on the thread's database context before the admin context is
        // set up.
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
        try {
            // Set up some context.
            ctx = AustinContext.getInitializedContext("trigo", "Admin");

            // The company id is printed before and after switching to the company given by code,
            // so the switch can be checked.
            System.out.println("ctx.getCompanyId() is [" + ctx.getCompanyId() + "]");
            ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
            System.out.println("ctx.getCompanyId() is [" + ctx.getCompanyId() + "]");

            /*
             * Create the list of search criteria.  This can contain
             * zero or more elements.
             */
            ArrayList alSearchCriteria = new ArrayList();
            // The list starts empty; each criterion below is appended, and all of them go to
            // SortedQueryIdSource together.
            CollaborationAreaSearchCriteria criterion;

            /*
             * Create one search criterion for a name that contains "Default"
             */
            criterion = new CollaborationAreaSearchCriteria(
                ConsoleSearchCriteriaEnum.ACG_NAME_ENUM, true);
            criterion.setPredicate(SearchPredicateEnum.CONTAINS_ENUM);
            criterion.setSearchData("Default", true);
            alSearchCriteria.add(criterion);

            /*
             * Create one search criterion for a catalog name that contains "my"
             */
            criterion = new CollaborationAreaSearchCriteria(
                ConsoleSearchCriteriaEnum.SOURCE_CONTAINER_NAME_ENUM, true);
            criterion.setPredicate(SearchPredicateEnum.CONTAINS_ENUM);
            criterion.setSearchData("my", true);
            alSearchCriteria.add(criterion);

            /*
             * Create one sort criterion for the catalog name (ascending)
             */
            ISortCriteria sortCriteria = new CollaborationAreaSortCriteria(true,
                ConsoleSortingCriteriaEnum.SOURCE_CONTAINER_NAME_ENUM, SortingOrderEnum.ASCENDING_ENUM);

            // Create the Id source, which is the query.
            IIdSource idSource = new SortedQueryIdSource(alSearchCriteria, sortCriteria);

            // Display the 2 queries stored within the Id source.
            System.out.println("Final query: \n" + ((AbstractQueryIdSource)idSource).getQuery().toString());
            System.out.println("Final size query: \n" + ((AbstractQueryIdSource)idSource).getCountQuery().toString());

            // The total is printed both before and after getIds, so the two counts from the id
            // source can be compared.
            System.out.println("Total ids = " + idSource.size());

            // Get the id list.
            int[] idList = idSource.getIds();

            // Display the ID list.
            System.out.println("idList is [" + DelimitedStringTools.arrayToDelim(idList, ",") + "]");

            // Printing the new set calls toString, which walks getIterator over every area, so any
            // id without a row in the current company shows up there as a printed exception.
            System.out.println("Total ids = " + idSource.size());

            // Now create the data in the form of generated objects.
            CollaborationAreaSet collaborationAreaSet = new CollaborationAreaSet(idList, false);

            // Display them.
            System.out.println(collaborationAreaSet);

            // Call system exit to get out.
            System.exit(0);
        }
        catch (Exception e) {
            e.printStackTrace();
            // On failure the stack trace is printed and the transaction rolled back; the finally
            // block still exits with status 0.
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
        }
        finally {
            // The thread's database context is cleaned up before the exit.
            ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
            System.exit(0);
        }
    }

}
