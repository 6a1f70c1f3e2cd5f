/*
 * Combines several validators into one JavaScript expression. Each is rendered in the order added,
 * and the parts are joined with + "" +, so the expression evaluates to the concatenation of their
 * values. With no validators, render appends nothing.
 */
package com.ibm.ccd.common.web.webobjects.validators;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
 * AggregateCtrlValidator class
 */
public class AggregateCtrlValidator implements IInputValidator
{

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/web/webobjects/validators/AggregateCtrlValidator.java#1 $";

    private static final String cvsTagName = "$Name:  $";

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. "
            +
            "Copyright Example Corp. 2000, 2007 - All Rights Reserved. US "
            + "Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Holds the validators in insertion order; duplicates are kept and each is rendered.
     */
    private List _validators;

    public AggregateCtrlValidator()
    {

        _validators = new ArrayList();

    }

    public void addValidator(IInputValidator inputValidator)
    {

        _validators.add(inputValidator);

    }

    public void render(StringBuffer buf)
    {

        Iterator it = _validators.iterator();

        // Makes the separator go only between parts, so three validators A, B, C give A + "" + B +
        // "" + C.
        boolean first = true;

        while (it.hasNext())
        {

            if (first)
            {

                first = false;

            } else
            {

                // joins the rendered validator expressions as a JS string concatenation
                buf.append(" + \"\" + ");

            }

            IInputValidator validator = (IInputValidator) it.next();

            validator.render(buf);

        }

    }

}
