package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflSptStepPath;
import com.ibm.ccd.common.gendb.GenWflSptStepPathTable;
import com.ibm.ccd.common.gendb.GenWflStdStepDef;
import com.ibm.ccd.common.gendb.GenWflStdStepDefTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
  *  Class makes a step and it's workflow ancestors unique in the database by associating
  *  the step with its entire path from the root workflow.
  *
  */
public class StepAtPath implements IStepAtPath
{
        //==================================================================
        // Constants
        //==================================================================

        public static final String copyright =
	    "Licensed Material - Property of IBM " +
	    ", 5724-I68. " + 
	    "Copyright IBM Corp. 2000, 2007" + 
	    " - All Rights Reserved. " +
	    "US Government Users Restricted Rights - " +
	    "Use, duplication or disclosure restricted by GSA ADP Schedule " +
	    "Contract with IBM Corp.";

        //==================================================================
        // Static methods
        //==================================================================

        //==================================================================
        // StepAtPath factory
        //==================================================================
        public static IStepAtPath getById(int iPathDbId)
        {
            // Looks up a stored path row by its primary key for the current company. A missing row
            // and a database error both come back as null, so callers cannot tell the two apart.
            try {
                GenWflSptStepPath spt = GenWflSptStepPathTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                                       AustinContext.getCurrentContext().getCompanyId(),
                                                                       iPathDbId);
                if (null == spt) {
                    return null;
                }
                return new StepAtPath(spt);
            } catch (AustinException e) {
                // The error is printed and swallowed here, so callers of this factory never see an
                // AustinException.
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Looks up a stored path by its text form within the workflow wflId. It returns null when
         * no row matches or the lookup fails.
         */
        public static IStepAtPath getByTextPath(int wflId, String textPath)
        {
            try {
                GenWflSptStepPath spt = GenWflSptStepPathTable.getByTextPath(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                                             AustinContext.getCurrentContext().getCompanyId(),
                                                                             wflId,
                                                                             textPath);
                if (null == spt) {
                    return null;
                }
                return new StepAtPath(spt);
            } catch (AustinException e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Looks up a stored path by its id form, such as "/2.3/17.26", for the current company. It
         * returns null when no row matches or the lookup fails. getParent, getSibling and getChild
         * all depend on this null result.
         */
        public static IStepAtPath getByIdPath(String idPath)
        {
            try {
                GenWflSptStepPath spt = GenWflSptStepPathTable.getByIdPath(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                                           AustinContext.getCurrentContext().getCompanyId(),
                                                                           idPath);
                if (null == spt) {
                    return null;
                }
                return new StepAtPath(spt);
            } catch (AustinException e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * The root path is the single slash. isRootPath, getChildPath and extendPathToChildPath
         * compare against the literal "/", so this value must stay in step with them.
         */
        public static String getRootPath()
        {
            return "/";
        }

        //==================================================================
        // constructor
        //==================================================================
        public StepAtPath(String path, int wflId)
            throws AustinException
        {
            //--------------------------------------------------------------
            // Get the StepPath object.
            // The path is interpreted as a text string.
            //--------------------------------------------------------------
            setTextPath(path, wflId);
        }

        /**
         * Wraps an existing path row without querying the database. The step and the id path
         * string stay unset until they are asked for.
         */
        public StepAtPath(GenWflSptStepPath pathDb)
            throws AustinException
        {
            //--------------------------------------------------------------
            // Save the pathDb object.
            //--------------------------------------------------------------
            m_pathDb = pathDb;
        }

        /**
         * Leaves every slot null. getPathDb will throw until a path row is set, and getId,
         * getStepId and getPathAsText all go through getPathDb.
         */
        public StepAtPath()
        {
        }

        //==================================================================
        // Static methods
        //==================================================================
        public static boolean isRootPath(String path)
        {
            // A null path is never the root path. Only the exact string "/" is; "//" and "" do not
            // count.
            if (null == path) {
                return false;
            }
            if (path.equals("/")) {
                return true;
            }
            return false;
        }

        //==================================================================
        // Instance methods
        //==================================================================
        public AustinContext getContext()
        {
            // Always reads the thread's current context, so the company id used in lookups follows
            // the calling thread.
            return AustinContext.getCurrentContext();
        }

        //------------------------------------------------------------------
        // Gets the internal path.  Doesn't query the db.
        // If setPath is specified, the assumption is that it's an id path.
        //------------------------------------------------------------------
        public String getPath()
        {
            // Returns the cached path string. It is filled only by setPath or by the text-path
            // constructor, so it can be null even when a path row is present.
            return m_path;
        }
        public void setPath(String path)
        {
            m_path = path;
        }

        //------------------------------------------------------------------
        // Path as a text string.
        //------------------------------------------------------------------
        public String getPathAsText()
            throws AustinException
        {
            // Throws when no path row is attached; this method never looks one up.
            return getPathDb().getLeafStepTextPath();
        }
        
        //------------------------------------------------------------------
        // Display path.  Path as a text string
        // relative to the step's parent, if a special step.
        //------------------------------------------------------------------
        public String getDisplayPath()
        {
            // getPathAsText and getStep both declare AustinException, and this method lets it pass
            // without catching it.
            String displayPath = getPathAsText();
            IWorkflowStep step = getStep();
            WorkflowStepTypeEnum stepTypeEnum = step.getStepType();
            // For the initial, success, failure and fix-it steps, the last text segment is
            // replaced by the step's display name. Example: "A/B/success" becomes "A/B/" plus the
            // display name.
            if (stepTypeEnum.equals(WorkflowStepTypeEnum.INITIAL_ENUM) ||
                stepTypeEnum.equals(WorkflowStepTypeEnum.SUCCESS_ENUM) ||
                stepTypeEnum.equals(WorkflowStepTypeEnum.FAILURE_ENUM) ||
                stepTypeEnum.equals(WorkflowStepTypeEnum.FIXIT_ENUM)) {
                // lastIndexOf returns -1 when there is no slash, so the prefix is then empty and
                // the result is just the display name.
                String stepPath = displayPath.substring(0, displayPath.lastIndexOf("/")+1);
                displayPath = stepPath + step.getDisplayName();
            }
            return displayPath;
        }

        //------------------------------------------------------------------
        // Path as an id string.
        //------------------------------------------------------------------
        public String getIdPath()
            throws AustinException
        {
            // This id form ("/wfl.step/...") is the one every static parser in this class expects.
            return getPathDb().getLeafStepPath();
        }

        //------------------------------------------------------------------
        // Path as a text string.
        //------------------------------------------------------------------
        public static String getPathAsText(int stepPathId)
            throws AustinException
        {
            // Unlike the factory lookups, a missing row is not checked for here, so spt may be
            // null when it is dereferenced.
            GenWflSptStepPath spt = GenWflSptStepPathTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                                   AustinContext.getCurrentContext().getCompanyId(),
                                                                   stepPathId);
            return spt.getLeafStepTextPath();
        }

        //------------------------------------------------------------------
        // Parent Path.
        //------------------------------------------------------------------
        public String getParentPath()
            throws AustinException
        {
            // Reads m_pathDb directly instead of calling getPathDb, so a missing path row is not
            // reported through AustinException.
            return getParentPath(m_pathDb.getLeafStepPath());
        }


        //------------------------------------------------------------------
        // Parent StepAtPath.
        //------------------------------------------------------------------
        public IStepAtPath getParent()
            throws AustinException
        {
            // Returns null when the parent path has no stored row. That includes a one-node path,
            // whose parent is "/".
            return StepAtPath.getByIdPath(getParentPath());
        }

        //------------------------------------------------------------------
        // Database primary key of the StepPath object
        //------------------------------------------------------------------
        public int getId()
            throws AustinException
        {
            // This is the row's primary key, which getById(int) accepts to load the row again.
            return getPathDb().getId();
        }

        //------------------------------------------------------------------
        // Internal database object, containing a path in db format.
        //------------------------------------------------------------------
        public GenWflSptStepPath getPathDb()
            throws AustinException
        {
            // Fails fast with a localized error rather than returning null, so callers can chain
            // calls on the result.
            if (null != m_pathDb) {
                return m_pathDb;
            }
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_M_PATHDB_IS_NULL));
        }
        
        //------------------------------------------------------------------
        // Id of the leaf step
        //------------------------------------------------------------------
        public int getStepId()
            throws AustinException
        {
            return getPathDb().getLeafStepId();
        }

        //------------------------------------------------------------------
        // Step
        //------------------------------------------------------------------
        public IWorkflowStep getStep()
            throws AustinException
        {
            // The step is loaded once and cached. Later changes to the stored path row are not
            // reflected in the cached step.
            if (null != m_step) {
                return m_step;
            }
            IWorkflow stepWfl = Workflow.getById(getWorkflowId());
            // Reads m_pathDb directly. This differs from getWorkflowId, which falls back to the id
            // path when there is no path row.
            m_step = AbstractStep.getById(stepWfl, m_pathDb.getLeafStepId());
            return m_step;
        }

        //------------------------------------------------------------------
        // Id of the leaf step parent
        // Return PATH_ID_DEFAULT_VALUE if root step
        //------------------------------------------------------------------
        public int getLeafParentStepId()
            throws AustinException
        {
            // A one-node path has no enclosing step, so the default id is returned instead of the
            // value stored on the row.
            if (1 == pathDepth()) {
                return Checks.PATH_ID_DEFAULT_VALUE;
            }
            return getPathDb().getLeafParentStepId();
        }

        //------------------------------------------------------------------
        // Leaf step parent
        //------------------------------------------------------------------
        public IWorkflowStep getLeafParentStep()
            throws AustinException
        {
            // Parses the parent path string rather than using the row's parent id. For a one-node
            // path the parent is "/", and getLeafStepFromPath throws on it because "/" has no '.'.
            return getLeafStepFromPath(getParentPath());
        }

        //------------------------------------------------------------------
        // number of nodes in the path
        //------------------------------------------------------------------
        public int pathDepth()
            throws AustinException
        {
            // Counts the '/'-separated chunks of the id path. Example: "/4.12/9.23" has depth 2.
            return pathDepth(getPathDb().getLeafStepPath());
        }

        //------------------------------------------------------------------
        // If the step is a NestedWorkflowStep.
        // Throws error.
        //------------------------------------------------------------------
        public boolean isNestedWorkflowStep()
            throws AustinException
        {
            IWorkflowStep step = getStep();
            // The check uses the concrete class, so only NestedWorkflowStep and its subclasses
            // count.
            if (step instanceof NestedWorkflowStep) {
                return true;
            }
            return false;
        }

        //------------------------------------------------------------------
        // If the step is a SuccessStep and path is more than a single node.
        // Throws error.
        //------------------------------------------------------------------
        public boolean isNestedSuccessStep()
            throws AustinException
        {
            IWorkflowStep step = getStep();
            // A success step at depth 1 ends the root workflow. At a greater depth it ends a
            // nested workflow, and control goes back to the enclosing step.
            if (step instanceof SuccessStep && pathDepth() > 1) {
                return true;
            }
            return false;
        }

        //------------------------------------------------------------------
        // Get StepAtPath of the first step in a nested workflow.
        // thisStep must be a NestedWorkflowStep.
        // Throws Error.
        //------------------------------------------------------------------
        public IStepAtPath getNestedWorkflowInitialStep()
            throws AustinException
        {
            // Only a nested-workflow step has a sub-workflow with an initial step to enter.
            if (!isNestedWorkflowStep()) {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_INVALID_ARGUMENT_NOT_A_NESTEDWORKFLOWSTEP,new Object[] {this}));
            }
            NestedWorkflowStep nestedWflStep = (NestedWorkflowStep) getStep();
            IWorkflow nestedWfl = nestedWflStep.getNestedWorkflow();
            IWorkflowStep nestedInitialStep = nestedWfl.getInitialStep();
            // getChild checks isNestedWorkflowStep again, so getStep and the type check run twice,
            // though the step is already cached after the first call.
            return getChild(nestedInitialStep);
        }

        //------------------------------------------------------------------
        // Get sibling path, given a sibling step
        // Throws Error.
        //------------------------------------------------------------------
        public IStepAtPath getSibling(IWorkflowStep siblingStep)
            throws AustinException
        {
            // A sibling shares the same parent path and differs only in its last chunk. The step's
            // own workflow id is used for that chunk.
            String siblingPath = getChildPath(getParentPath(), siblingStep);
            return StepAtPath.getByIdPath(siblingPath);
        }

        //------------------------------------------------------------------
        // Get child path, given a child step.  thisStep must already be a nested step
        // Throws Error.
        //------------------------------------------------------------------
        public IStepAtPath getChild(IWorkflowStep step)
            throws AustinException
        {
            //---------------------------------------------------------------
            // Verify that thisStepPath represents a nested step
            // Otherwise how could it have a child
            //---------------------------------------------------------------
            if (!isNestedWorkflowStep()) {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_THIS_IS_NOT_A_NESTEDWORKFLOWSTEP,new Object[] {this}));
            }
            IWorkflow wfl = step.getWorkflow();
            // Example: id path "/2.3" with child step 9 in workflow 17 gives "/2.3/17.9".
            String childPath = getIdPath() + "/" + wfl.getId() + "." + step.getId();
            return getByIdPath(childPath);
        }

        //------------------------------------------------------------------
        // Get child path, given wflId and stepId.  thisStep must already be a nested step
        // Throws Error.
        //------------------------------------------------------------------
        public IStepAtPath getChild(int iWflId, int iStepId)
            throws AustinException
        {
            //---------------------------------------------------------------
            // Verify that thisStepPath represents a nested step
            // Otherwise how could it have a child
            //---------------------------------------------------------------
            if (!isNestedWorkflowStep()) {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_THIS_IS_NOT_A_NESTEDWORKFLOWSTEP,new Object[] {this}));
            }
            // The ids are appended as given, with no check that iStepId belongs to workflow
            // iWflId.
            String childPath = getIdPath() + "/" + iWflId + "." + iStepId;
            return getByIdPath(childPath);
        }

        //------------------------------------------------------------
        // Id of the root workflow
        //------------------------------------------------------------
        public int getRootWorkflowId()
            throws AustinException
        {
            //------------------------------------------------------------
            // Take the root wfl id from the path db object if set,
            // otherwise parse it from the id path.
            //------------------------------------------------------------
            if (null != m_pathDb) {
                // m_pathDb is always non-null on the else branch, so getIdPath there goes through
                // getPathDb and throws.
                return m_pathDb.getRootWflId();
            } else {
                return getRootWflIdFromPath(getIdPath());
            }
        }

        //------------------------------------------------------------
        // Id of the workflow containing the leaf step
        //------------------------------------------------------------
        public int getWorkflowId()
            throws AustinException
        {
            //------------------------------------------------------------
            // Take the wfl id from the path db object or the step if set,
            // otherwise parse it from the id path.
            //------------------------------------------------------------
            if (null != m_pathDb) {
                // The path row is preferred, then the cached step. Parsing the id path is the last
                // resort, and it also needs the path row.
                return m_pathDb.getLeafWflId();
            } else if (null != m_step) {
                return m_step.getWorkflow().getId();
            } else {
                return getLeafWflIdFromPath(getIdPath());
            }
        }
        
        public IWorkflow getWorkflow()
            throws AustinException
        {
            // The order here differs from getWorkflowId: the cached step is checked before the
            // path row.
            if (null != m_step) {
                return m_step.getWorkflow();
            } else if (null != m_pathDb) {
                return Workflow.getById(m_pathDb.getLeafWflId());
            } else {
                return Workflow.getById(getLeafWflIdFromPath(getIdPath()));
            }
        }
        
        //------------------------------------------------------------------
        // Get StepAtPath of the success step in the same (my) workflow
        // Throws Error.
        //------------------------------------------------------------------
        public IStepAtPath getMyWorkflowSuccessStep()
            throws AustinException
        {
            // Resolves the success step in the same nesting as this step, by using this step's
            // parent path as the prefix.
            IWorkflowStep step = getWorkflow().getSuccessStep();
            return getByIdPath(getChildPath(getParentPath(), step));
        }

        //------------------------------------------------------------------
        // Get StepAtPath of the failure step in the same (my) workflow
        // Throws Error.
        //------------------------------------------------------------------
        public IStepAtPath getMyWorkflowFailureStep()
            throws AustinException
        {
            IWorkflowStep step = getWorkflow().getFailureStep();
            return getByIdPath(getChildPath(getParentPath(), step));
        }

        //------------------------------------------------------------------
        // Get StepAtPath of the fix-it step in the same (my) workflow
        // Throws Error.
        //------------------------------------------------------------------
        public IStepAtPath getMyWorkflowFixitStep()
            throws AustinException
        {
            IWorkflowStep step = getWorkflow().getFixitStep();
            return getByIdPath(getChildPath(getParentPath(), step));
        }

        //------------------------------------------------------------
        // Key for a step path, joining the given ids with ':'.
        //------------------------------------------------------------
        public static String getKeyForStepPath(int cmp_id, int rootWflId, int leafParentStepId, int leafWflId, int leafStepId)
        {
            String separator = ":";
            // Example: company 1, root 2, parent step 3, workflow 4, step 5 gives "1:2:3:4:5". A
            // negative default id keeps its '-' sign.
            return cmp_id + separator + rootWflId + separator + leafParentStepId + separator + leafWflId + separator + leafStepId;
        }

        //==================================================================
        //
        // Standard methods
        //
        //==================================================================
        //------------------------------------------------------------------
        public String toString()
        {
            return toString(0);
        }

        //------------------------------------------------------------------
        public String toString(int indent)
        {
            // Each part is rendered separately, so a missing row or step shows the error text in
            // place of that part rather than aborting the whole string.
            try {
                
                GenWflSptStepPath pathDb = null;
                String pathDbString = null;
                IWorkflowStep step = null;
                String stepString = null;
                
                try {
                    pathDb = getPathDb();
                    pathDbString = pathDb.toString();
                } catch (AustinException e) {
                    pathDbString = e.toString();
                }
                
                try {
                    step = getStep();
                    stepString = step.getName();
                } catch (AustinException e) {
                    stepString = e.toString();
                }
                
                String leftPad = "";
                for (int i = 0; i < indent; i++) {
                    // The pad is doubled before three spaces are added, so it grows quickly:
                    // indent 1 gives 3 spaces, indent 2 gives 9, and indent 3 gives 21.
                    leftPad = leftPad + leftPad + "   ";
                }
                // getIdPath can still throw here. That is caught by the outer handler, which then
                // returns only the error text.
                return "" + leftPad + "<== object 'StepAtPath'\n" +
                leftPad + "  path=" + leftPad + getIdPath() + "\n" +
                leftPad + "  pathDb=" + leftPad + pathDbString + "\n" +
                leftPad + "  step=" + leftPad + stepString + "\n" +
                leftPad + "==>"+"\n";

            } catch (AustinException e) {
                e.printStackTrace();
                return e.toString();
            }
        }

        //------------------------------------------------------------------
        // Static method that takes an id path and converts it into a text path.
        //------------------------------------------------------------------
        public static String pathAsText(String path)
            throws AustinException
        {
            // The root path converts to the empty string, not to "/".
            String textPath = "";
            if (isRootPath(path)) {
                return textPath;
            }
            //--------------------------------------------------------------
            // Get workflow and step ids from the path
            //--------------------------------------------------------------
            ArrayList chunks = getPathChunks(path);
            for (int i = 0; i < chunks.size(); i++) {
                String chunk = (String) chunks.get(i);
                //--------------------------------------------------------------
                // Get workflow and step ids from the chunk.
                // The workflow id is not used, but parsing it checks that the chunk is plausible.
                //--------------------------------------------------------------
                getWorkflowIdFromPathChunk(chunk);
                // Only the step id is used for the lookup. Step definitions are fetched by step id
                // and company alone.
                int iStepId = getStepIdFromPathChunk(chunk);
                //--------------------------------------------------------------
                // Get the step definition.
                //--------------------------------------------------------------
                AustinContext ctx = AustinContext.getCurrentContext();
                GenWflStdStepDef stepDb = GenWflStdStepDefTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), iStepId);
                // The result has no leading slash. Example: "/2.3/17.26" becomes
                // "nameOf3/nameOf26".
                if (i > 0) {
                    textPath = textPath + "/";
                }
                // A step id with no definition row leaves stepDb null, and this line then fails.
                textPath = textPath + stepDb.getName();
            }
            return textPath;
        }
        
        /**
         * Convenience routine to return the StepAtPath for the success step of the workflow.
         */
        public static IStepAtPath getWorkflowSuccessStep(IWorkflow wfl)
        {
                IWorkflowStep step = wfl.getSuccessStep();
                // The path is built under the root, so this finds the step only when wfl is the
                // root workflow of the stored path.
                return getByIdPath(getChildPath("/", step));
        }
        
        /**
        * Convenience routine to return the StepAtPath for the failure step of the workflow.
        */
       public static IStepAtPath getWorkflowFailureStep(IWorkflow wfl)
       {
               IWorkflowStep step = wfl.getFailureStep();
               return getByIdPath(getChildPath("/", step));
       }
       
       /**
        * Convenience routine to return the StepAtPath for the fixit step of the workflow.
        */
       public static IStepAtPath getWorkflowFixitStep(IWorkflow wfl)
       {
               IWorkflowStep step = wfl.getFixitStep();
               return getByIdPath(getChildPath("/", step));
       }

        //------------------------------------------------------------------
        // Build a path to a child step from an existing path
        // and &lt;id.stepId&gt; string.
        //------------------------------------------------------------------
        public static String getChildPath(String parentPath, IWorkflowStep step)
        {
            String newPath = null;
            IWorkflow wfl = step.getWorkflow();
            // Special-casing the root avoids a double slash ("//2.3"). All id paths start with a
            // single '/'.
            if (parentPath.equals("/")) {
                newPath = "/" + wfl.getId() + "." + step.getId();
            } else {
                newPath = parentPath + "/" + wfl.getId() + "." + step.getId();
            }
            return newPath;
        }

        //------------------------------------------------------------------
        // Build a path to a child step from an existing path
        // and &lt;id.stepId&gt; string.
        //------------------------------------------------------------------
        public static String extendPathToChildPath(String parentPath, int iWflId, int iStepId)
        {
            String newPath = null;
            if (parentPath.equals("/")) {
                newPath = "/" + iWflId + "." + iStepId;
            } else {
                newPath = parentPath + "/" + iWflId + "." + iStepId;
            }
            return newPath;
        }

        //------------------------------------------------------------------
        // Prefix a path with the chunk of its directly enclosing step.
        //
        // Example:
        //    enclosing step = 5.23
        //    path           = /10.4/12.7/14.2
        //    = /5.23/10.4/12.7/14.2
        //
        //------------------------------------------------------------------
        public static String extendPathToDirectNestingPath(int iEnclosingWflId, int iEnclosingStepId, String path)
        {
            // path must start with '/', or the new chunk runs into it. Passing "/" gives "/5.23/",
            // which has a trailing slash.
            return "/" + iEnclosingWflId + "." + iEnclosingStepId + path;
        }

        //------------------------------------------------------------------
        // Append a descendant path to the path of its nesting point.
        //
        // Example:
        //    nestingPointPath    = /5.23/12.784
        //    descendantPath      = /13.55
        //    = /5.23/12.784/13.55
        //
        //------------------------------------------------------------------
        public static String extendPathToNestedPath(String nestingPointPath, String descendantPath)
            throws AustinException
        {
            // The strings are joined as they are, so descendantPath must start with '/' and
            // nestingPointPath must not be "/". Otherwise the result contains "//".
            return nestingPointPath + descendantPath;
        }

        //------------------------------------------------------------------
        // Return true only if both paths are equal.
        //------------------------------------------------------------------
        public static boolean isAncestorPath(String ancestorPath, String path)
        {
                // Despite the name, only exact equality counts. A real prefix such as "/2.3"
                // against "/2.3/17.26" returns false.
                if(ancestorPath.equals(path))
                {
                        return true; // a path is it's own ancestor for our purpose
                }
                else
                {
                        return false;
                }
        }

        //------------------------------------------------------------------
        // Returns an arraylist of path chunks, one holding the wflid and stepid
        // of one node in the path.
        //------------------------------------------------------------------
        public static ArrayList getPathChunks(String path)
        {
                ArrayList chunks = new ArrayList();
                //--------------------------------------------------------------
                // The path takes one of the following forms:
                //   /                          Root step keyword for root workflow's initial step.
                //   /2.3/17.26                 Simple leaf step
                //   /2.3/17.0
                //   /4.12/9.23/2.3/17.26       Leaf step 17.26 in nested workflow 17.
                //--------------------------------------------------------------
                StringTokenizer st = new StringTokenizer(path, "/");
                // Empty tokens are dropped, so "/" yields no chunks, and repeated or trailing
                // slashes are ignored.
                while (st.hasMoreTokens()) {
                    chunks.add(st.nextToken());
                }
                return chunks;
        }
        
        //------------------------------------------------------------------
        // Workflow Id of any chunk in the path.
        //------------------------------------------------------------------
        public static int getWorkflowIdFromPathChunk(String chunk)
            throws AustinException
        {
            if (null == chunk) {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_NULL_CHUNK));
            }
            StringTokenizer st = new StringTokenizer(chunk, ".");
            // Exactly one "wfl.step" pair is allowed. A chunk like "2" or "2.3.4" is rejected
            // before parsing.
            if (2 != st.countTokens()) {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_FAILED_TO_GET_TWO_TOKENS,new Object[] {chunk}));
            }
            String wflId = st.nextToken();
            // A non-numeric part throws an unchecked NumberFormatException, not an
            // AustinException.
            return Integer.parseInt(wflId);
        }
        
       //------------------------------------------------------------------
       // Step Id of any chunk in the path.
       //------------------------------------------------------------------
       public static int getStepIdFromPathChunk(String chunk)
            throws AustinException
       {
           if (null == chunk) {
               throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_NULL_CHUNK));
           }
           StringTokenizer st = new StringTokenizer(chunk, ".");
           if (2 != st.countTokens()) {
               throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_FAILED_TO_GET_TWO_TOKENS,new Object[] {chunk}));
           }
           st.nextToken();                  // skip wflId
           String stepId = st.nextToken();
           return Integer.parseInt(stepId);
       }
       
       //------------------------------------------------------------------
       // Number of nodes in the path.  The root path "/" has no chunks.
       //------------------------------------------------------------------
       public static int pathDepth(String path)
       {
               // Example: "/" gives 0, and "/4.12/9.23/2.3" gives 3.
               return getPathChunks(path).size();
       }
       
       //------------------------------------------------------------------
       // Parent step path of a step path
       // Assumption: The passed stepPath parameter is a valid step path.
       // A path without a parent chunk yields the root step path.
       //------------------------------------------------------------------
       public static String getParentPath(String stepPath)
       {
               String parentPath = stepPath;
               int lastSlashIndex = parentPath.lastIndexOf("/");
               // An index of 0 means the only slash is the leading one, so the path has one node
               // and its parent is the root. An input of "/" also maps to "/".
               if(lastSlashIndex > 0)
               {
                       parentPath = parentPath.substring(0, lastSlashIndex);
               }
               else
               {
                       parentPath = "/";
               }
               return parentPath;
       }

       //------------------------------------------------------------------
       // Id of the step of a step path
       // Assumption: The passed stepPath parameter is a valid step path.
       // For the special case of the root step path, STEP_ID_DEFAULT_VALUE is returned.
       //------------------------------------------------------------------
       public static int getLeafStepIdFromPath(String stepPath)
               throws AustinException
       {
               // The root path has no step chunk, so a default id is returned instead of throwing.
               // The leaf-workflow and root-workflow parsers below throw in this case instead.
               if (stepPath.equals("/")) {
                       return Checks.STEP_ID_DEFAULT_VALUE;
               }
               int lastMajorSepIndex   = stepPath.lastIndexOf("/");
               String deepestStepChunk = stepPath.substring (lastMajorSepIndex + 1);
               int minorSepIndex     = deepestStepChunk.indexOf(".");
               if (minorSepIndex < 0) {
                       throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_STEPPATH_SYNTAX_ERROR,new Object[] {deepestStepChunk,Integer.valueOf(minorSepIndex)}));
               }
               String deepestStepId    = deepestStepChunk.substring(minorSepIndex + 1);
               // Everything after the first '.' is parsed, so "17.26.1" fails with a
               // NumberFormatException.
               return Integer.parseInt(deepestStepId);
       }

       //------------------------------------------------------------------
       // Id of the workflow of a step path
       // Assumption: The passed stepPath parameter is a valid step path.
       // Special check is made for root estep path & a exception is thrown.
       //------------------------------------------------------------------
       public static int getLeafWflIdFromPath(String stepPath)
               throws AustinException
       {
               // The root path has no workflow chunk to read.
               if (stepPath.equals("/")) {
                       throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_STEPPATH_IS_ROOT_PATH));
               }
               int lastMajorSepIndex   = stepPath.lastIndexOf("/");
               String deepestStepChunk = stepPath.substring (lastMajorSepIndex + 1);
               int minorSepIndex     = deepestStepChunk.indexOf(".");
               if (minorSepIndex < 0) {
                       throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_STEPPATH_SYNTAX_ERROR,new Object[] {deepestStepChunk,Integer.valueOf(minorSepIndex)}));
               }
               String deepestStepWflId = deepestStepChunk.substring (0, minorSepIndex);
               return Integer.parseInt(deepestStepWflId);
       }

       //------------------------------------------------------------------
       // Id of the root workflow of a step path
       // Assumption: The passed stepPath parameter is a valid step path.
       // Special check is made for root estep path & a exception is thrown.
       //------------------------------------------------------------------
       public static int getRootWflIdFromPath(String stepPath)
               throws AustinException
       {
               if (stepPath.equals("/")) {
                       throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_STEPPATH_IS_ROOT_PATH));
               }
               int majorSepIndex       = stepPath.indexOf("/");
               int minorSepIndex       = stepPath.indexOf(".");
               // This takes the workflow id of the first chunk, between the leading '/' and the
               // first '.'. Example: "/4.12/9.23" gives 4.
               String rootWflId        = stepPath.substring (majorSepIndex + 1, minorSepIndex);
               return Integer.parseInt(rootWflId);
       }


       //------------------------------------------------------------------
       // Get the leaf step of the specified step path
       // Assumption: The passed stepPath parameter is a valid step path.
       //------------------------------------------------------------------
       public static IWorkflowStep getLeafStepFromPath(String stepPath)
               throws AustinException
       {
               //--------------------------------------------------------------
               // Extract the workflow from the path
               //--------------------------------------------------------------
               int lastMajorSepIndex = stepPath.lastIndexOf("/");
               // Unlike getLeafStepIdFromPath, "/" is not special-cased here; it fails the '.'
               // check and throws a syntax error.
               String deepestStepChunk = stepPath.substring (lastMajorSepIndex + 1);
               int minorSepIndex     = deepestStepChunk.indexOf(".");
               if (minorSepIndex < 0) {
                       throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_STEPPATH_SYNTAX_ERROR,new Object[] {deepestStepChunk, Integer.valueOf(minorSepIndex)}));
               }
               String deepestStepWflId   = deepestStepChunk.substring (0, minorSepIndex);
               String deepestStepId      = deepestStepChunk.substring(minorSepIndex + 1);


               int iStepWflId = Integer.parseInt(deepestStepWflId);
               int iStepId = Integer.parseInt(deepestStepId);
               IWorkflow stepWfl = Workflow.getById(iStepWflId);
               // Each call loads the workflow and the step afresh; nothing is cached.
               return AbstractStep.getById(stepWfl, iStepId);
       }

       //==================================================================
       //==================================================================
       //
       //
       //               Private data
       //
       //
       //==================================================================
       //==================================================================

       //**********************
       // Slots
       //*********************
       private GenWflSptStepPath m_pathDb       = null;
       /**
        * The cached step, filled on the first getStep call.
        */
       private IWorkflowStep m_step  = null;
       /**
        * Kept only for getPath and setPath. The id-path methods read the path row and never this
        * field.
        */
       private String m_path = null;
       
       //------------------------------------------------------------------------
       // Given a path specified as a string and a workflow context (needed to parse the string),
       // find and set the step path.
       //------------------------------------------------------------------------
       private void setTextPath(String path, int wflId)
           throws AustinException
        {
            // Throws if no row matches, so an instance built from a text path always has a path
            // row.
            m_pathDb = GenWflSptStepPathTable.getByTextPath(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                            this.getContext().getCompanyId(),
                                                            wflId,
                                                            path);
            if (null == m_pathDb) {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_PATH_NOT_FOUND,new Object[] {path}));
            }
            // The id form of the path is stored, not the text form the caller passed in.
            m_path = m_pathDb.getLeafStepPath();
        }


        //==================================================================
        // Test main
        //==================================================================
        public static void testPath(String path, int iSiblingStepId, int wflId)
                throws AustinException
        {
            IStepAtPath sap = null;
            sap = StepAtPath.getByIdPath(path);
            System.out.println("sap(" + path + ")=" + sap);
            System.out.println("getParentPath=" + StepAtPath.getParentPath(path));
            System.out.println("getLeafStepIdFromPath=" + StepAtPath.getLeafStepIdFromPath(path));
            System.out.println("getLeafWflIdFromPath=" + StepAtPath.getLeafWflIdFromPath(path));
            System.out.println("getRootWflIdFromPath=" + StepAtPath.getRootWflIdFromPath(path));
            
            // Root-path parsing throws before this line, because getLeafWflIdFromPath rejects "/".
            if (iSiblingStepId <= 0) {
                return;
            }

            // sap is null when the path has no stored row, and this line then fails.
            IWorkflow wfl = sap.getWorkflow();
            IWorkflowStep siblingStep = AbstractStep.getById(wfl, iSiblingStepId);
            IStepAtPath sibSap = sap.getSibling(siblingStep);
            System.out.println("sibling StepAtPath=" + sibSap);
            int id = sap.getId();
            System.out.println("id of original StepAtPath=" + id);
            IStepAtPath newSap = StepAtPath.getById(id);
            System.out.println("Original sap retrieved by id from db=" + newSap);
        }

        public static void main(String[] args)
                throws AustinException
        {
            AustinContext ctx = null;
            try {
                // Needs an initialized context, because every lookup reads the company id from the
                // current context.
                ctx = AustinContext.getInitializedContext("acme", "Admin");
            } catch (Exception e) {
                System.out.println("getInitializedContext failed: " + e);
                System.exit(0);
            }

            testPath("/", 0, 1);

            testPath("/2.6068", 30, 1);

            testPath("/24.82938", 82940, 1);
       }
}
