/*
 * Describes an event type by id and resolves its display name through the current context's
 * message resources; unlike the group bean, the type is set per instance in the constructor.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.INamed;

public class EventTypeBean implements INamed
{

    public String eventTypeId;
    public String eventName;
    public String type;

    public EventTypeBean()
    {
        type = AvailableBeanTypes.TYPE_EVENT_TYPE;
    }

    public String getType()
    {
        return type;
    }

    public String getName()
    {
        return eventName;
    }

    public void getById(String id)
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        this.eventTypeId = id;
        String eventMessageKey;
        // The id "-1" is handled apart from the table and gets the generic error message
        // description.
        if (id.equals("-1"))
        {
            this.eventName = ctx.getErrorMessageDescription(ResourceList.getId("GENERIC_ERROR_MESSAGE"));
        }
        else
        {
            // Other ids index EventXML.eventDesc directly; for example, "3" reads eventDesc[3] and
            // uses it as a resource key.
            eventMessageKey = EventXML.eventDesc[Integer.parseInt(id)];
            this.eventName = ctx.getMessage(ResourceList.getId(eventMessageKey));
        }
    }
}
