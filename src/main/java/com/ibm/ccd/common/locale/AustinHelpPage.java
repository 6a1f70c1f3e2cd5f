package com.ibm.ccd.common.locale;

import java.util.ArrayList;

/**
 * Represents an application  Help page.
 */
public class AustinHelpPage extends AustinPage {

    public static final String copyright = "Licensed Material - Property of Example , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/locale/AustinHelpPage.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    private boolean _root; // true if this page is root of help tree

    private ArrayList _parents = new ArrayList(); // array of AustinHelpPage

    private ArrayList _children = new ArrayList(); // array of AustinHelpPage


    // INTERFACE METHODS
    /**
     * Constructor.
     * @param intRef
     * @param id
     * @param url
     * @param name
     * @param title
     * @param desc
     * @param root "yes" if this page is the root of the help tree
     */
    AustinHelpPage(int intRef, String id, String url, String name, String title, String desc, String root) {
        super(intRef, id, url, name, title, desc);
        // Only the exact lowercase "yes" marks a root; a null root throws NullPointerException.
        _root = root.equals("yes");
    }

    public boolean isRoot() {
        return _root;
    }

    /**
     * Links both ways at once: this page is added to the parent's children and the parent to this
     * page's parents. Calling it twice makes duplicate entries, and a page may end up with several
     * parents.
     */
    public void setParent(AustinHelpPage parent) {
        parent.addChild(this);
        this.addParent(parent);
    }

    private void addChild(AustinHelpPage c) {
        _children.add(c);
    }

    private void addParent(AustinHelpPage p) {
        _parents.add(p);
    }

    public ArrayList getChildren() {
        return _children;
    }

    // is "c" this page or found among its descendants?
    public boolean isParent(AustinHelpPage c) {
        if (c == null) {
            return false;
        }
        if (_id.equals(c.getId())) {
            return true;
        }

        if (_children.size() > 0) {
            for(int i = 0; i < _children.size(); i++) {
                boolean ret = ((AustinHelpPage)_children.get(i)).isParent(c);
                if (ret == true) {
                    return true;
                }
            }
        }

        return false;
    }

}
