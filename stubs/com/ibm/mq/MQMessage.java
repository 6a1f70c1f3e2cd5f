/*
 * Stand-in for a message of the message-queue client library, which no registry serves: the
 * descriptor fields the callers use and a body buffer with a read/write cursor. Text is encoded
 * in the coded character set given by characterSet (1208 = UTF-8, 819 = ISO-8859-1, 1200 =
 * UTF-16, other numbers as the JDK's "Cp" charsets); writeUTF/readUTF use a two-byte length
 * followed by UTF-8, as java.io.DataOutput does.
 */
package com.ibm.mq;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Arrays;

public class MQMessage {

    public byte[] messageId = new byte[24];
    public byte[] correlationId = new byte[24];
    public String replyToQueueName = "";
    public String replyToQueueManagerName = "";
    public String format = "        ";
    public int characterSet = 1208;
    /** 8 = datagram, 1 = request, 2 = reply. */
    public int messageType = 8;
    public int feedback;

    private byte[] data = new byte[0];
    private int length;
    private int position;

    public void writeString(String text) throws IOException {
        write(text.getBytes(charset()));
    }

    public void writeUTF(String text) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new DataOutputStream(bytes).writeUTF(text);
        write(bytes.toByteArray());
    }

    public String readUTF() throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data, position, length - position));
        String text = in.readUTF();
        position = length - in.available();
        return text;
    }

    public String readStringOfByteLength(int byteCount) throws IOException {
        if (byteCount < 0 || position + byteCount > length) {
            throw new EOFException("Only " + (length - position) + " bytes left in the message");
        }
        String text = new String(data, position, byteCount, charset());
        position += byteCount;
        return text;
    }

    public void seek(int offset) throws EOFException {
        if (offset < 0 || offset > length) {
            throw new EOFException("Offset " + offset + " is outside the message of " + length + " bytes");
        }
        position = offset;
    }

    public int getMessageLength() {
        return length;
    }

    /**
     * Always the same as getMessageLength in this stub, as no get truncates; in MQ it counts the
     * whole message on the queue even when a truncated get held less.
     */
    public int getTotalMessageLength() {
        return length;
    }

    private void write(byte[] bytes) {
        int end = position + bytes.length;
        if (end > data.length) {
            data = Arrays.copyOf(data, Math.max(end, data.length * 2));
        }
        System.arraycopy(bytes, 0, data, position, bytes.length);
        position = end;
        length = Math.max(length, end);
    }

    private Charset charset() throws UnsupportedEncodingException {
        return QueueFiles.charset(characterSet);
    }

    /** The body as stored by a put. */
    byte[] body() {
        return Arrays.copyOf(data, length);
    }

    /** Replaces the body with one that was got, with the cursor at its start. */
    void setBody(byte[] body) {
        data = body;
        length = body.length;
        position = 0;
    }
}
