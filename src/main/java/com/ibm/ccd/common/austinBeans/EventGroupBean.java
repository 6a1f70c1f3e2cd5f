/*
 * Describes an event group by the numeric id it was loaded with, and takes its display name from
 * the EventXML group tables; getById fills both fields, and the shared type constant is set once
 * in the static initializer.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;

public class EventGroupBean implements INamed
{
    public String groupId;
    public String groupName;
    private static final String type;

    public EventGroupBean()
    {
    }

    public String getType()
    {
        return type;
    }

    public String getName()
    {
        return groupName;
    }

    public String getId()
    {
        return groupId;
    }

    public void getById(String id)
    {
        groupId = id;
        // Parsing runs outside the try, so a non-numeric id throws NumberFormatException rather
        // than reaching the fallback.
        int indexValue = Integer.parseInt(id);
        try
        {
            AustinContext ctx = AustinContext.getCurrentContext();
            String groupNameIndex = EventXML.groupsIndex[indexValue];
            this.groupName = ctx.getMessage(ResourceList.getId(groupNameIndex));
        }
        catch (Exception e)
        {
            // fall back to the untranslated group name
            this.groupName = EventXML.groups[indexValue];
        }
    }

    public void getById(String id, String strCheckLocale)
    {
        groupId = id;
        int indexValue = Integer.parseInt(id);
        // Localizes the raw group name for the given locale instead of going through the context's
        // resource ids.
        groupName = StringUtils.getLocalizedMsg(strCheckLocale, EventXML.groups[indexValue], "~~");
    }

    static
    {
        type = AvailableBeanTypes.TYPE_EVENT_GROUP;
    }
}
