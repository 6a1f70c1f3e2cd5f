/*
 * Exposes content-management settings by delegating to static ContentIntegratorHelper calls: the
 * data map name, the repository list, and each repository's folder URN and item class. It also
 * acts as a factory for CMSInstanceImpl. The class holds no instance state, so all instances
 * behave alike. Each public member runs before-advice for two separately enabled tracing aspects
 * that share one lazily built join point, and each method then hands its result to after-returning
 * advice. Failures reach callers as PIMInternalException: the two per-repository lookups wrap any
 * Throwable, while the other methods wrap only AustinException and let anything else pass through
 * unchanged.
 */
package com.ibm.ccd.api.integration;

import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPINonSensitiveTracing;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPITracing;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.integration.cms.ContentIntegratorHelper;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.integration.CMSInstance;
import com.ibm.pim.integration.CMSManager;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CMSManagerImpl
implements CMSManager {
    /**
     * Descriptors in order: the constructor, getCMSInstance, getDataMapName,
     * getFolderURNForRepository, getItemClassNameForRepository and getRepositories. Each is set
     * once in the static block and shared by every instance and call.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;

    // Join point descriptors used by the tracing aspects
    static {
        try {
            // A checked exception from Class.forName escapes through rethrow and fails class
            // initialization, so no member here can then be used.
            Factory factory = new Factory("CMSManagerImpl.java", Class.forName("com.ibm.ccd.api.integration.CMSManagerImpl"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.api.integration.CMSManagerImpl", "", "", ""), 22);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCMSInstance", "com.ibm.ccd.api.integration.CMSManagerImpl", "", "", "", "com.ibm.pim.integration.CMSInstance"), 25);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDataMapName", "com.ibm.ccd.api.integration.CMSManagerImpl", "", "", "", "java.lang.String"), 38);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFolderURNForRepository", "com.ibm.ccd.api.integration.CMSManagerImpl", "java.lang.String:", "repositoryName:", "", "java.lang.String"), 50);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItemClassNameForRepository", "com.ibm.ccd.api.integration.CMSManagerImpl", "java.lang.String:", "repositoryName:", "", "java.lang.String"), 64);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRepositories", "com.ibm.ccd.api.integration.CMSManagerImpl", "", "", "", "java.util.Collection"), 77);
        }
        catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Only before-advice runs for the constructor, since there is no result to hand to
     * after-returning tracing.
     */
    public CMSManagerImpl() {
        JoinPoint point = null;
        // The first enabled aspect creates the join point and the second reuses it; when both
        // aspects are disabled, no join point is built at all.
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            if (point == null) {
                point = Factory.makeJP(ajc$tjp_0, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
            if (point == null) {
                point = Factory.makeJP(ajc$tjp_0, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
    }

    @Override
    public CMSInstance getCMSInstance() {
        CMSInstance instImpl;
        JoinPoint point = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            if (point == null) {
                point = Factory.makeJP(ajc$tjp_1, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
            if (point == null) {
                point = Factory.makeJP(ajc$tjp_1, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        try {
            // CMSInstanceImpl's constructor can throw AustinException. A new instance is made on
            // every call, so two callers never receive the same object from here.
            instImpl = new CMSInstanceImpl();
        }
        catch (AustinException ex) {
            // The wrapper keeps the cause and its localized message; when this throws, the
            // after-returning tracing below does not run.
            throw new PIMInternalException(ex.getLocalizedMessage(), ex);
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(instImpl, ajc$tjp_1);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(instImpl, ajc$tjp_1);
        }
        return instImpl;
    }

    @Override
    public String getDataMapName() {
        String dataMapName;
        JoinPoint point = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            if (point == null) {
                point = Factory.makeJP(ajc$tjp_2, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
            if (point == null) {
                point = Factory.makeJP(ajc$tjp_2, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        try {
            // The helper is consulted on every call; nothing is cached in this class.
            dataMapName = ContentIntegratorHelper.getDataMap();
        }
        catch (AustinException ex) {
            throw new PIMInternalException(ex.getLocalizedMessage(), ex);
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(dataMapName, ajc$tjp_2);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(dataMapName, ajc$tjp_2);
        }
        return dataMapName;
    }

    @Override
    public String getFolderURNForRepository(String repositoryName) {
        String folderForRepository;
        JoinPoint point = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            if (point == null) {
                // The join point carries repositoryName, so the trace records the requested name
                // as passed in. Tracing runs before the parameter check, so even a name the check
                // rejects is traced.
                point = Factory.makeJP(ajc$tjp_3, this, this, repositoryName);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
            if (point == null) {
                point = Factory.makeJP(ajc$tjp_3, this, this, repositoryName);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        try {
            // The check sits inside the try, so whatever it throws when it rejects the name goes
            // through the same wrapping as a failed lookup.
            APIUtils.checkParameterForNullOrEmpty(repositoryName, "repositoryName");
            folderForRepository = ContentIntegratorHelper.getFolderURNForRepository(repositoryName);
        }
        catch (Throwable ex) {
            throw new PIMInternalException(ex.getLocalizedMessage(), ex);
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(folderForRepository, ajc$tjp_3);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(folderForRepository, ajc$tjp_3);
        }
        return folderForRepository;
    }

    @Override
    public String getItemClassNameForRepository(String repositoryName) {
        String itemClassForRepository;
        JoinPoint point = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            if (point == null) {
                point = Factory.makeJP(ajc$tjp_4, this, this, repositoryName);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
            if (point == null) {
                point = Factory.makeJP(ajc$tjp_4, this, this, repositoryName);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        try {
            // Same validate-then-look-up sequence as getFolderURNForRepository, but the helper is
            // asked for the repository's item class instead of its folder URN.
            APIUtils.checkParameterForNullOrEmpty(repositoryName, "repositoryName");
            itemClassForRepository = ContentIntegratorHelper.getItemClassForRepository(repositoryName);
        }
        catch (Throwable ex) {
            // As in getFolderURNForRepository, every Throwable is wrapped here, so a rejected name
            // and a failed lookup look alike to the caller except for the cause.
            throw new PIMInternalException(ex.getLocalizedMessage(), ex);
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(itemClassForRepository, ajc$tjp_4);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(itemClassForRepository, ajc$tjp_4);
        }
        return itemClassForRepository;
    }

    @Override
    public Collection<String> getRepositories() {
        Collection<String> allRepositories;
        JoinPoint point = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            if (point == null) {
                point = Factory.makeJP(ajc$tjp_5, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
            if (point == null) {
                point = Factory.makeJP(ajc$tjp_5, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        try {
            // The helper's collection is returned as given: this method neither copies nor filters
            // it, and the same reference goes to the tracing advice.
            allRepositories = ContentIntegratorHelper.getAllRepositories();
        }
        catch (AustinException ex) {
            // Only AustinException is wrapped here; any other exception from the helper propagates
            // as is, without after-returning tracing.
            throw new PIMInternalException(ex.getLocalizedMessage(), ex);
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(allRepositories, ajc$tjp_5);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(allRepositories, ajc$tjp_5);
        }
        return allRepositories;
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable leave the static initializer without being
        // declared. The RuntimeException return type only allows the throw rethrow(ex) form used
        // above.
        throw (T) thrown;
    }
}
