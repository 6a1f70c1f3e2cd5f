package com.ibm.ccd.api.catalog;

import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.common.AbstractContainerImpl;
import com.ibm.ccd.api.common.ProcessingOptionsImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPIExceptionTracing;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPINonSensitiveTracing;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPITracing;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.common.Batchable;
import com.ibm.pim.common.ProcessingOptions;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.Permission;
import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * A catalog view that gates each accessor on the caller's permission for the base catalog's object
 * group. The primary hierarchy and the processing options are created lazily and kept for the life
 * of this instance.
 */
public class CatalogImpl extends AbstractContainerImpl
  implements Catalog, PIMIDResolver, Batchable
{
  /**
   * Null until getProcessingOptions is first called. After that it is reused.
   */
  private ProcessingOptions processingOptions;
  /**
   * Null until getPrimaryHierarchy is first called successfully. After that it is reused.
   */
  private Hierarchy m_primaryHierarchy;
  
  @Override
  public Document getPostSaveScript() throws PIMInternalException, PIMAuthorizationException {
    JoinPoint point = null;
    try {
      try {
        try {
          try {
            if (WPCAllTracing.ajc$if_1()) {
              // Both tracing channels share one JoinPoint. Whichever enabled channel runs first
              // creates it, and when neither is enabled it is never built.
              WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point == null ? (point = Factory.makeJP(ajc$tjp_30, this, this)) : point);
            }
            if (WPCAPITracing.ajc$if_0()) {
              WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point == null ? (point = Factory.makeJP(ajc$tjp_30, this, this)) : point);
            }
            // The permission check must stay ahead of the super call so that an unauthorised
            // caller never reaches the script lookup.
            checkAccess(com.ibm.pim.organization.Permission.CATALOG_ATTRIBUTES, getBaseCatalog().getObjectGroupId());
            Document result = super.getPostSaveScript();
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_30);
            }
            if (WPCAPITracing.ajc$if_0()) {
              WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_30);
            }
            return result;
          } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_30);
            }
            throw e;
          }
        } catch (Exception e) {
          if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_30);
          }
          throw e;
        }
      } catch (Exception e) {
        // This handler and the outermost one log unconditionally, unlike the inner handlers, which
        // depend on their tracing flags.
        WPCAPIExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_api_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(e);
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }
  
  @Override
  public Document getPostScript() throws PIMInternalException, PIMAuthorizationException {
    JoinPoint point = null;
    try {
      try {
        try {
          try {
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point == null ? (point = Factory.makeJP(ajc$tjp_31, this, this)) : point);
            }
            if (WPCAPITracing.ajc$if_0()) {
              WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point == null ? (point = Factory.makeJP(ajc$tjp_31, this, this)) : point);
            }
            checkAccess(com.ibm.pim.organization.Permission.CATALOG_ATTRIBUTES, getBaseCatalog().getObjectGroupId());
            Document result = super.getPostScript();
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_31);
            }
            if (WPCAPITracing.ajc$if_0()) {
              WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_31);
            }
            return result;
          } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_31);
            }
            throw e;
          }
        } catch (Exception e) {
          if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_31);
          }
          throw e;
        }
      } catch (Exception e) {
        WPCAPIExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_api_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(e);
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }
  
  @Override
  public Document getPreScript() throws PIMInternalException, PIMAuthorizationException {
    JoinPoint point = null;
    try {
      try {
        try {
          try {
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point == null ? (point = Factory.makeJP(ajc$tjp_32, this, this)) : point);
            }
            if (WPCAPITracing.ajc$if_0()) {
              WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point == null ? (point = Factory.makeJP(ajc$tjp_32, this, this)) : point);
            }
            checkAccess(com.ibm.pim.organization.Permission.CATALOG_ATTRIBUTES, getBaseCatalog().getObjectGroupId());
            Document result = super.getPreScript();
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_32);
            }
            if (WPCAPITracing.ajc$if_0()) {
              WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_32);
            }
            return result;
          } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_32);
            }
            throw e;
          }
        } catch (Exception e) {
          if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_32);
          }
          throw e;
        }
      } catch (Exception e) {
        WPCAPIExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_api_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(e);
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }
  
  /**
   * Returns the hierarchy backed by the catalog's primary category tree, building it on the first
   * call.
   */
  public Hierarchy getPrimaryHierarchy() throws PIMInternalException, PIMAuthorizationException { JoinPoint point = null;
    try {
      try {
        try {
          try {
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point == null ? (point = Factory.makeJP(ajc$tjp_33, this, this)) : point);
            }
            if (WPCAPITracing.ajc$if_0()) {
              WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point == null ? (point = Factory.makeJP(ajc$tjp_33, this, this)) : point);
            }
            // The access check runs before the cached field is read. A caller without
            // CATALOG_ATTRIBUTES is refused even when the hierarchy was already built for someone
            // else.
            checkAccess(com.ibm.pim.organization.Permission.CATALOG_ATTRIBUTES, getBaseCatalog().getObjectGroupId());
            Hierarchy ha = null;
            try {
              // The cached hierarchy is reused on later calls, so changes to the catalog's primary
              // category tree after the first call are not reflected here.
              ha = m_primaryHierarchy;
              if (ha == null) {
                // Built lazily from the catalog's primary category tree and cached
                ICategoryTree catTree = getBaseCatalog().getPrimaryCategoryTree();
                ha = m_primaryHierarchy = new HierarchyImpl(getContext(), catTree);
              }
            } catch (AustinException ae) {
              // An AustinException raised while loading the category tree or building the
              // hierarchy surfaces to callers only as a PIMInternalException with a generic
              // message. The original exception is kept as the cause.
              throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
            }
            
            Hierarchy result = ha;
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_33);
            }
            if (WPCAPITracing.ajc$if_0()) {
              WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_33);
            }
            return result;
          } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_33);
            }
            throw e;
          }
        } catch (Exception e) {
          if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_33);
          }
          throw e;
        }
      } catch (Exception e) {
        WPCAPIExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_api_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(e);
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }
  
  /**
   * Returns this catalog's processing options, building them on the first call.
   */
  public ProcessingOptions getProcessingOptions() throws PIMInternalException, PIMAuthorizationException {
    JoinPoint point = null;
    try {
      try {
        try {
          try {
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point == null ? (point = Factory.makeJP(ajc$tjp_34, this, this)) : point);
            }
            if (WPCAPITracing.ajc$if_0()) {
              WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point == null ? (point = Factory.makeJP(ajc$tjp_34, this, this)) : point);
            }
            // Getting processing options requires all three item permissions: modify, add and
            // delete. They are checked in that order, so a caller missing any one of them is
            // refused before the options are created or returned.
            checkAccess(Permission.CATALOG_MODIFY_ITEMS, 
              getBaseCatalog().getObjectGroupId());
            checkAccess(Permission.CATALOG_ADD_ITEMS, 
              getBaseCatalog().getObjectGroupId());
            checkAccess(Permission.CATALOG_DELETE_ITEMS, 
              getBaseCatalog().getObjectGroupId());
            
            // Options are created once per CatalogImpl and then shared. Settings a caller makes on
            // the returned object stay in place for every later caller of this instance.
            if (this.processingOptions == null) {
              this.processingOptions = new ProcessingOptionsImpl(getBaseCatalog());
            }
            
            ProcessingOptions result = this.processingOptions;
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_34);
            }
            if (WPCAPITracing.ajc$if_0()) {
              WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_34);
            }
            return result;
          } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_34);
            }
            throw e;
          }
        } catch (Exception e) {
          if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_34);
          }
          throw e;
        }
      } catch (Exception e) {
        WPCAPIExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_api_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(e);
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }
  
  /**
   * Returns the secondary hierarchies whose tree type is CATEGORY_TREE_ENUM, after checking
   * CATALOG_ATTRIBUTES.
   */
  public Collection<Hierarchy> getSecondaryHierarchies() throws PIMInternalException, PIMAuthorizationException {
    JoinPoint point = null;
    try {
      try {
        try {
          try {
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point == null ? (point = Factory.makeJP(ajc$tjp_35, this, this)) : point);
            }
            if (WPCAPITracing.ajc$if_0()) {
              WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point == null ? (point = Factory.makeJP(ajc$tjp_35, this, this)) : point);
            }
            checkAccess(Permission.CATALOG_ATTRIBUTES, getBaseCatalog().getObjectGroupId());
            // The no-argument form is limited to trees of type CATEGORY_TREE_ENUM. Secondary
            // hierarchies of any other tree type are not included in this result.
            Collection result = getSecondaryHierarchies(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM);
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_35);
            }
            if (WPCAPITracing.ajc$if_0()) {
              WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_35);
            }
            return result;
          } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_35);
            }
            throw e;
          }
        } catch (Exception e) {
          if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_35);
          }
          throw e;
        }
      } catch (Exception e) {
        WPCAPIExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_api_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(e);
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }
  
  /**
   * One static part per traced method: 30 for getPostSaveScript, 31 for getPostScript, 32 for
   * getPreScript, 33 for getPrimaryHierarchy, 34 for getProcessingOptions and 35 for
   * getSecondaryHierarchies. Keep these pairings when adding or reordering methods.
   */
  private static final JoinPoint.StaticPart ajc$tjp_30;
  private static final JoinPoint.StaticPart ajc$tjp_31;
  private static final JoinPoint.StaticPart ajc$tjp_32;
  private static final JoinPoint.StaticPart ajc$tjp_33;
  private static final JoinPoint.StaticPart ajc$tjp_34;
  private static final JoinPoint.StaticPart ajc$tjp_35;
}
