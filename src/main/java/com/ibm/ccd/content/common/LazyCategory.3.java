package com.ibm.ccd.content.common;

import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.enums.gen.OrderingElementType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.IVersioned;
import com.ibm.ccd.serialized.common.EntryPath;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint$StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Delegating methods that make sure the wrapped category is loaded before
 * forwarding each call to it.
 */
public class LazyCategory implements IVersioned, IEntry, ICategory {
    /**
     * This is the wrapped category that every method forwards to. It is read only after
     * checkCategoryFetched.
     */
    private ICategory m_category;
    /**
     * Each static part identifies one traced method, from notifyUpdate (193) through
     * getLastModifiedTimeMillis (210). A new forwarding method needs its own entry so its trace
     * records are not confused with another method's.
     */
    private static final JoinPoint$StaticPart ajc$tjp_193;
    private static final JoinPoint$StaticPart ajc$tjp_194;
    private static final JoinPoint$StaticPart ajc$tjp_195;
    private static final JoinPoint$StaticPart ajc$tjp_196;
    private static final JoinPoint$StaticPart ajc$tjp_197;
    private static final JoinPoint$StaticPart ajc$tjp_198;
    private static final JoinPoint$StaticPart ajc$tjp_199;
    private static final JoinPoint$StaticPart ajc$tjp_200;
    private static final JoinPoint$StaticPart ajc$tjp_201;
    private static final JoinPoint$StaticPart ajc$tjp_202;
    private static final JoinPoint$StaticPart ajc$tjp_203;
    private static final JoinPoint$StaticPart ajc$tjp_204;
    private static final JoinPoint$StaticPart ajc$tjp_205;
    private static final JoinPoint$StaticPart ajc$tjp_206;
    private static final JoinPoint$StaticPart ajc$tjp_207;
    private static final JoinPoint$StaticPart ajc$tjp_208;
    private static final JoinPoint$StaticPart ajc$tjp_209;
    private static final JoinPoint$StaticPart ajc$tjp_210;

    public void notifyUpdate() {
        // Each trace step checks whether tracing is enabled before building a join point. When it
        // is off, no join-point objects are created and the method only fetches and delegates.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_193, this, this));
        }
        // checkCategoryFetched must run before m_category is used, because this wrapper may exist
        // before the wrapped category is loaded. Every method here follows the same order:
        // before-trace, fetch, delegate, after-trace.
        checkCategoryFetched();
        m_category.notifyUpdate();
        // The after-returning trace is only reached when the delegate returns normally. If the
        // delegate throws, the exception propagates without any trace record, because this method
        // has no handler.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_193);
        }
    }

    public void setRelationType(int type) {
        int typeValue = type;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_194, (Object) this, (Object) this, (Object) Conversions.intObject(typeValue)));
        }
        checkCategoryFetched();
        m_category.setRelationType(type);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_194);
        }
    }

    public int getRelationType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_195, this, this));
        }
        checkCategoryFetched();
        int relationType;
        // The result is held in two locals so the same value can be traced and then returned.
        // Tracing never changes what the caller receives.
        int value = relationType = m_category.getRelationType();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(value),
                    ajc$tjp_195);
        }
        return relationType;
    }

    public void setRelationPrecision(int precision) {
        int precisionValue = precision;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_196, (Object) this, (Object) this, (Object) Conversions.intObject(precisionValue)));
        }
        checkCategoryFetched();
        m_category.setRelationPrecision(precision);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_196);
        }
    }

    /**
     * The misspelled name matches the ICategory method it forwards to, so it must stay as it is to
     * keep implementing that interface.
     */
    public int getRelationPrecsion() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_197, this, this));
        }
        checkCategoryFetched();
        int relationPrecsion;
        int value = relationPrecsion = m_category.getRelationPrecsion();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(value),
                    ajc$tjp_197);
        }
        return relationPrecsion;
    }

    public void syncModelForChangesInSpecsDefiningMyAttrs() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_198, this, this));
        }
        checkCategoryFetched();
        m_category.syncModelForChangesInSpecsDefiningMyAttrs();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_198);
        }
    }

    public OrderingElementType getOrderingElementType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_199, this, this));
        }
        checkCategoryFetched();
        OrderingElementType orderingElementType;
        OrderingElementType elementType = orderingElementType = m_category.getOrderingElementType();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(elementType, ajc$tjp_199);
        }
        return orderingElementType;
    }

    public int reorderEntry(ICatalog ctg, IEntry sourceEntry, int position, boolean bInsertBefore)
            throws AustinException {
        // The arguments are copied into locals first so the before-trace records the values
        // exactly as they were passed. The delegate call itself uses the original parameters.
        ICatalog catalog = ctg;
        IEntry entry = sourceEntry;
        int pos = position;
        boolean before = bInsertBefore;
        // Two try levels keep the two tracing concerns apart. The inner level records
        // afterThrowing only when tracing is on, and the outer level always feeds the exception
        // tracer.
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                    JoinPoint$StaticPart part = ajc$tjp_200;
                    // The join point takes the four arguments in declaration order. Primitives are
                    // boxed so they fit the Object array, for example position 3 becomes Integer 3
                    // and bInsertBefore true becomes Boolean.TRUE.
                    Object[] os = new Object[4];
                    os[0] = catalog;
                    os[1] = entry;
                    os[2] = Conversions.intObject(pos);
                    os[3] = Conversions.booleanObject(before);
                    tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(part, this, this, os));
                }
                checkCategoryFetched();
                int reorderEntry;
                // The delegate's returned position is passed back unchanged. Any meaning of
                // negative or out-of-range positions is decided by the wrapped category.
                int newPosition = reorderEntry = m_category.reorderEntry(ctg, sourceEntry, position, bInsertBefore);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(newPosition),
                            ajc$tjp_200);
                }
                return reorderEntry;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_200);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    public int getEntryPosition(ICatalog ctg, IEntry sourceEntry) throws AustinException {
        ICatalog catalog = ctg;
        IEntry entry = sourceEntry;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_201, this, this, catalog, entry));
                }
                checkCategoryFetched();
                int entryPosition;
                int index = entryPosition = m_category.getEntryPosition(ctg, sourceEntry);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(index),
                            ajc$tjp_201);
                }
                return entryPosition;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_201);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    public ArrayList getParentPaths() throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_202, this, this));
                }
                checkCategoryFetched();
                ArrayList parentPaths;
                // The list is returned exactly as the wrapped category gives it. Any changes a
                // caller makes affect whatever that category hands out.
                ArrayList list = parentPaths = m_category.getParentPaths();
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(list,
                            ajc$tjp_202);
                }
                return parentPaths;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_202);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    public String getEntryXMLRepresentation(ISpec spec, boolean includePrimaryKeyValue, boolean addNameSpace,
            String dateFormat, Collection cLocales, Collection cAttrGroups) throws AustinException {
        ISpec specCopy = spec;
        boolean includeKey = includePrimaryKeyValue;
        boolean nameSpace = addNameSpace;
        String format = dateFormat;
        Collection locales = cLocales;
        Collection attrGroups = cAttrGroups;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                    JoinPoint$StaticPart part = ajc$tjp_203;
                    // The six arguments go into the join point in signature order. A reordering
                    // here would mislabel them in the trace.
                    Object[] os = new Object[6];
                    os[0] = specCopy;
                    os[1] = Conversions.booleanObject(includeKey);
                    os[2] = Conversions.booleanObject(nameSpace);
                    os[3] = format;
                    os[4] = locales;
                    os[5] = attrGroups;
                    tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(part, this, this, os));
                }
                checkCategoryFetched();
                String entryXMLRepresentation;
                // All six arguments reach the wrapped category unchanged, and null collections or
                // a null date format are passed through as they are.
                String xml = entryXMLRepresentation = m_category.getEntryXMLRepresentation(spec, includePrimaryKeyValue,
                        addNameSpace, dateFormat, cLocales, cAttrGroups);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(xml, ajc$tjp_203);
                }
                return entryXMLRepresentation;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_203);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    public void addRelatedEntryInfo(RelatedEntry relEntry) {
        RelatedEntry entry = relEntry;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_204, this, this, entry));
        }
        checkCategoryFetched();
        m_category.addRelatedEntryInfo(relEntry);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_204);
        }
    }

    public RelatedEntry getRelatedEntryInfo(int relatedEntryId) {
        int idValue = relatedEntryId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_205, (Object) this, (Object) this, (Object) Conversions.intObject(idValue)));
        }
        checkCategoryFetched();
        RelatedEntry relatedEntryInfo;
        // A null result from the wrapped category is traced and returned as is.
        RelatedEntry found = relatedEntryInfo = m_category.getRelatedEntryInfo(relatedEntryId);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(found, ajc$tjp_205);
        }
        return relatedEntryInfo;
    }

    public RelatedEntry getRelatedEntryFromDB(String relatedItmPk, String ctgName) {
        String pk = relatedItmPk;
        String name = ctgName;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_206, this, this, pk, name));
        }
        checkCategoryFetched();
        RelatedEntry relatedEntryFromDB;
        RelatedEntry found = relatedEntryFromDB = m_category.getRelatedEntryFromDB(relatedItmPk, ctgName);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(found, ajc$tjp_206);
        }
        return relatedEntryFromDB;
    }

    public void setRelationshipInfo(HashMap<String, RelatedEntry> hmRelatedEntryInfo) {
        // A raw HashMap reference is used only to hand the map to the tracer. The wrapped category
        // receives the original typed parameter.
        HashMap map = hmRelatedEntryInfo;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_207, this, this, map));
        }
        checkCategoryFetched();
        m_category.setRelationshipInfo(hmRelatedEntryInfo);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_207);
        }
    }

    public void setRelationshipPopulated(boolean bRelationshipPopulated) {
        boolean populated = bRelationshipPopulated;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_208, (Object) this, (Object) this, (Object) Conversions.booleanObject(populated)));
        }
        checkCategoryFetched();
        m_category.setRelationshipPopulated(bRelationshipPopulated);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_208);
        }
    }

    public Object getAttributeValueAdjustingForAPIUsage(EntryPath entryPath) {
        EntryPath path = entryPath;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_209, this, this, path));
        }
        checkCategoryFetched();
        Object attributeValueAdjustingForAPIUsage;
        // Null values are traced and returned without change.
        Object value = attributeValueAdjustingForAPIUsage = m_category.getAttributeValueAdjustingForAPIUsage(entryPath);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(value, ajc$tjp_209);
        }
        return attributeValueAdjustingForAPIUsage;
    }

    public long getLastModifiedTimeMillis() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_210, this, this));
        }
        checkCategoryFetched();
        long lastModifiedTimeMillis;
        // The long result is boxed with longObject for the trace. The caller gets the primitive
        // value.
        long millis = lastModifiedTimeMillis = m_category.getLastModifiedTimeMillis();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.longObject(millis),
                    ajc$tjp_210);
        }
        return lastModifiedTimeMillis;
    }

    /**
     * Casting to the type parameter T lets any Throwable, including a checked one, leave this
     * method without a throws clause naming it. The cast is unchecked, so the original object is
     * thrown unchanged. The RuntimeException return type lets a caller write "throw rethrow$(e)"
     * so the compiler treats the call as ending the path.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
