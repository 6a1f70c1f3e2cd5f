/*
 * Wraps an item or category held in a collaboration area and answers questions about it: its type,
 * workflow, the steps it sits in, its history, entrance date, latest comment and reservation
 * state. Most queries first unwrap in two ways. getBaseCollaborationArea turns the API area into
 * its base area, and getEntry turns the wrapped object into its base item or category, chosen by
 * getType. getEntranceDate and getLatestComment scan the full list from getCollaborationHistory,
 * which, like the dated overload, reads through readEntryHistory. Each traced method reports its
 * entry and return value to two tracing aspects, each behind its own condition, and
 * AustinException failures from base calls are rethrown as PIMInternalException.
 */
package com.ibm.ccd.api.collaboration;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPINonSensitiveTracing;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPITracing;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflCehCollEntryHistory;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.common.ColAreaHistory;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.pim.collaboration.CategoryCollaborationArea;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.collaboration.CollaborationHistoryEvent;
import com.ibm.pim.collaboration.CollaborationObject;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.collaboration.ItemCollaborationArea;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.workflow.Workflow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CollaborationObjectImpl 
    extends PIMObject
    implements CollaborationObject
{
    //the collaboration area this object is in
    private CollaborationArea m_colArea; 
    
    //the type of this object
    private CollaborationObject.Type m_type;
    
    //the wrapped object..will be an item or a category
    private CollaborationObject m_object;

    /**
     * Static join point descriptors used by the tracing calls, built once in the static block
     * below. Index 0 belongs to the constructor; the others each belong to one method, matched by
     * the name in their signature there (for example 12 is isReserved with a step).
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    private static final JoinPoint.StaticPart ajc$tjp_1;

    private static final JoinPoint.StaticPart ajc$tjp_2;

    private static final JoinPoint.StaticPart ajc$tjp_3;

    private static final JoinPoint.StaticPart ajc$tjp_4;

    private static final JoinPoint.StaticPart ajc$tjp_5;

    private static final JoinPoint.StaticPart ajc$tjp_6;

    private static final JoinPoint.StaticPart ajc$tjp_7;

    private static final JoinPoint.StaticPart ajc$tjp_8;

    private static final JoinPoint.StaticPart ajc$tjp_9;

    private static final JoinPoint.StaticPart ajc$tjp_10;

    private static final JoinPoint.StaticPart ajc$tjp_11;

    private static final JoinPoint.StaticPart ajc$tjp_12;

    static {
        // Builds every descriptor from a method or constructor signature given as text. The first
        // signature argument is the modifier flag, 1 for public and 2 for private as in
        // java.lang.reflect.Modifier. Class and parameter names must match the real declarations,
        // because a Class.forName failure here fails the whole class initialization.
        try {
            Factory lFactory = new Factory("CollaborationObjectImpl.java", Class.forName("com.ibm.ccd.api.collaboration.CollaborationObjectImpl"));
            ajc$tjp_0 = lFactory.makeSJP("constructor-execution", lFactory.makeConstructorSig("1", "com.ibm.ccd.api.collaboration.CollaborationObjectImpl", "com.ibm.ccd.api.context.DefaultContextImpl:com.ibm.pim.collaboration.CollaborationArea:com.ibm.pim.collaboration.CollaborationObject:", "context:m_colArea:colObject:", ""), 122);
            ajc$tjp_1 = lFactory.makeSJP("method-execution", lFactory.makeMethodSig("1", "getCollaborationArea", "com.ibm.ccd.api.collaboration.CollaborationObjectImpl", "", "", "", "com.ibm.pim.collaboration.CollaborationArea"), 132);
            ajc$tjp_10 = lFactory.makeSJP("method-execution", lFactory.makeMethodSig("1", "getLatestComment", "com.ibm.ccd.api.collaboration.CollaborationObjectImpl", "", "", "", "java.lang.String"), 362);
            ajc$tjp_11 = lFactory.makeSJP("method-execution", lFactory.makeMethodSig("1", "isReserved", "com.ibm.ccd.api.collaboration.CollaborationObjectImpl", "", "", "", "boolean"), 400);
            ajc$tjp_12 = lFactory.makeSJP("method-execution", lFactory.makeMethodSig("1", "isReserved", "com.ibm.ccd.api.collaboration.CollaborationObjectImpl", "com.ibm.pim.collaboration.CollaborationStep:", "step:", "", "boolean"), 425);
            ajc$tjp_2 = lFactory.makeSJP("method-execution", lFactory.makeMethodSig("1", "getType", "com.ibm.ccd.api.collaboration.CollaborationObjectImpl", "", "", "", "com.ibm.pim.collaboration.CollaborationObject$Type"), 137);
            ajc$tjp_3 = lFactory.makeSJP("method-execution", lFactory.makeMethodSig("1", "getWorkflow", "com.ibm.ccd.api.collaboration.CollaborationObjectImpl", "", "", "", "com.ibm.pim.workflow.Workflow"), 164);
            ajc$tjp_4 = lFactory.makeSJP("method-execution", lFactory.makeMethodSig("2", "getBaseCollaborationArea", "com.ibm.ccd.api.collaboration.CollaborationObjectImpl", "", "", "", "com.ibm.ccd.workflow.interfaces.ICollaborationArea"), 187);
            ajc$tjp_5 = lFactory.makeSJP("method-execution", lFactory.makeMethodSig("1", "getSteps", "com.ibm.ccd.api.collaboration.CollaborationObjectImpl", "", "", "", "java.util.List"), 216);
            ajc$tjp_6 = lFactory.makeSJP("method-execution", lFactory.makeMethodSig("2", "getEntry", "com.ibm.ccd.api.collaboration.CollaborationObjectImpl", "", "", "", "com.ibm.ccd.element.interfaces.IEntry"), 243);
            ajc$tjp_7 = lFactory.makeSJP("method-execution", lFactory.makeMethodSig("1", "getCollaborationHistory", "com.ibm.ccd.api.collaboration.CollaborationObjectImpl", "", "", "", "java.util.ArrayList"), 265);
            ajc$tjp_8 = lFactory.makeSJP("method-execution", lFactory.makeMethodSig("1", "getCollaborationHistory", "com.ibm.ccd.api.collaboration.CollaborationObjectImpl", "java.util.Date:java.util.Date:", "beginDate:endDate:", "", "java.util.ArrayList"), 301);
            ajc$tjp_9 = lFactory.makeSJP("method-execution", lFactory.makeMethodSig("1", "getEntranceDate", "com.ibm.ccd.api.collaboration.CollaborationObjectImpl", "", "", "", "java.util.Date"), 336);
        }
        catch (Throwable t) {
            // Any failure is rethrown unchanged rather than wrapped. Writing it as a throw
            // statement lets the final static fields count as definitely assigned on every path,
            // since rethrow never returns normally.
            throw rethrow(t);
        }
    }

    /**
     * @param context
     * @param m_colArea
     * @param colObject 
     */
    public CollaborationObjectImpl(DefaultContextImpl context, CollaborationArea m_colArea, CollaborationObject colObject) {
        // The superclass gets the id of the base area behind m_colArea, or -1 when no area is
        // given. A non-null area must be an EntryCollaborationAreaImpl, or this cast throws
        // ClassCastException before any field is set.
        super(context, m_colArea != null ? ((EntryCollaborationAreaImpl)m_colArea).getBaseCollaborationArea().getId() : -1);
        // The JoinPoint is built lazily and shared. When both tracing conditions hold, the second
        // block reuses the object made by the first. When neither holds, nothing is allocated.
        JoinPoint lTjp = null;
        // Each enabled tracer receives the before call with this object and the join point, which
        // carries the three constructor arguments.
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            if (lTjp == null) {
                lTjp = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { context, m_colArea, colObject });
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, lTjp);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
            if (lTjp == null) {
                lTjp = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { context, m_colArea, colObject });
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, lTjp);
        }
        // m_type is deliberately left null; getType fills it on first use from the kind of area
        // stored here.
        this.m_colArea = null;
        m_type = null;
        m_object = null;
        this.m_colArea = m_colArea;
        m_object = colObject;
        return;
    }

    /**
     * Returns the area exactly as passed to the constructor, so it may be null; several methods
     * below use a null here to mean "not in any area".
     */
    public CollaborationArea getCollaborationArea() {
        JoinPoint lTjp = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            if (lTjp == null) {
                lTjp = Factory.makeJP(ajc$tjp_1, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, lTjp);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
            if (lTjp == null) {
                lTjp = Factory.makeJP(ajc$tjp_1, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, lTjp);
        }
        CollaborationArea returnVal = m_colArea;
        // The after-returning calls take the returned value and the static descriptor, not the
        // lazily built JoinPoint, so they run even when no before call was made.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnVal, ajc$tjp_1);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnVal, ajc$tjp_1);
        }
        return returnVal;
    }

    /**
     * Derives the type from the interface the area implements and caches it in m_type.
     */
    public CollaborationObject.Type getType() {
        JoinPoint lTjp = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            if (lTjp == null) {
                lTjp = Factory.makeJP(ajc$tjp_2, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, lTjp);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
            if (lTjp == null) {
                lTjp = Factory.makeJP(ajc$tjp_2, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, lTjp);
        }
        // The type is worked out at most once while an area is present. With no area, or an area
        // that is neither an item nor a category area, m_type stays null and is looked at again on
        // the next call. getEntry treats that null as an error.
        if (m_colArea != null && m_type == null) {
            //determine the type
            if (m_colArea instanceof ItemCollaborationArea) {
                m_type = CollaborationObject.Type.ITEM;
            }
            else if (m_colArea instanceof CategoryCollaborationArea) {
                m_type = CollaborationObject.Type.CATEGORY;
            }
        }
        CollaborationObject.Type returnVal = m_type;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnVal, ajc$tjp_2);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnVal, ajc$tjp_2);
        }
        return returnVal;
    }

    /**
     * Resolves the workflow by name through the context's workflow manager, so the caller gets the
     * API-level Workflow matching the base area's workflow. Null comes back when there is no area,
     * when the area is neither kind, or when the base area has no workflow.
     */
    public Workflow getWorkflow() {
        JoinPoint lTjp = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            if (lTjp == null) {
                lTjp = Factory.makeJP(ajc$tjp_3, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, lTjp);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
            if (lTjp == null) {
                lTjp = Factory.makeJP(ajc$tjp_3, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, lTjp);
        }
        Workflow returnVal = null;
        ICollaborationArea baseColl = this.getBaseCollaborationArea();
        if (baseColl != null) {
            IWorkflow wfl = baseColl.getWorkflow();
            if (wfl != null)
            {
                // Looking up by name means the result depends on the workflow manager knowing a
                // workflow with that exact name.
                returnVal = this.getContext().getWorkflowManager().getWorkflow(wfl.getName());
            }
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnVal, ajc$tjp_3);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnVal, ajc$tjp_3);
        }
        return returnVal;
    }

    /**
     * @return ICollaborationArea the base collaboration area for this object
     */
    private ICollaborationArea getBaseCollaborationArea() {
        JoinPoint lTjp = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            if (lTjp == null) {
                lTjp = Factory.makeJP(ajc$tjp_4, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, lTjp);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
            if (lTjp == null) {
                lTjp = Factory.makeJP(ajc$tjp_4, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, lTjp);
        }
        // Null stays the result when there is no area or when the area is neither an item nor a
        // category area.
        ICollaborationArea returnVal = null;
        if (m_colArea != null) {
            //return the base of whatever is here
            if (m_colArea instanceof ItemCollaborationArea) {
                ItemCollaborationAreaImpl colArea = (ItemCollaborationAreaImpl)m_colArea;
                returnVal = colArea.getBaseCollaborationArea();
            }
            else if (m_colArea instanceof CategoryCollaborationArea) {
                CategoryCollaborationAreaImpl colArea = (CategoryCollaborationAreaImpl)m_colArea;
                returnVal = colArea.getBaseCollaborationArea();
            }
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnVal, ajc$tjp_4);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnVal, ajc$tjp_4);
        }
        return returnVal;
    }    
    
    /**
     * Asks the base area which steps this object's base entry currently sits in, and wraps each
     * StepAtPath in a CollaborationStepImpl bound to this object's API area. The result is an
     * empty list, never null, when the base area reports no steps.
     */
    public List<CollaborationStep> getSteps() {
        JoinPoint lTjp = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            if (lTjp == null) {
                lTjp = Factory.makeJP(ajc$tjp_5, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, lTjp);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
            if (lTjp == null) {
                lTjp = Factory.makeJP(ajc$tjp_5, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, lTjp);
        }
        List<CollaborationStep> allSteps = new ArrayList<CollaborationStep>();
        try {
            // getEntry can throw UnsupportedOperationException for an unknown type. Only
            // AustinException is caught below, so that exception reaches the caller as is.
            IEntry entry = this.getEntry();
            List<StepAtPath> baseSteps = getBaseCollaborationArea().getStepsForEntry(entry);
            // A null or empty answer from the base area keeps the empty list made above instead of
            // returning null.
            if (baseSteps != null && baseSteps.size() > 0) {
                //create a list of Collaboration Steps 
                allSteps = new ArrayList<CollaborationStep>(baseSteps.size());
                for (int i=0; i < baseSteps.size(); i++) {
                    IStepAtPath stepPath = baseSteps.get(i);
                    CollaborationStep newStep = new CollaborationStepImpl(getContext(), getCollaborationArea(), stepPath);
                    allSteps.add(newStep);
                }
            }
        }
        catch(AustinException ax) {
            //wrap in a PIMInternalException
            AustinContext ctx = AustinContext.getCurrentContext();
            // The message comes from the current context's resource list, and the original
            // AustinException is kept as the cause.
            String errorMessage = ctx.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR);
            PIMInternalException pax = new PIMInternalException(errorMessage, ax);
            throw pax;
        }
        
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(allSteps, ajc$tjp_5);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(allSteps, ajc$tjp_5);
        }
        return allSteps;
    }

    /**
     * @return IEntry the base item or category of this object
     */
    private IEntry getEntry() {
        JoinPoint lTjp = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            if (lTjp == null) {
                lTjp = Factory.makeJP(ajc$tjp_6, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, lTjp);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
            if (lTjp == null) {
                lTjp = Factory.makeJP(ajc$tjp_6, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, lTjp);
        }
        IEntry entry = null;
        
        // The type chooses how m_object is unwrapped. ITEM expects a CollaborationItemImpl and
        // returns its base item, and CATEGORY expects a CollaborationCategoryImpl and returns its
        // base category. Any other wrapped class would fail the cast.
        if (this.getType() == CollaborationObject.Type.ITEM) {
            CollaborationItemImpl colItem = (CollaborationItemImpl)m_object;
            entry = colItem.getBaseItem();
        }
        else if (this.getType() == CollaborationObject.Type.CATEGORY) {
            CollaborationCategoryImpl colCat = (CollaborationCategoryImpl)m_object;
            entry = colCat.getBaseCategory();
        }
        else {
            //something unexpected has happened...
            AustinContext ctx = AustinContext.getCurrentContext();
            // Reached when getType returns null, that is, when there is no area or the area is
            // neither an item nor a category area. The message is looked up in the current
            // context.
            String errorMessage = ctx.getMessage(ResourceList.JAVAAPI_ERROR_INVALID_COL_AREA_OBJECT_TYPE);
            throw new UnsupportedOperationException(errorMessage);
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(entry, ajc$tjp_6);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(entry, ajc$tjp_6);
        }
        return entry;
    }
    
    /**
     * Returns every history event of this object in the area, with no date filter.
     */
    public ArrayList<CollaborationHistoryEvent> getCollaborationHistory() {
        JoinPoint lTjp = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            if (lTjp == null) {
                lTjp = Factory.makeJP(ajc$tjp_7, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, lTjp);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
            if (lTjp == null) {
                lTjp = Factory.makeJP(ajc$tjp_7, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, lTjp);
        }
        // Null bounds tell readEntryHistory to keep every event, including ones without a date.
        ArrayList<CollaborationHistoryEvent> returnVal = readEntryHistory(null, null);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnVal, ajc$tjp_7);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnVal, ajc$tjp_7);
        }
        return returnVal;
    }
    
    /**
     * Reads the history of this object's entry, wrapping an AustinException in a
     * PIMInternalException. With a null beginDate every event is kept; otherwise only the
     * events whose date lies within [beginDate, endDate], both bounds included.
     */
    private ArrayList<CollaborationHistoryEvent> readEntryHistory(Date beginDate, Date endDate) {
        ArrayList<CollaborationHistoryEvent> returnVal = new ArrayList<CollaborationHistoryEvent>();
        try {
            // The history lookup is keyed by three values: the API area's name, the base area's
            // workflow name and the entry's primary key. All three must resolve before any event
            // is read.
            String wflName = getBaseCollaborationArea().getWorkflow().getName();
            HashMap<?, ?> mapEvents = ColAreaHistory.getColAreaEntryHistory(getCollaborationArea().getName(), wflName, getEntry().getPrimaryKey());
            if (mapEvents != null) {
                // Events come out in the iteration order of the returned HashMap's values, not
                // sorted by date. Callers wanting the newest event, like getEntranceDate and
                // getLatestComment, scan the dates themselves.
                Collection<?> cenObjects = mapEvents.values();
                returnVal = new ArrayList<CollaborationHistoryEvent>();
                for (Object obj : cenObjects) {
                    GenWflCehCollEntryHistory cen = (GenWflCehCollEntryHistory)obj;
                    // Each raw history row is wrapped in a CollaborationHistoryEventImpl tied to
                    // this object's area before any filtering, so the filter reads dates through
                    // the API event.
                    CollaborationHistoryEvent event = new CollaborationHistoryEventImpl(getContext(), getCollaborationArea(), cen);
                    // Only beginDate is tested to choose unfiltered mode; endDate is not checked
                    // on this path. The public dated overload rejects null for both bounds before
                    // getting here.
                    if (beginDate == null) {
                        returnVal.add(event);
                        continue;
                    }
                    Date eventDate = event.getDate();
                    // Both bounds are inclusive. For example, with beginDate at T and endDate at
                    // T+10, events at T and at T+10 are kept and an event at T+11 is dropped.
                    // Events with no date are dropped in this filtered mode but kept in unfiltered
                    // mode.
                    if (eventDate != null && !eventDate.before(beginDate) && !eventDate.after(endDate)) {
                        returnVal.add(event);
                    }
                }
            }
        }
        catch(AustinException ax) {
            //wrap in a PIMInternalException
            AustinContext ctx = AustinContext.getCurrentContext();
            String errorMessage = ctx.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR);
            PIMInternalException pax = new PIMInternalException(errorMessage, ax);
            throw pax;
        }        
        return returnVal;
    }
    
    /**
     * Returns the events dated within beginDate to endDate, both ends included. If beginDate is
     * after endDate no date can pass both tests, so the list is empty.
     */
    public ArrayList<CollaborationHistoryEvent> getCollaborationHistory(Date beginDate, Date endDate) {
        JoinPoint lTjp = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            if (lTjp == null) {
                lTjp = Factory.makeJP(ajc$tjp_8, this, this, beginDate, endDate);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, lTjp);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
            if (lTjp == null) {
                lTjp = Factory.makeJP(ajc$tjp_8, this, this, beginDate, endDate);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, lTjp);
        }
        // Null checks run before any history is read, so a null bound fails through APIUtils
        // without touching the base area.
        APIUtils.checkParameterForNull(beginDate, "beginDate");  
        APIUtils.checkParameterForNull(endDate, "endDate"); 
        
        ArrayList<CollaborationHistoryEvent> returnVal = readEntryHistory(beginDate, endDate);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnVal, ajc$tjp_8);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnVal, ajc$tjp_8);
        }
        return returnVal;
    }
    
    /**
     * The entrance date is the newest date among events whose type is checkout or move to another
     * collaboration area. Other event types are ignored even when they are more recent.
     */
    public Date getEntranceDate() {
        JoinPoint lTjp = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            if (lTjp == null) {
                lTjp = Factory.makeJP(ajc$tjp_9, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, lTjp);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
            if (lTjp == null) {
                lTjp = Factory.makeJP(ajc$tjp_9, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, lTjp);
        }
        // get the collaboration history and look for the most recent date (where 
        // the entry was either checked out or moved across col areas)
        Date returnVal = new Date(0);
        
        // The result starts at the epoch (new Date(0)) and only a strictly later date replaces it.
        // With no matching dated event, the epoch is returned rather than null.
        List<CollaborationHistoryEvent> events = this.getCollaborationHistory();
        if (events != null) {
            for (CollaborationHistoryEvent event : events) {
            
                String eventType = event.getType();
                // Event types are compared with the db strings of the two enum values. For
                // example, a checkout at time 5, a move at time 9 and some other event at time 12
                // give an entrance date of 9.
                if (eventType.equals(ColAreaEventTypeEnum.CHECKOUT_ENUM.db) || eventType.equals(ColAreaEventTypeEnum.MOVETOOTHERCOLLABORATIONAREA_ENUM.db)) {
                    Date currentDate = event.getDate();
                    if (currentDate != null && currentDate.after(returnVal)) {
                        returnVal = currentDate;
                    }
                }
            }
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnVal, ajc$tjp_9);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnVal, ajc$tjp_9);
        }
        return returnVal;
    }
    
    /**
     * The latest comment is the comment of the event with the newest date, whatever its type.
     */
    public String getLatestComment() {
        JoinPoint lTjp = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            if (lTjp == null) {
                lTjp = Factory.makeJP(ajc$tjp_10, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, lTjp);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
            if (lTjp == null) {
                lTjp = Factory.makeJP(ajc$tjp_10, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, lTjp);
        }
        String returnVal = null;
        
        // the comment of the most recent history event is the latest comment
        List<CollaborationHistoryEvent> events = this.getCollaborationHistory();
        CollaborationHistoryEvent latestEvt = null;
        // The scan starts at the epoch and uses a strict after test. On a tie, the first event
        // found in the history's iteration order wins, and events dated at or before the epoch are
        // never picked.
        Date lastDate = new Date(0);
        if (events != null) {
            for (CollaborationHistoryEvent event : events) {            
                Date currentDate = event.getDate();
                if (currentDate != null && currentDate.after(lastDate)) {
                    lastDate = currentDate;
                    latestEvt = event;
                }
            }
        }
        
        // The empty string comes back both when no dated event exists and when the newest event
        // has no comment, so this method never returns null.
        if (latestEvt == null) {
            returnVal = "";
        }
        else {
            returnVal = latestEvt.getComment();
            if (returnVal == null) {
                returnVal = "";
            }
        }
        
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnVal, ajc$tjp_10);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnVal, ajc$tjp_10);
        }
        return returnVal;
    }
    
    /**
     * Asks the base area whether this object's entry is reserved, using the entry's id.
     */
    public boolean isReserved() {
        JoinPoint lTjp = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            if (lTjp == null) {
                lTjp = Factory.makeJP(ajc$tjp_11, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, lTjp);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
            if (lTjp == null) {
                lTjp = Factory.makeJP(ajc$tjp_11, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, lTjp);
        }
        boolean reserved = false;
        
        try {        
            // Without an area the answer is false and no base call is made. With an area that is
            // neither kind, getEntry throws UnsupportedOperationException, which this method does
            // not catch.
            if (this.getCollaborationArea() != null) {
                reserved = getBaseCollaborationArea().isEntryReserved(getEntry().getId());
            }
        }
        catch (AustinException ax) {
            //wrap in a PIMInternalException
            AustinContext ctx = AustinContext.getCurrentContext();
            String errorMessage = ctx.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR);
            PIMInternalException pax = new PIMInternalException(errorMessage, ax);
            throw pax;
        }
        
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(reserved), ajc$tjp_11);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(reserved), ajc$tjp_11);
        }
        return reserved;
    }
    
    /**
     * Like isReserved(), but asks only about the given step of the workflow.
     */
    public boolean isReserved(CollaborationStep step) {
        JoinPoint lTjp = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            if (lTjp == null) {
                lTjp = Factory.makeJP(ajc$tjp_12, this, this, step);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, lTjp);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
            if (lTjp == null) {
                lTjp = Factory.makeJP(ajc$tjp_12, this, this, step);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, lTjp);
        }
        boolean reserved = false;
        
        try {
            // A null step or a missing area gives false without calling the base area.
            if (getCollaborationArea() != null && step != null) {
                // The step must be a CollaborationStepImpl, such as those built by getSteps, so
                // its base StepAtPath can be passed to the reservation check.
                IStepAtPath stepAtPath = ((CollaborationStepImpl)step).getBaseCollaborationStep();
                reserved = getBaseCollaborationArea().isEntryReserved(getEntry().getId(), stepAtPath);
            }
        }
        catch (AustinException ax) {
            //wrap in a PIMInternalException
            AustinContext ctx = AustinContext.getCurrentContext();
            String errorMessage = ctx.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR);
            PIMInternalException pax = new PIMInternalException(errorMessage, ax);
            throw pax;
        }
        
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(reserved), ajc$tjp_12);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(reserved), ajc$tjp_12);
        }
        return reserved;
    }

    // rethrows any throwable unchanged, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable, checked or not,
        // is thrown unchanged. At the call site T is inferred as an unchecked type, so nothing has
        // to be declared. The RuntimeException return type is never actually produced and only
        // lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
