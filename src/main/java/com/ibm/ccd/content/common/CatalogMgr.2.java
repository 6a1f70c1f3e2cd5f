package com.ibm.ccd.content.common;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.String1DListProcessor;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategorySet;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.ISpec;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Provides ability to obtain category sets and specifications.
 */
public class CatalogMgr implements ICatalogMgr
{

    /*
     * (non-Javadoc)
     * @see com.ibm.ccd.content.interfaces.ICatalogMgr#getCategorySet(com.ibm.ccd.content.interfaces.ICategoryTree,
     * com.ibm.ccd.content.interfaces.ICategory[])
     */
    public ICategorySet getCategorySet(ICategoryTree catTree, ICategory[] categories) throws AustinException
    {
        return new CategorySet(catTree, categories, false);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.ccd.content.interfaces.ICatalogMgr#bulkGetSpecs(java.util.Collection, int)
     */
    public ArrayList bulkGetSpecs(Collection specIds, int versionId) throws AustinException
    {
        ArrayList specs;
        if (specIds != null)
        {
            // The array is sized from size() before iterating, so the collection must not change
            // while this loop runs.
            int[] iSpecIds = new int[specIds.size()];
            int i = 0;
            for (Iterator it = specIds.iterator(); it.hasNext();)
            {
                String sSpecId = (String) it.next();
                // Each element must be a String, or the cast throws ClassCastException. An id that
                // checkInt cannot parse becomes -1 and is still passed on, so the array keeps one
                // slot per input element.
                int specId = StringUtils.checkInt(sSpecId, -1);
                iSpecIds[i++] = specId;
            }
            specs = bulkGetSpecs(iSpecIds, versionId);
        }
        else
        {
            // A null id collection yields an empty list instead of an exception.
            specs = new ArrayList();
        }

        return specs;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.ccd.content.interfaces.ICatalogMgr#bulkGetSpecs(int[], int)
     */
    public ArrayList bulkGetSpecs(int[] specIds, int versionId) throws AustinException
    {
        ArrayList specs;
        specs = SpecLoader.bulkGetSpecs(specIds, versionId, false);
        return specs;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.ccd.content.interfaces.ICatalogMgr#bulkGetMutableSpecs(java.util.Collection, int)
     */
    public ArrayList bulkGetMutableSpecs(Collection specIds, int versionId) throws AustinException
    {
        ArrayList specs;
        if (specIds != null)
        {
            int[] iSpecIds = new int[specIds.size()];
            int i = 0;
            for (Iterator it = specIds.iterator(); it.hasNext();)
            {
                String sSpecId = (String) it.next();
                // Same rule as bulkGetSpecs: non-String elements fail the cast, and unparseable
                // ids become -1.
                int specId = StringUtils.checkInt(sSpecId, -1);
                iSpecIds[i++] = specId;
            }
            specs = bulkGetMutableSpecs(iSpecIds, versionId);
        }
        else
        {
            // A null id collection yields an empty list instead of an exception.
            specs = new ArrayList();
        }

        return specs;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.ccd.content.interfaces.ICatalogMgr#bulkGetMutableSpecs(int[], int)
     */
    public ArrayList bulkGetMutableSpecs(int[] specIds, int versionId) throws AustinException
    {
        ArrayList specs;
        // The only difference from bulkGetSpecs is the true flag passed to SpecLoader.
        specs = SpecLoader.bulkGetSpecs(specIds, versionId, true);
        return specs;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.ccd.content.interfaces.ICatalogMgr#getSpecIdsByType(java.util.Collection,boolean)
     */
    public Collection getSpecIdsByType(Collection types, boolean negation) throws AustinException
    {
        // create type list
        ArrayList typeList = new ArrayList();
        Iterator iter = types.iterator();
        while (iter.hasNext())
        {
            SpecTypeEnum type = (SpecTypeEnum) iter.next();
            // Null entries are skipped rather than failing; a null types collection itself throws
            // at the iterator call.
            if (type != null)
            {
                // Each type's db value is wrapped in single quotes so it can be joined with commas
                // into the SQL IN list.
                typeList.add("'" + type.db + "'");
            }
        }

        // Rows count only when spa_version_id <= 999999999 and spa_next_version_id >= 999999999,
        // so only TYPE attribute rows still open at version 999999999 are matched. The type clause
        // is left out when typeList is empty, so an empty or all-null types collection returns
        // every spec id of the company whatever negation says.
        final String queryText = "\n" + "select spa_spec_id \n"
                + "from tctg_spa_spec_attributes \n" + "where spa_name = 'TYPE' \n" + "  and spa_company_id = "
                + AustinContext.getCurrentContext().getCompanyId() + "\n" + "  and spa_version_id <= "
                + 999999999 + "\n" + "  and spa_next_version_id >= "
                + 999999999
                + (typeList == null || typeList.size() <= 0
                        ? ""
                        : ("\n  AND spa_value " + (negation ? "NOT" : "") + " in ( "
                                + DelimitedStringTools.arrayListToDelim(typeList, ",") + ") "));

        final IQuery query = new Query(queryText);

        // String1DListProcessor returns the single selected column as a list, and the caller
        // receives that list as a Collection.
        return ((List) query.execute(String1DListProcessor.inst()));
    }

    /**
     * @return collection of the specification ids
     * @throws AustinException
     */
    public Collection getAllSpecIds() throws AustinException
    {
        // Unlike the other queries, this one has no version filter and returns every specification
        // id row stored for the current company.
        final String queryText = "\n" + "select spc_id \n" + "from tctg_spc_specification \n"
                + "where spc_company_id = " + AustinContext.getCurrentContext().getCompanyId();

        final IQuery query = new Query(queryText);

        return ((List) query.execute(String1DListProcessor.inst()));
    }

    /**
     * @return ids of the latest versions of all object maps of the current company
     * @throws AustinException
     */
    public Collection getAllSpecMapIds() throws AustinException
    {
        // The company id and 999999999 are concatenated straight into the SQL text, so only object
        // map rows whose obm_next_version_id equals 999999999 are returned.
        final String queryText = "SELECT obm_id   \n"
            + "FROM tctg_obm_object_map \n"
            + "WHERE obm_company_id =   \n"
            + AustinContext.getCurrentContext().getCompanyId()
            + "  AND obm_next_version_id = \n" + 999999999;

        final IQuery query = new Query(queryText);

        return ((List) query.execute(String1DListProcessor.inst()));
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.ccd.content.interfaces.ICatalogMgr#getSpecById(int)
     */
    public ISpec getSpecById(int specId) throws AustinException
    {
        return SpecLoader.getById(specId);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.ccd.content.interfaces.ICatalogMgr#getMutableSpecById(int)
     */
    public IMutableSpec getMutableSpecById(int specId) throws AustinException
    {
        return SpecLoader.getMutableById(specId);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.ccd.content.interfaces.ICatalogMgr#getSpecByIdVersion(int, int)
     */
    public ISpec getSpecByIdVersion(int specId, int versionId) throws AustinException
    {
        return SpecLoader.getByIdVersion(specId, versionId);
    }
}
