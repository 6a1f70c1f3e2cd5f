/*
 * Holds static helpers for selecting a rule. The two display methods only return placeholder text,
 * and getSequence picks the next step of a sequence from the request's doit parameter.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectRule {

    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectRule.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    public SelectRule() {
    }

    /**
     * Returns a fixed placeholder string and builds no markup.
     */
    static public String displayFullSelect() {
        String ret = "not implemented...";

        return ret;
    }

    static public String displaySelect() {
        String ret = "not implemented...";

        return ret;
    }

    /**
     * Returns sequence for a commit, sequence - 1 for an add or delete, and current otherwise,
     * including when doit is absent and defaults to "-1". For example, with current 2 and sequence
     * 5, an add returns 4 and a commit returns 5.
     */
    static public int getSequence( int current, int sequence, HttpServletRequest request ) throws AustinException {
        String doit = StringUtils.checkString( request.getParameter( "doit" ), "-1" );

        if (doit.equals( "rule_edit_form_commit" )) {
            return sequence;
        }
        if (doit.equals( "rule_edit_form_add" ) || doit.equals( "rule_edit_form_del" )) {
            return sequence - 1;
        }

        return current;
    }
}
