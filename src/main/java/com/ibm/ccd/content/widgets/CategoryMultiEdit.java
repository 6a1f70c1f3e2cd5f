/*
 * Category version of the multi-edit widget. It inherits all behaviour from ItemMultiEdit and
 * changes only the grid widget name it supplies, and it traces its constructor and that method
 * when WPCAllTracing.ajc$if_1() is true.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.rendering.interfaces.IWidget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Overrides a single hook, getMultiEditGridWN, to swap the grid used for editing.
 */
public class CategoryMultiEdit extends ItemMultiEdit
{
    public static final String copyright = 
        "Licensed Material - Property of Examplesoft , " + "5724-I68. Copyright Examplesoft 2000, 2007 - All Rights Reserved. US "
                + "Government Users Restricted Rights - Use, duplication or disclosure "
                + "restricted by GSA ADP Schedule Contract with Examplesoft.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/content/widgets/CategoryMultiEdit.java#1 $";

    private static final String cvsTagName = "$Name:  $";

    private static Logger logger = Logger.getLogger(CategoryMultiEdit.class.getName());

    /**
     * Grid widget descriptor naming the "wMultiEditGrid" widget with key "MEG", backed by
     * "content/CategoryMultiEditGrid".
     */
    public static final IWidget.IWidgetName WIDGET_WMULTIEDITGRID =
            new IWidget.WidgetName("wMultiEditGrid", "MEG", "content/CategoryMultiEditGrid");

    /**
     * Tracing descriptors for the constructor and for getMultiEditGridWN, built once in the static
     * block.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;

    static {
        Factory factory = new Factory("CategoryMultiEdit.java", CategoryMultiEdit.class);
        ajc$tjp_0 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1", "com.ibm.ccd.content.widgets.CategoryMultiEdit", "", "", ""), 21);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "getMultiEditGridWN", "com.ibm.ccd.content.widgets.CategoryMultiEdit",
                "", "", "", "com.ibm.ccd.rendering.interfaces.IWidget$IWidgetName"), 41);
    }

    /**
     * Beyond the optional tracing call, construction is left entirely to ItemMultiEdit.
     */
    public CategoryMultiEdit() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_0, this, this));
        }
    }

    /**
     * Always returns the same static descriptor, so every instance uses the category grid. The
     * result is also passed to the after-returning trace.
     */
    @Override
    protected IWidget.IWidgetName getMultiEditGridWN() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_1, this, this));
        }
        IWidget.IWidgetName name = WIDGET_WMULTIEDITGRID;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(name, ajc$tjp_1);
        }
        return name;
    }
}
