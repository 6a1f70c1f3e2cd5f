/*
 * Builds JavaScript source text that describes a workflow's steps for a browser page.
 * getDefineStepsFunction reads the workflow's union step map, where each text path maps to its
 * step and each "/" + text path maps to an id path. It makes two passes over that map: the first
 * declares a step_object variable for every visible step, and the second emits set_next_step calls
 * that wire each exit value to its target variables, crossing nested sub-workflow boundaries
 * through getNextStepTxtPaths. For a collaboration area, getItmCountFunction adds set_extra_info
 * calls carrying per-step entry counts from a database query and a flag saying whether the current
 * user may open the step. getInitStepsFunction wraps the result in a define_steps() function.
 */
package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.workflow.common.steps.FailureStep;
import com.ibm.ccd.workflow.common.steps.FixitStep;
import com.ibm.ccd.workflow.common.steps.NestedWorkflowStep;
import com.ibm.ccd.workflow.common.steps.SuccessStep;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class WorkflowGuiUtils {

    public static final String copyright = "Licensed Material - Property of Acme Vendor , 5724-I68. Copyright Acme Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Vendor.";

    /**
     * Shared by every method here; it only writes the generated script text at debug level.
     */
    private static Logger logger = Logger.getLogger( WorkflowGuiUtils.class.getName() );

    public WorkflowGuiUtils() {
    	
    }

    /**
     * This function is used to get the definitions of collaboration area
     * workflow step objects.
     *
     * The defineStepsFunction function is following format:
     *    step_OBJECT_TEXT_PATH
     *
     * The itmCountFunction function is following format:
     *    step_OBJECT_TEXT_PATH.set_extra_info(ITEM_COUNT, STEP_PATH_ID, true/false)
     */
    public static String getInitStepsFunction( ICollaborationArea ca ) {
        // Step definitions are appended before the item-count calls because each set_extra_info
        // line calls a method on a step_ variable declared by the definition block.
        return new StringBuilder()
            .append( "function define_steps()\n" )
            .append( "{\n" )
            .append( getDefineStepsFunction( ca.getWorkflow() ) )
            .append( "\n" )
            .append( getItmCountFunction( ca ) )
            .append( "}\n" )
            .toString();
    }

    /**
     * Variant without a collaboration area: the body holds only step declarations and wiring, with
     * no entry counts or view flags.
     */
    public static String getInitStepsFunction( IWorkflow wfl ) {
        return new StringBuilder()
            .append( "function define_steps()\n" )
            .append( "{\n" )
            .append( getDefineStepsFunction( wfl ) )
            .append( "}\n" )
            .toString();
    }

    /**
     * Escape the text to be placed inside Javascript.
     */
    private static String escapeForJS( String sTxt ) {
        if ( sTxt == null ) {
            return null;
        }
        // The extra 16 characters leave room for a few escapes, since most escapes grow one
        // character into two or six.
        StringBuilder sb = new StringBuilder( sTxt.length() + 16 );
        for ( int i = 0; i < sTxt.length(); i++ ) {
            char c = sTxt.charAt( i );
            // Each character is escaped so the text can sit inside a single- or double-quoted
            // JavaScript string literal. The characters <, > and & become unicode escapes so that,
            // inside an inline script, they cannot close the script tag or start an HTML entity.
            // U+2028 and U+2029 are escaped because older JavaScript engines treat them as line
            // terminators inside string literals.
            switch ( c ) {
                case '\\': sb.append( "\\\\" ); break;
                case '\'': sb.append( "\\'" ); break;
                case '"': sb.append( "\\\"" ); break;
                case '\n': sb.append( "\\n" ); break;
                case '\r': sb.append( "\\r" ); break;
                case '\t': sb.append( "\\t" ); break;
                case '<': sb.append( "\\u003c" ); break;
                case '>': sb.append( "\\u003e" ); break;
                case '&': sb.append( "\\u0026" ); break;
                case '\u2028': sb.append( "\\u2028" ); break;
                case '\u2029': sb.append( "\\u2029" ); break;
                default:
                    if ( c < 0x20 ) {
                        String sHex = Integer.toHexString( c );
                        sb.append( "\\u" );
                        for ( int p = sHex.length(); p < 4; p++ ) {
                            sb.append( '0' );
                        }
                        sb.append( sHex );
                    } else {
                        sb.append( c );
                    }
            }
        }
        return sb.toString();
    }

    /**
     * Returns an empty string when the area is null or when any step below throws; otherwise it
     * returns one set_extra_info line per row the query returns.
     */
    private static String getItmCountFunction( ICollaborationArea ca ) {

        StringBuffer sb = new StringBuffer( 5000 );
        if ( ca != null ) {

            IWorkflow wfl = ca.getWorkflow();

            try {

                AustinContext ctx = AustinContext.getCurrentContext();
                String sUserName = ctx.getSecurityContext().getUsername();
                // This area-wide performer flag is ORed with the per-step performer check further
                // down, so a performer for the whole area may view every step.
                boolean bIsUserPerformerForColArea = CollaborationArea.isUserPerformer( sUserName, ca.getId() );

                // If getUnionOfAllStepInfo throws, the empty map stays in place, which leaves the
                // step list below empty.
                HashMap mapPathToStep = new HashMap();
                try {
                    mapPathToStep = wfl.getUnionOfAllStepInfo();
                } catch ( Exception ex ) {
                }

                // calculate all the leaf step id paths for the select later on
                StringBuffer sbStepList = new StringBuffer( 5000 );
                {
                    boolean bFirst = true;
                    for ( Iterator it = mapPathToStep.entrySet().iterator(); it.hasNext(); ) {
                        Map.Entry entry = ( Map.Entry ) it.next();
                        String sKey = ( String ) entry.getKey();
                        // Keys starting with "/" are the lookup entries that hold id paths, so
                        // only the text-path keys are counted as steps.
                        if ( !isKeyTxtpath( sKey ) ) {
                            continue;
                        }
                        IWorkflowStep step = ( IWorkflowStep ) entry.getValue();
                        // Hidden steps are left out of the query list, so they get no
                        // set_extra_info line.
                        if ( !isValidGUIStep( wfl, step ) ) {
                            continue;
                        }
                        String sTxtPath = sKey;
                        // The query matches on the id path, so the list is built from quoted id
                        // paths, for example 'p1','p2'.
                        String sIdPath = ( String ) mapPathToStep.get( "/" + sTxtPath );
                        if ( !bFirst ) {
                            sbStepList.append( "," );
                        }
                        sbStepList.append( "'" + sIdPath + "'" );
                        bFirst = false;
                    }
                }

                // For each listed leaf step, the query returns its id, id path, text path and,
                // through a correlated subquery, the number of entries on that step for this
                // company and collaboration area.
                String sQuery = new StringBuilder()
                    .append( "select spt_id, spt_leaf_step_path, spt_leaf_step_text_path, (select count(*) from cae where cae_step_path_id = spt_id and cae_cmp_id = " )
                    .append( ctx.getCompanyId() )
                    .append( " and cae_ca_id = " ).append( ca.getId() ).append( ")\n" )
                    .append( "from spt " )
                    .append( "\nwhere spt_cmp_id = " ).append( ctx.getCompanyId() )
                    .append( "\nand spt_leaf_step_path in (" ).append( sbStepList.toString() ).append( ")" )
                    .toString();
                // Each result row is an array of strings, with columns in the order they were
                // selected.
                String[][] res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery( sQuery );
                if ( res != null ) {
                    for ( int i = 0; i < res.length; i++ ) {

                        String[] oneRow = res[i];
                        // An id that cannot be parsed defaults to -1, so the row is skipped below;
                        // a count that cannot be parsed defaults to 0.
                        int iSptId = StringUtils.checkInt( oneRow[0], -1 );
                        String sIdPath = oneRow[1];
                        String sTxtPath = oneRow[2];
                        int iCount = StringUtils.checkInt( oneRow[3], 0 );

                        if ( -1 == iSptId ) {
                            continue;
                        }


                        boolean bHasEntries = iCount > 0;
                        // bCanAddEntries = true when the step allows entries
                        // false when no entries are allowed
                        IWorkflowStep step = ( IWorkflowStep ) mapPathToStep.get( sTxtPath );
                        boolean bCanAddEntries = step.getAddEntriesFlag();
                        boolean bIsPerformer = step.isUserPerformer( sUserName ) || bIsUserPerformerForColArea;

                        // click if you are a performer and there are or will be entries for this step
                        boolean bView = bIsPerformer && ( bHasEntries || bCanAddEntries );

                        // This produces a line such as step_X.set_extra_info(3, 17, true); where X
                        // is the id path converted by getTxtIdFromIdPath, matching the variable
                        // declared by getDefineStepsFunction.
                        sb.append( "step_" ).append( getTxtIdFromIdPath( sIdPath ) )
                                .append( ".set_extra_info(" ).append( iCount ).append( ", " )
                                .append( iSptId ).append( ", " )
                                .append( bView )
                                .append( ");\n" );
                    }
                }

            } catch ( Exception ex ) {
            }
        }
        logger.debug( "itmCountFunction=" + sb.toString() );
        return sb.toString();
    }

    /**
     * This function is used to get the definitions of collaboration area
     * workflow step objects.
     *
     * The defineStepsFunction function is following format:
     *    var step_OBJECT_TEXT_PATH = new step_object('OBJECT_TEXT_PATH', 'TYPE', 'NAME', 'DESCRIPTION');
     *    step_OBJECT_TEXT_PATH.set_next_step('EXIT_VALUE', [step_OBJECT_TEXT_PATH, step_OBJECT_TEXT_PATH]);
     */
    public static String getDefineStepsFunction( IWorkflow wfl ) {

        // Returns an empty string for a null workflow; for a workflow whose step info throws, it
        // returns only a newline.
        StringBuffer sb = new StringBuffer( 5000 );
        if ( wfl != null ) {

            HashMap mapPathToStep = new HashMap();
            try {
                mapPathToStep = wfl.getUnionOfAllStepInfo();
            } catch ( Exception ex ) {
            }

            // create the steps first
            for ( Iterator it = mapPathToStep.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry entry = ( Map.Entry ) it.next();
                String sKey = ( String ) entry.getKey();
                if ( !isKeyTxtpath( sKey ) ) {
                    continue;
                }
                IWorkflowStep step = ( IWorkflowStep ) entry.getValue();
                if ( !isValidGUIStep( wfl, step ) ) {
                    continue;
                }
                String sTxtPath = sKey;
                String sIdPath = ( String ) mapPathToStep.get( "/" + sTxtPath );
                // The variable name and the first constructor argument come from the id path,
                // while the name argument is the escaped text path.
                String sTxtId = getTxtIdFromIdPath( sIdPath );

                String sJSDesc = escapeForJS( step.getDesc() );
                // The type argument is the lowercased database value of the step type.
                String sJSType = escapeForJS( step.getStepType().db ).toLowerCase();
                String sJSName = escapeForJS( sTxtPath );
                sb.append( "var step_" ).append( sTxtId )
                        .append( " = new step_object('" ).append( sTxtId )
                        .append( "', '" ).append( sJSType )
                        .append( "', '" ).append( sJSName )
                        .append( "', '" ).append( sJSDesc )
                        .append( "');\n" );
            }
            // Every variable is declared in the first pass so that wiring in this second pass can
            // refer to any step, whatever the map's iteration order.
            sb.append( "\n" );
            // wire them together
            for ( Iterator it = mapPathToStep.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry entry = ( Map.Entry ) it.next();
                String sKey = ( String ) entry.getKey();
                if ( !isKeyTxtpath( sKey ) ) {
                    continue;
                }
                IWorkflowStep step = ( IWorkflowStep ) entry.getValue();
                if ( !isValidGUIStep( wfl, step ) ) {
                    continue;
                }
                String sTxtPath = sKey;
                String sIdPath = ( String ) mapPathToStep.get( "/" + sTxtPath );
                String sTxtId = getTxtIdFromIdPath( sIdPath );

                // loop thru exit values and display the next pointers for those exit values
                Set setExitValues = step.getExitValues();
                // Each exit value gets its own set_next_step call, even when it resolves to no
                // targets, which gives an empty list "[]".
                for ( Iterator i = setExitValues.iterator(); i.hasNext(); ) {
                    String sExitValue = ( String ) i.next();

                    Set setNextStepPaths = getNextStepTxtPaths( sTxtPath, sExitValue, mapPathToStep, wfl );
                    StringBuffer sbStepList = new StringBuffer( 500 );
                    boolean bFirst = true;
                    for ( Iterator k = setNextStepPaths.iterator(); k.hasNext(); ) {
                        String sDestTxtPath = ( String ) k.next();
                        // Targets are converted from text path to id path through the "/" lookup
                        // entry; a target with no such entry is dropped from the list.
                        String sDestIdPath = ( String ) mapPathToStep.get( "/" + sDestTxtPath );

                        if ( sDestIdPath != null ) {
                            if ( !bFirst ) {
                                sbStepList.append( ", " );
                            }
                            sbStepList.append( "step_" ).append( getTxtIdFromIdPath( sDestIdPath ) );
                            bFirst = false;
                        }
                    }
                    // This emits a line such as step_A.set_next_step('OK', [step_B, step_C]);
                    sb.append( "step_" ).append( sTxtId )
                            .append( ".set_next_step('" ).append( escapeForJS( sExitValue ) )
                            .append( "', [" ).append( sbStepList )
                            .append( "]);\n" );
                }
            }
        }
        logger.debug( "defineStepsFunction=" + sb.toString() );
        return sb.toString();
    }

    /**
     * get the text path of the parent IWorkflow
     */
    private static String getParentTxtPath( String sTxtPath ) {
        // For example, "flow/sub/Success" gives "flow/sub", and a path with no slash gives "".
        int iIndex = sTxtPath.lastIndexOf( '/' );
        String sParentTxtPath = "";
        if ( iIndex != -1 ) {
            sParentTxtPath = sTxtPath.substring( 0, iIndex );
        }
        return sParentTxtPath;
    }

    /**
     * finds the next step(s) from this step.
     */
    private static Set getNextStepTxtPaths( String sTxtPath, String sExitValue, Map mapPathToStep, IWorkflow rootWfl ) {
        // Next-step names are relative to a workflow level, so they are joined onto the parent
        // text path of this step.
        IWorkflowStep step = ( IWorkflowStep ) mapPathToStep.get( sTxtPath );
        String sTxtPathForNextSteps = getParentTxtPath( sTxtPath );
        Set setNextSteps = null;
        // if hitting the success step of a sub-workflow
        if ( ( step instanceof SuccessStep ) && step.getWorkflow() != rootWfl ) {
            NestedWorkflowStep nestedWorkflowstep = ( NestedWorkflowStep ) mapPathToStep.get( sTxtPathForNextSteps );
            setNextSteps = nestedWorkflowstep.getNextStepsForExitValue( WorkflowStepExitValueEnum.SUCCESS_ENUM.db );
            // now, take out the "/success" .. and take in the parent flow
            sTxtPathForNextSteps = getParentTxtPath( sTxtPathForNextSteps );
        } // if hitting the failure step of a sub-workflow
        else if ( ( step instanceof FailureStep ) && step.getWorkflow() != rootWfl ) {
            NestedWorkflowStep nestedWorkflowstep = ( NestedWorkflowStep ) mapPathToStep.get( sTxtPathForNextSteps );
            setNextSteps = nestedWorkflowstep.getNextStepsForExitValue( WorkflowStepExitValueEnum.FAILURE_ENUM.db );
            // now, take out the "/failure" .. and take in the parent flow
            sTxtPathForNextSteps = getParentTxtPath( sTxtPathForNextSteps );
        } // not interested in hitting success/failure step in sub-flow ( where success of current
        // sub-workflow is concerned )
        else {
            // Any other step uses its own targets for the given exit value, resolved as siblings
            // under its parent path.
            setNextSteps = step.getNextStepsForExitValue( sExitValue );
        }
        // resolve the set of next-steps as textpaths
        // ( the NestedWorkflowStep offers the initial step only )
        Set setNextStepPaths = new HashSet();

        for ( Iterator k = setNextSteps.iterator(); k.hasNext(); ) {
            String sStepName = ( String ) k.next();
            // A slash is added unless the base already ends with one or is empty. For example,
            // base "" with name "Review" gives "Review", and base "flow" gives "flow/Review".
            String sDestStepPath = ( sTxtPathForNextSteps.endsWith( "/" ) || sTxtPathForNextSteps == "" ) ? sTxtPathForNextSteps + sStepName : sTxtPathForNextSteps + "/" + sStepName;
            IWorkflowStep destStep = ( IWorkflowStep ) mapPathToStep.get( sDestStepPath );
            
            //check for wires to nested flows
            if ( destStep instanceof NestedWorkflowStep ) {
            	setNextStepPaths.add( sDestStepPath + "/" + Workflow.DEFAULT_INITIAL_STEP_NAME );
            	continue;
            }
            
            setNextStepPaths.add( sDestStepPath );
        }
        // Because a HashSet is used, duplicate targets collapse into one and the order of the
        // returned paths is not fixed.
        return setNextStepPaths;
    }

    private static String getTxtIdFromIdPath( String sIdPath ) {
        // The id path becomes part of a JavaScript identifier: each "/" turns into "__" and each
        // "." into "_", so "a/b.c" becomes "a__b_c".
        String sId = StringUtils.replaceString( sIdPath, "/", "__" );
        sId = StringUtils.replaceString( sId, ".", "_" );
        return sId;
    }

    /**
     * determine whether an entry in the leaf step list (key text_path -> step,
     * key "/" + text_path -> id_path) is a key entry (as opposed to value
     * redundant for lookup in javascript)
     */
    private static boolean isKeyTxtpath( String sIdPath ) {
        // Returns false for null and for keys beginning with "/", which are the id-path lookup
        // entries rather than step entries.
        return ( sIdPath != null && sIdPath.charAt( 0 ) != '/' );
    }

    /**
     * Nested workflow steps and fixit steps that belong to a sub-workflow
     * are hidden from the user.
     */
    private static boolean isValidGUIStep( IWorkflow wfl, IWorkflowStep step ) {
        // Nested workflow steps are always hidden. Fixit steps are hidden only when they belong to
        // a workflow other than the one passed in, so the root workflow's own fixit step stays
        // visible.
        if ( step instanceof NestedWorkflowStep ) {
            return false;
        } else if ( ( step instanceof FixitStep ) && ( step.getWorkflow() != wfl ) ) {
            return false;
        }
        return true;
    }

}
