package com.ibm.ccd.api.workflow;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.organization.RoleImpl;
import com.ibm.ccd.api.organization.UserImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPINonSensitiveTracing;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPITracing;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.Performer;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.organization.Role;
import com.ibm.pim.organization.User;
import com.ibm.pim.view.ScreenType;
import com.ibm.pim.workflow.ExitValue;
import com.ibm.pim.workflow.WorkflowStep;

import java.util.ArrayList;
import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class WorkflowStepImpl
  extends PIMObject
  implements WorkflowStep
{
  protected IWorkflowStep wpcWorkflowStep;
  private static int[] $SWITCH_TABLE$com$ibm$pim$view$ScreenType;
  private static final JoinPoint.StaticPart ajc$tjp_47;
  private static final JoinPoint.StaticPart ajc$tjp_48;
  private static final JoinPoint.StaticPart ajc$tjp_49;
  private static final JoinPoint.StaticPart ajc$tjp_50;
  private static final JoinPoint.StaticPart ajc$tjp_51;
  private static final JoinPoint.StaticPart ajc$tjp_52;
  private static final JoinPoint.StaticPart ajc$tjp_53;
  private static final JoinPoint.StaticPart ajc$tjp_54;
  
  public void removeExitValue(ExitValue exitValue)
  {
    ExitValue value = exitValue;
    JoinPoint point = null;
    // The two tracing aspects are checked separately; whichever runs first creates the join point
    // and the other reuses it, so it is built at most once per call.
    if (WPCAllTracing.ajc$if_1())
    {
      WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
      if (point == null) {
        point = Factory.makeJP(ajc$tjp_47, this, this, value);
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
    }
    if (WPCAPITracing.ajc$if_0())
    {
      WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
      if (point == null) {
        point = Factory.makeJP(ajc$tjp_47, this, this, value);
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
    }
    // The null check comes after the entry trace so a null argument is still traced before the
    // call fails.
    APIUtils.checkParameterForNull(exitValue, "exitValue");
    // The exit value is removed by its string form through the String overload.
    removeExitValue(exitValue.toString());
    // The after-returning trace runs only on normal return; an exception skips it.
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_47);
    }
    if (WPCAPITracing.ajc$if_0()) {
      WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_47);
    }
  }
  
  public boolean getCanModifyLocationHierarchyAvailability(Hierarchy locationHierarchy)
  {
    Hierarchy hierarchy = locationHierarchy;
    JoinPoint point = null;
    if (WPCAllTracing.ajc$if_1())
    {
      WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
      if (point == null) {
        point = Factory.makeJP(ajc$tjp_48, this, this, hierarchy);
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
    }
    if (WPCAPITracing.ajc$if_0())
    {
      WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
      if (point == null) {
        point = Factory.makeJP(ajc$tjp_48, this, this, hierarchy);
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
    }
    boolean availability;
    try {
      // The hierarchy must be a HierarchyImpl; a null argument fails here with
      // NullPointerException, since there is no null check.
      availability = this.wpcWorkflowStep.getAvailabilityForLocationHierarchy(((HierarchyImpl)locationHierarchy).getID());
    }
    catch (AustinException ae)
    {
      // Backend AustinExceptions are rethrown as PIMInternalException with a generic localized
      // message, keeping the original as the cause.
      throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(availability), ajc$tjp_48);
    }
    if (WPCAPITracing.ajc$if_0()) {
      WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(availability), ajc$tjp_48);
    }
    return availability;
  }
  
  public Collection<Performer> getPerformers()
  {
    JoinPoint point = null;
    if (WPCAllTracing.ajc$if_1())
    {
      WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
      if (point == null) {
        point = Factory.makeJP(ajc$tjp_49, this, this);
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
    }
    if (WPCAPITracing.ajc$if_0())
    {
      WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
      if (point == null) {
        point = Factory.makeJP(ajc$tjp_49, this, this);
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
    }
    Collection<Performer> performers = new ArrayList();
    try
    {
      ArrayList<WorkflowPerformer> wpcPerformers = this.wpcWorkflowStep.getPerformers();
      for (WorkflowPerformer wpcPerformer : wpcPerformers)
      {
        int javaAPIPerformerId = wpcPerformer.getId();
        // A performer of any type other than user or role is skipped, so the result can hold fewer
        // entries than the step has performers.
        if (WorkflowPerformerTypeEnum.USER_ENUM == wpcPerformer.getType()) {
          // Each call builds new UserImpl and RoleImpl wrappers from the stored id, so callers get
          // fresh objects every time rather than the instances they passed to addPerformers.
          performers.add(new UserImpl(getContext(), javaAPIPerformerId));
        }
        if (WorkflowPerformerTypeEnum.ROLE_ENUM == wpcPerformer.getType()) {
          performers.add(new RoleImpl(getContext(), javaAPIPerformerId));
        }
      }
    }
    catch (AustinException ae)
    {
      throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(performers, ajc$tjp_49);
    }
    if (WPCAPITracing.ajc$if_0()) {
      WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(performers, ajc$tjp_49);
    }
    return performers;
  }
  
  public void addPerformers(Collection<Performer> performers)
  {
    Collection<Performer> performerArg = performers;
    JoinPoint point = null;
    if (WPCAllTracing.ajc$if_1())
    {
      WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
      if (point == null) {
        point = Factory.makeJP(ajc$tjp_50, this, this, performerArg);
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
    }
    if (WPCAPITracing.ajc$if_0())
    {
      WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
      if (point == null) {
        point = Factory.makeJP(ajc$tjp_50, this, this, performerArg);
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
    }
    // The edit permission is checked before the null check, so a caller without access gets the
    // access failure even when the argument is null.
    checkAccess(Permission.WORKFLOW_EDIT, getBaseWorkflow().getObjectGroupId());
    APIUtils.checkParameterForNull(performers, "performers");
    try
    {
      ArrayList<WorkflowPerformer> wpcPerformers = new ArrayList();
      // Every performer is converted before setPerformers runs, so a performer that is neither a
      // User nor a Role aborts the whole call and leaves the step's performers as they were.
      for (Performer performer : performers)
      {
        WorkflowPerformer wpcPerformer = null;
        if ((performer instanceof User))
        {
          // A User is assumed to be a UserImpl and a Role a RoleImpl; other implementations of
          // those interfaces fail the cast.
          GenSecScuUser wpcUser = ((UserImpl)performer).getBaseUser();
          wpcPerformer = new WorkflowPerformer(wpcUser.getUserId(), WorkflowPerformerTypeEnum.USER_ENUM);
        }
        else if ((performer instanceof Role))
        {
          GenSecRolRole wpcRole = ((RoleImpl)performer).getBaseRole();
          wpcPerformer = new WorkflowPerformer(wpcRole.getRoleId(), WorkflowPerformerTypeEnum.ROLE_ENUM);
        }
        else
        {
          throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_PERFORMER_NOT_USER_OR_ROLE));
        }
        wpcPerformers.add(wpcPerformer);
      }
      // This replaces the step's performers with the given list rather than adding to them; an
      // empty collection leaves the step with no performers.
      this.wpcWorkflowStep.setPerformers(wpcPerformers);
    }
    catch (AustinException e)
    {
      throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
    }
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_50);
    }
    if (WPCAPITracing.ajc$if_0()) {
      WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_50);
    }
  }
  
  public CtgSubView getCtgSubView(Hierarchy locationHierarchy)
  {
    Hierarchy hierarchy = locationHierarchy;
    JoinPoint point = null;
    if (WPCAllTracing.ajc$if_1())
    {
      WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
      if (point == null) {
        point = Factory.makeJP(ajc$tjp_51, this, this, hierarchy);
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
    }
    if (WPCAPITracing.ajc$if_0())
    {
      WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
      if (point == null) {
        point = Factory.makeJP(ajc$tjp_51, this, this, hierarchy);
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
    }
    
    // Always asks for the location data screen type; the two-argument overload does the hierarchy
    // cast and the zero fallback for a null hierarchy.
    CtgSubView view = getCtgSubView(ScreenType.ITEM_LOCATION_DATA, locationHierarchy);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(view, ajc$tjp_51);
    }
    if (WPCAPITracing.ajc$if_0()) {
      WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(view, ajc$tjp_51);
    }
    return view;
  }
  
  public CtgSubView getCtgSubView(ScreenType screenType)
  {
    ScreenType type = screenType;
    JoinPoint point = null;
    if (WPCAllTracing.ajc$if_1())
    {
      WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
      if (point == null) {
        point = Factory.makeJP(ajc$tjp_52, this, this, type);
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
    }
    if (WPCAPITracing.ajc$if_0())
    {
      WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
      if (point == null) {
        point = Factory.makeJP(ajc$tjp_52, this, this, type);
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
    }
    // Location data needs a hierarchy to pick the sub-view, so this overload rejects that screen
    // type instead of building a view with sub-view id zero.
    if (screenType == ScreenType.ITEM_LOCATION_DATA) {
      throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_MISSING_LOCATION_HIERARCHY));
    }
    CtgSubView view = getCtgSubView(screenType, null);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(view, ajc$tjp_52);
    }
    if (WPCAPITracing.ajc$if_0()) {
      WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(view, ajc$tjp_52);
    }
    return view;
  }
  
  public CtgSubView getCtgSubView(ScreenType screenType, Hierarchy locationHierarchy)
  {
    ScreenType type = screenType;
    Hierarchy hierarchy = locationHierarchy;
    JoinPoint point = null;
    if (WPCAllTracing.ajc$if_1())
    {
      WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
      if (point == null) {
        point = Factory.makeJP(ajc$tjp_53, this, this, type, hierarchy);
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
    }
    if (WPCAPITracing.ajc$if_0())
    {
      WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
      if (point == null) {
        point = Factory.makeJP(ajc$tjp_53, this, this, type, hierarchy);
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
    }
    // Zero is the sub-view id used when no location hierarchy is given; any non-null hierarchy
    // must be a HierarchyImpl, or the cast below throws ClassCastException.
    int subViewId = 0;
    if (locationHierarchy != null) {
      subViewId = ((HierarchyImpl)locationHierarchy).getID();
    }
    CatalogViewEnum cve = CatalogViewEnum.ITEM_EDIT_ENUM;
    // the switch table maps each screen type's ordinal to its case number
    switch ($SWITCH_TABLE$com$ibm$pim$view$ScreenType()[screenType.ordinal()])
    {
    case 3: 
      cve = CatalogViewEnum.ITEM_POPUP_ENUM;
      break;
    case 4: 
      cve = CatalogViewEnum.ITEM_LOCATION_ENUM;
      break;
    case 5: 
      cve = CatalogViewEnum.CATEGORY_EDIT_ENUM;
      break;
    case 2: 
      cve = CatalogViewEnum.ITEM_LIST_ENUM;
      break;
    case 6: 
      cve = CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM;
      break;
    case 1: 
      cve = CatalogViewEnum.BULK_EDIT_ENUM;
    }
    CtgSubView view = new CtgSubView(cve, subViewId);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(view, ajc$tjp_53);
    }
    if (WPCAPITracing.ajc$if_0()) {
      WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(view, ajc$tjp_53);
    }
    return view;
  }
  
  public Collection<AttributeCollection> getAttributeCollections()
  {
    JoinPoint point = null;
    if (WPCAllTracing.ajc$if_1())
    {
      WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
      if (point == null) {
        point = Factory.makeJP(ajc$tjp_54, this, this);
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
    }
    if (WPCAPITracing.ajc$if_0())
    {
      WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
      if (point == null) {
        point = Factory.makeJP(ajc$tjp_54, this, this);
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
    }
    Collection<AttributeCollection> allAttributes = new ArrayList();
    try
    {
      // Required, editable and viewable collections are appended in that order with no
      // de-duplication, so a collection in more than one group appears more than once.
      allAttributes.addAll(getRequiredAttributeCollections());
      allAttributes.addAll(getEditableAttributeCollections());
      allAttributes.addAll(getViewableAttributeCollections());
    }
    catch (AustinException e)
    {
      throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
    }
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(allAttributes, ajc$tjp_54);
    }
    if (WPCAPITracing.ajc$if_0()) {
      WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(allAttributes, ajc$tjp_54);
    }
    return allAttributes;
  }
}
