/*
 * Reads an XML file and turns each "template" child of the root into a MessageFormat, keyed by the
 * template's name attribute. Before compiling, the text is rewritten so that literal braces
 * survive, [[n]] markers become MessageFormat arguments, and placeholder words become CDATA
 * delimiters again.
 */
package com.ibm.ccd.common.util;

import java.text.MessageFormat;
import java.util.HashMap;

public class TemplateLoader {
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/TemplateLoader.java#1 $"; //$NON-NLS-1$
    private static final String cvsTagName = "$Name$"; //$NON-NLS-1$

    public static HashMap loadTemplates(String sFileName)
        throws Exception {
        HashMap hmTemplates = new HashMap();

        //Read in
        AustinReader ar = new AustinReader(sFileName);

        //Convert to DOM and create AustinNodes
        AustinNode body = new AustinNode(XMLUtils.read(ar, false).getDocumentElement());

        AustinNode[] anTemplates = body.getNodes("template"); //$NON-NLS-1$

        // HashMap.put replaces earlier entries, so when two templates share a name, the later one
        // in document order wins.
        for (int i = 0; i < anTemplates.length; i++) {
            String sTemplateName = anTemplates[i].getValue("@name"); //$NON-NLS-1$
            MessageFormat mf = new MessageFormat(makeMessageFormatTemplate(anTemplates[i].getValue()));
            hmTemplates.put(sTemplateName, mf);
        }

        return hmTemplates;
    }

    private static String makeMessageFormatTemplate(String s) {
        //replace "{" with "'{'" and "}" with "'}'"
        String sReplaced = StringUtils.replaceString(s, "{", "'{'"); //$NON-NLS-1$ //$NON-NLS-2$
        sReplaced = StringUtils.replaceString(sReplaced, "}", "'}'"); //$NON-NLS-1$ //$NON-NLS-2$

        //put back numeric arguments
        sReplaced = StringUtils.replaceString(sReplaced, "[[", "{"); //$NON-NLS-1$ //$NON-NLS-2$
        sReplaced = StringUtils.replaceString(sReplaced, "]]", "}"); //$NON-NLS-1$ //$NON-NLS-2$
        //restore CDATA markers
        sReplaced = StringUtils.replaceString(sReplaced, "___START___CDATA___", "<![CDATA["); //$NON-NLS-1$ //$NON-NLS-2$
        sReplaced = StringUtils.replaceString(sReplaced, "___END___CDATA___", "]]>"); //$NON-NLS-1$ //$NON-NLS-2$

        return sReplaced;
    }

    public TemplateLoader() {
    }
}
