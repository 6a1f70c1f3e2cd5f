/*
 * Supplies a spell-check button as the work-list action widget. _init builds and labels the
 * button, subscribes this widget to its clicks asynchronously, and hands it to the superclass
 * before super._init() runs. It then disables and hides the button unless the locale is US, UK or
 * Canadian English and the spell_check setting is enabled. The alert and confirm builders and
 * applyAction add no message or action of their own.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;

import java.util.Locale;

public class SpellWidget extends WorkListActionWidget {

    public static final String copyright = "Licensed Material - Property of Examplesoft "
            + ", 5724-I68. Copyright Examplesoft Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

    private static Logger logger = Logger.getLogger(SpellWidget.class.getName()); 
    
    // widget property names    
    public static final IWidget.IPropertyName PROPERTY_COMMENT = new IWidget.PropertyName("comment");

    /**
     * Always false after construction; nothing shown here sets it to true.
     */
    protected boolean m_bDebug;
    public static final IWidget.IWidgetName WIDGET_WSPELLBTN = new IWidget.WidgetName("wSpellBtn", "SPLBTN", "rendering/ButtonWidget");
    
    /**
     * Stays null until _init has run.
     */
    private ButtonWidget wSpellBtn = null;

    /**
     * Constructor
     */
    public SpellWidget() {
        super();
        m_bDebug = false;
    }

    /**
     * init actions
     * 
     * @throws Exception
     */
    protected void _init() throws Exception {            
        wSpellBtn = (ButtonWidget) buildWidget(WIDGET_WSPELLBTN);
        wSpellBtn.setProperty( ButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SPELL_CHECK_ATTRIBUTES) );
        wSpellBtn.setProperty( ButtonWidget.PROPERTY_ACCESSKEY, "B" );
        wSpellBtn.setProperty( ButtonWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SPELL_CHECK_ATTRIBUTES_ON_THIS_PAGE));
        wSpellBtn.setProperty( ButtonWidget.PROPERTY_FONTSIZE, "8pt" );
        // Clicks on the button are reported back to this widget asynchronously.
        wSpellBtn.addAsyncListenerForProperty( this,ButtonWidget.PROPERTY_CLICKED);
       
        setWorkListActionWidget( wSpellBtn );

        super._init();
        
        Locale locale = AustinContext.getCurrentContext().getLocaleContext().getLocale();
        // Locale.equals compares language, country and variant, so a bare "en" or en_AU locale
        // counts as non-English here.
        boolean isEnglish = locale.equals(Locale.US) || locale.equals(Locale.UK) || locale.equals(Locale.CANADA);
        // A missing setting gives false, as does any value other than the exact lowercase "true",
        // such as "TRUE".
        boolean isSpellCheckOption = "true".equals(Configuration.getValue("spell_check"));
        // spell check is only offered for English locales when enabled in the configuration
        if (!(isEnglish && isSpellCheckOption))
        {
                // The button is both disabled and hidden, so it can neither be seen nor used.
                wSpellBtn.setProperty(ButtonWidget.PROPERTY_ENABLED,false);
                wSpellBtn.setProperty( ButtonWidget.PROPERTY_VISIBLE,false);
        }
        
        // Set whether or not the button was hidden above.
        wSpellBtn.setProperty(ButtonWidget.PROPERTY_SUBMIT_ALTERNATE,"spellCheckAll()");
    }

    /**
     * Build alert message for invalid work page set
     */
    protected String buildAlertMsgForInvalidWorkList() throws Exception {
        // An empty string is returned.
        String alertForInvalidWorkList = "";
        
        return alertForInvalidWorkList;
    }
    
    /**
     * Build confirm request message
     */
    protected String _buildConfirmMsg() throws Exception {        
        // Returns null.
        String sComment = null;
        
        return sComment;
    }

    /**
     * Apply action on widgets in work page set
     */
    protected void applyAction() throws Exception {
    }

}
