package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

/*
 * Class representing one row of queue
 */
public class GenEvtQueQueue implements Cloneable 
{
	public static final GenEvtQueQueue[] EMPTY_ARRAY = new GenEvtQueQueue[0];
	
	// Fields
    protected int m_id = -1;
    protected int m_userId = -1;
    protected int m_cmpId = -1;
    protected String m_eventName = "";
    /**
     * The only field that may stay null; toString prints it as "null".
     */
    protected Date m_timeStamp = null;
    protected String m_message = "";
    protected String m_params = "";

    /**
     * Creates an object of GenEvtQueQueue
     * @see GenEvtQueQueue
     */
    public GenEvtQueQueue() {
    }
    
    /**
     * Creates an object of GenEvtQueQueue
     * @see GenEvtQueQueue
     */
    public GenEvtQueQueue(int id, int userId, int cmpId, String eventName, Date timeStamp, String message, String params) {
        m_id = id;
        m_userId = userId;
        m_cmpId = cmpId;
        // Null strings become "" and are then passed through checkStringLength with limits of 200
        // and 4000, matching the varchar sizes of the event name and text columns.
        m_eventName = (null == eventName ? "" : eventName);
        m_eventName = StringUtils.checkStringLength(m_eventName, 200);
        m_timeStamp = timeStamp;
        m_message = (null == message ? "" : message);
        m_message = StringUtils.checkStringLength(m_message, 4000);
        m_params = (null == params ? "" : params);
        m_params = StringUtils.checkStringLength(m_params, 4000);
    }
    
    /**
     * This method returns the value of the 'id' attribute
     */
    public int getId() {
        return m_id;
    }
    
    /**
     * This method sets the value of the 'id' attribute 
     * @param id   a value for the id attribute
     */
    public void setId(int id) {
		m_id = id;
	}
	
	
    /**
     * This method returns the value of the 'userId' attribute
     */
    public int getUserId() {
        return m_userId;
    }
    
    /**
     * This method sets the value of the 'userId' attribute 
     * @param userId   a value for the userId attribute
     */
    public void setUserId(int userId) {
		m_userId = userId;
	}
	
	
    /**
     * This method returns the value of the 'cmpId' attribute
     */
    public int getCmpId() {
        return m_cmpId;
    }
    
    /**
     * This method sets the value of the 'cmpId' attribute 
     * @param cmpId   a value for the cmpId attribute
     */
    public void setCmpId(int cmpId) {
		m_cmpId = cmpId;
	}
	
	
    /**
     * This method returns the value of the 'eventName' attribute
     */
    public String getEventName() {
        return m_eventName;
    }
    
    /**
     * This method sets the value of the 'eventName' attribute 
     * @param eventName   a value for the eventName attribute
     */
    public void setEventName(String eventName) {
		// Unlike the constructor, the setters do not turn null into "", so a null passed here goes
		// straight to checkStringLength.
		m_eventName = eventName;
		m_eventName = StringUtils.checkStringLength(m_eventName, 200);
	}
	
	
    /**
     * This method returns the value of the 'timeStamp' attribute
     */
    public Date getTimeStamp() {
        return m_timeStamp;
    }
    
    /**
     * This method sets the value of the 'timeStamp' attribute 
     * @param timeStamp   a value for the timeStamp attribute
     */
    public void setTimeStamp(Date timeStamp) {
		m_timeStamp = timeStamp;
	}
	
	
    /**
     * This method returns the value of the 'message' attribute
     */
    public String getMessage() {
        return m_message;
    }
    
    /**
     * This method sets the value of the 'message' attribute 
     * @param message   a value for the message attribute
     */
    public void setMessage(String message) {
		m_message = message;
		m_message = StringUtils.checkStringLength(m_message, 4000);
	}
	
	
    /**
     * This method returns the value of the 'params' attribute
     */
    public String getParams() {
        return m_params;
    }
    
    /**
     * This method sets the value of the 'params' attribute 
     * @param params   a value for the params attribute
     */
    public void setParams(String params) {
		m_params = params;
		m_params = StringUtils.checkStringLength(m_params, 4000);
	}
	
	

	public String toString() {
        StringBuilder tmpSB = new StringBuilder();
        tmpSB.append("<== object 'GenEvtQueQueue'\n");
        tmpSB.append("    m_id = '").append((m_id)).append("'\n");
        tmpSB.append("    m_userId = '").append((m_userId)).append("'\n");
        tmpSB.append("    m_cmpId = '").append((m_cmpId)).append("'\n");
        tmpSB.append("    m_eventName = '").append((m_eventName)).append("'\n");
        tmpSB.append("    m_timeStamp = '").append((m_timeStamp)).append("'\n");
        tmpSB.append("    m_message = '").append((m_message)).append("'\n");
        tmpSB.append("    m_params = '").append((m_params)).append("'\n");
        tmpSB.append("==>\n");
        return tmpSB.toString();
 	}
 	
    /**
     * Shallow copy: the Date is shared with the original, so changing it through one object
     * affects both.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
