package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Iterate on results from a query having 3 columns: categoryId, value, blob.
 * Each entry corresponds to a category, identified by id.
 */
public class CategoryIterator extends EntryIterator
{
    public final static String copyright = "Licensed Material - Property of Acme Software , 5724-I68. Copyright Acme Software Ltd. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software Ltd.";

    /**
     * The range query is nested as a derived table and must return a column named cat_id, because
     * the outer where clause joins it against cad_category_id.
     */
    private static final String CATEGORY_QUERY_PREFIX = "select cad_category_id, cad_bit_varchar, cad_blob from cad, ( select cat_id from (";
    /**
     * Only rows whose cad_next_version_id equals 999999999 are kept, and they come back sorted by
     * category id. The selected columns stay in the id, value, blob order that the class comment
     * describes.
     */
    private static final String CATEGORY_QUERY_SUFFIX = ") AS DUMMY_ALIAS_01 ) AS DUMMY_ALIAS_02"
            + " where cad_category_id = cat_id and cad_next_version_id = 999999999 order by cad_category_id";

    private static final JoinPoint.StaticPart ctorJoinPoint;
    private static final JoinPoint.StaticPart getDetailQueryJoinPoint;

    /**
     * Initialize iterator with single-value query containing ordered list of sequence numbers.
     * The sequence numbers indicate which categories need to get real data.
     * @param idsDynSql the single-value query containing ordered list of categories' sequence numbers.
     */
    public CategoryIterator(String idsDynSql) {
        super(idsDynSql);
        // The join point object is built only when tracing is enabled, so untraced construction
        // allocates nothing extra.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ctorJoinPoint, this, this, idsDynSql));
        }
    }

    /**
     * Build the query returning id, value and blob of the current version of
     * each category selected by the given range query, ordered by category id.
     * @param idsRangeQuery Query within which range the data need to be retrieved.
     * @return Query that identifies which data to retrieve.
     */
    @Override
    IQuery getDetailQuery(IQuery idsRangeQuery) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getDetailQueryJoinPoint, this, this, idsRangeQuery));
        }
        // The query is created from the calling thread's database context, with the range SQL
        // placed between the prefix and the suffix.
        IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().
            newQuery(CATEGORY_QUERY_PREFIX + idsRangeQuery.getSQL() + CATEGORY_QUERY_SUFFIX);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(query,
                    getDetailQueryJoinPoint);
        }
        return query;
    }

    // join point descriptors used by the tracing aspect
    static {
        try {
            // Class.forName throws a checked exception, so the setup is wrapped. Any failure here
            // aborts class initialization.
            Factory factory = new Factory("CategoryIterator.java", Class.forName("com.ibm.ccd.serialized.common.CategoryIterator"));
            ctorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.serialized.common.CategoryIterator", "java.lang.String:", "idsDynSql:", ""), 27);
            getDetailQueryJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getDetailQuery", "com.ibm.ccd.serialized.common.CategoryIterator", "com.ibm.ccd.common.db.IQuery:", "idsRangeQuery:", "", "com.ibm.ccd.common.db.IQuery"), 35);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
