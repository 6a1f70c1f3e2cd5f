/*
 * Part of the stand-in for the JMS classes of the message-queue client library (see
 * MQQueueConnectionFactory): a text message, made by a session or read back from a queue folder.
 * Messages put by the stand-in's MQ classes are read as text in their character set, with
 * JMSMessageID and JMSCorrelationID given as "ID:" and the id in hex. Property values follow the
 * JMS conversion rules.
 */
package com.ibm.mq.jms;

import com.ibm.mq.QueueFiles;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MessageFormatException;
import javax.jms.TextMessage;

class MQTextMessage implements TextMessage {

    /** Extra header keys the JMS classes store beside the MQ ones. */
    static final String CORRELATION_TEXT = "JMSCorrelationID", TYPE = "JMSType", PROPERTY = "property.";

    private String messageId;
    private long timestamp;
    private String correlationId;
    private Destination replyTo;
    private Destination destination;
    private int deliveryMode = DeliveryMode.PERSISTENT;
    private boolean redelivered;
    private String type;
    private long expiration;
    private int priority = DEFAULT_PRIORITY;
    private final Map<String, Object> properties = new LinkedHashMap<String, Object>();
    private int characterSet = 1208;
    private String text;

    MQTextMessage() {
    }

    /** The message as stored on the queue, without its body. */
    MQTextMessage(Map<String, Object> headers, MQQueue queue) {
        byte[] id = (byte[]) headers.get(QueueFiles.MESSAGE_ID);
        messageId = id == null ? null : "ID:" + QueueFiles.hex(id);
        byte[] correlation = (byte[]) headers.get(QueueFiles.CORRELATION_ID);
        correlationId = headers.containsKey(CORRELATION_TEXT) ? (String) headers.get(CORRELATION_TEXT)
                : QueueFiles.isNone(correlation) ? null : "ID:" + QueueFiles.hex(correlation);
        String replyQueue = (String) headers.get(QueueFiles.REPLY_TO_QUEUE);
        if (replyQueue != null && replyQueue.trim().length() > 0) {
            String replyManager = (String) headers.get(QueueFiles.REPLY_TO_QMGR);
            replyTo = new MQQueue(replyManager == null || replyManager.trim().length() == 0 ? queue.queueManager
                    : replyManager, replyQueue.trim());
        }
        destination = queue;
        timestamp = number(headers.get(QueueFiles.PUT_TIME), 0L).longValue();
        priority = number(headers.get(QueueFiles.PRIORITY), DEFAULT_PRIORITY).intValue();
        deliveryMode = number(headers.get(QueueFiles.PERSISTENCE), DeliveryMode.PERSISTENT).intValue();
        expiration = number(headers.get(QueueFiles.EXPIRY), 0L).longValue();
        characterSet = number(headers.get(QueueFiles.CHARACTER_SET), 1208).intValue();
        type = (String) headers.get(TYPE);
        for (Map.Entry<String, Object> e : headers.entrySet()) {
            if (e.getKey().startsWith(PROPERTY)) {
                properties.put(e.getKey().substring(PROPERTY.length()), e.getValue());
            }
        }
    }

    private static Number number(Object value, Number ifMissing) {
        return value instanceof Number ? (Number) value : ifMissing;
    }

    void setBody(byte[] body) throws JMSException {
        try {
            text = new String(body, QueueFiles.charset(characterSet));
        } catch (UnsupportedEncodingException e) {
            throw new MessageFormatException(e.getMessage());
        }
    }

    /** The 24 bytes of an id written as "ID:" and 48 hex digits, else null. */
    static byte[] idBytes(String id) {
        if (id == null || !id.matches("ID:[0-9A-Fa-f]{48}")) {
            return null;
        }
        byte[] bytes = new byte[24];
        for (int i = 0; i < 24; i++) {
            bytes[i] = (byte) Integer.parseInt(id.substring(3 + 2 * i, 5 + 2 * i), 16);
        }
        return bytes;
    }

    /** The value of a header or property named in a message selector. */
    Object selectorValue(String identifier) {
        if ("JMSDeliveryMode".equals(identifier)) {
            return deliveryMode == DeliveryMode.PERSISTENT ? "PERSISTENT" : "NON_PERSISTENT";
        } else if ("JMSPriority".equals(identifier)) {
            return Integer.valueOf(priority);
        } else if ("JMSMessageID".equals(identifier)) {
            return messageId;
        } else if ("JMSTimestamp".equals(identifier)) {
            return Long.valueOf(timestamp);
        } else if ("JMSCorrelationID".equals(identifier)) {
            return correlationId;
        } else if ("JMSType".equals(identifier)) {
            return type;
        }
        return properties.get(identifier);
    }

    public String getText() {
        return text;
    }

    /**
     * Sets the body even on a received message, whereas JMS makes a received body read-only until
     * clearBody and throws MessageNotWriteableException.
     */
    public void setText(String text) {
        this.text = text;
    }

    public void clearBody() {
        text = null;
    }

    public String getJMSMessageID() {
        return messageId;
    }

    public void setJMSMessageID(String id) {
        messageId = id;
    }

    public long getJMSTimestamp() {
        return timestamp;
    }

    public void setJMSTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public byte[] getJMSCorrelationIDAsBytes() {
        byte[] id = idBytes(correlationId);
        return id != null || correlationId == null ? id : correlationId.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    public void setJMSCorrelationIDAsBytes(byte[] correlationId) {
        this.correlationId = correlationId == null ? null : "ID:" + QueueFiles.hex(correlationId);
    }

    public void setJMSCorrelationID(String correlationId) {
        this.correlationId = correlationId;
    }

    public String getJMSCorrelationID() {
        return correlationId;
    }

    public Destination getJMSReplyTo() {
        return replyTo;
    }

    public void setJMSReplyTo(Destination replyTo) {
        this.replyTo = replyTo;
    }

    public Destination getJMSDestination() {
        return destination;
    }

    public void setJMSDestination(Destination destination) {
        this.destination = destination;
    }

    public int getJMSDeliveryMode() {
        return deliveryMode;
    }

    public void setJMSDeliveryMode(int deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public boolean getJMSRedelivered() {
        return redelivered;
    }

    public void setJMSRedelivered(boolean redelivered) {
        this.redelivered = redelivered;
    }

    public String getJMSType() {
        return type;
    }

    public void setJMSType(String type) {
        this.type = type;
    }

    public long getJMSExpiration() {
        return expiration;
    }

    public void setJMSExpiration(long expiration) {
        this.expiration = expiration;
    }

    public int getJMSPriority() {
        return priority;
    }

    public void setJMSPriority(int priority) {
        this.priority = priority;
    }

    public void acknowledge() {
        // received messages are acknowledged as they are taken from the queue
    }

    public void clearProperties() {
        properties.clear();
    }

    public boolean propertyExists(String name) {
        return properties.containsKey(name);
    }

    public Enumeration getPropertyNames() {
        return Collections.enumeration(properties.keySet());
    }

    public Object getObjectProperty(String name) {
        return properties.get(name);
    }

    public String getStringProperty(String name) {
        Object value = properties.get(name);
        return value == null ? null : value.toString();
    }

    public boolean getBooleanProperty(String name) throws JMSException {
        Object value = properties.get(name);
        if (value == null || value instanceof String) {
            return Boolean.valueOf((String) value).booleanValue();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue();
        }
        throw notConvertible(name, "boolean");
    }

    public byte getByteProperty(String name) throws JMSException {
        return Byte.parseByte(integral(name, "byte", Byte.class));
    }

    public short getShortProperty(String name) throws JMSException {
        return Short.parseShort(integral(name, "short", Byte.class, Short.class));
    }

    public int getIntProperty(String name) throws JMSException {
        return Integer.parseInt(integral(name, "int", Byte.class, Short.class, Integer.class));
    }

    public long getLongProperty(String name) throws JMSException {
        return Long.parseLong(integral(name, "long", Byte.class, Short.class, Integer.class, Long.class));
    }

    public float getFloatProperty(String name) throws JMSException {
        String value = integral(name, "float", Float.class);
        if (value == null) {
            throw new NullPointerException("No property " + name);
        }
        return Float.parseFloat(value);
    }

    public double getDoubleProperty(String name) throws JMSException {
        String value = integral(name, "double", Float.class, Double.class);
        if (value == null) {
            throw new NullPointerException("No property " + name);
        }
        return Double.parseDouble(value);
    }

    /** The property as text when its type converts to the one asked for (strings always try). */
    private String integral(String name, String wanted, Class... convertible) throws JMSException {
        Object value = properties.get(name);
        if (value == null || value instanceof String) {
            return (String) value;
        }
        for (Class type : convertible) {
            if (type.isInstance(value)) {
                return value.toString();
            }
        }
        throw notConvertible(name, wanted);
    }

    private MessageFormatException notConvertible(String name, String wanted) {
        return new MessageFormatException("Property " + name + " cannot be read as " + wanted);
    }

    public void setBooleanProperty(String name, boolean value) throws JMSException {
        setObjectProperty(name, Boolean.valueOf(value));
    }

    public void setByteProperty(String name, byte value) throws JMSException {
        setObjectProperty(name, Byte.valueOf(value));
    }

    public void setShortProperty(String name, short value) throws JMSException {
        setObjectProperty(name, Short.valueOf(value));
    }

    public void setIntProperty(String name, int value) throws JMSException {
        setObjectProperty(name, Integer.valueOf(value));
    }

    public void setLongProperty(String name, long value) throws JMSException {
        setObjectProperty(name, Long.valueOf(value));
    }

    public void setFloatProperty(String name, float value) throws JMSException {
        setObjectProperty(name, Float.valueOf(value));
    }

    public void setDoubleProperty(String name, double value) throws JMSException {
        setObjectProperty(name, Double.valueOf(value));
    }

    public void setStringProperty(String name, String value) throws JMSException {
        setObjectProperty(name, value);
    }

    /**
     * Accepts values on received messages too, whereas JMS makes received properties read-only
     * until clearProperties and throws MessageNotWriteableException.
     */
    public void setObjectProperty(String name, Object value) throws JMSException {
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("A property name is required");
        }
        if (value != null && !(value instanceof String || value instanceof Boolean || value instanceof Number
                && value.getClass().getName().startsWith("java.lang."))) {
            throw new MessageFormatException("Property values must be strings, booleans or numbers: " + name);
        }
        properties.put(name, value);
    }

    public String toString() {
        return "TextMessage[" + messageId + ", correlation " + correlationId + "]: " + text;
    }
}
