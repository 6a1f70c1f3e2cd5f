/*
 * Reads a multipart request body line by line from a servlet input stream, never reading past a
 * declared total byte count. The string readLine fills a shared 8192-byte buffer through the
 * byte-level readLine and joins the chunks until a read returns less than a full buffer. It then
 * decodes the bytes with Const.CHARSET_VALUE and cuts the line ending. The byte-level readLine
 * keeps the running total totalRead, clamps every read to what remains of totalExpected, and
 * reports -1 once that total is reached. When tracing is enabled, each method reports its entry,
 * return and exceptions to the tracing aspects.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.io.IOException;

import javax.servlet.ServletInputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MultipartInputStreamHandler {
    /**
     * Source stream. Reads go through readLine(byte[], int, int) so that totalRead stays accurate.
     */
    ServletInputStream in;
    /**
     * Total number of bytes the handler may consume. Once totalRead reaches it, reads report end
     * of input even if the stream holds more.
     */
    int totalExpected;
    int totalRead;
    /**
     * Scratch buffer reused by every readLine() call on this instance.
     */
    byte[] buf;
    private static final JoinPoint.StaticPart CONSTRUCTOR_JP;
    private static final JoinPoint.StaticPart READ_LINE_JP;
    private static final JoinPoint.StaticPart READ_LINE_BYTES_JP;

    static {
        Factory factory = new Factory("MultipartRequest.java", MultipartInputStreamHandler.class);
        CONSTRUCTOR_JP = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.util.MultipartInputStreamHandler", "javax.servlet.ServletInputStream:int:", "in:totalExpected:", ""), 1018);
        READ_LINE_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readLine", "com.ibm.ccd.common.util.MultipartInputStreamHandler", "", "", "java.io.IOException:", "java.lang.String"), 1037);
        READ_LINE_BYTES_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readLine", "com.ibm.ccd.common.util.MultipartInputStreamHandler", "[B:int:int:", "b:off:len:", "java.io.IOException:", "int"), 1084);
    }

    public MultipartInputStreamHandler(ServletInputStream in, int totalExpected) {
        // These copies of the arguments are used only by the entry trace below.
        ServletInputStream servletInputStream = in;
        int i = totalExpected;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(CONSTRUCTOR_JP, this, this, servletInputStream, Conversions.intObject(i)));
        }
        this.totalRead = 0;
        this.buf = new byte[8192];
        this.in = in;
        this.totalExpected = totalExpected;
    }

    /**
     * Returns the next line without its last two characters, or null once no bytes could be read.
     * Example: a full 8192-byte first read followed by a 10-byte read makes the loop run twice,
     * and the 8202 decoded bytes are cut by 2.
     */
    public String readLine() throws IOException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(READ_LINE_JP, this, this));
                }
                StringBuffer sbuf = new StringBuffer();
                int result;
                do {
                    // A read that fills the whole buffer may have stopped mid-line, so the loop
                    // continues. A shorter read, or -1, ends it.
                    result = readLine(this.buf, 0, this.buf.length);
                    if (result != -1) {
                        sbuf.append(new String(this.buf, 0, result, Const.CHARSET_VALUE));
                    }
                } while (result == this.buf.length);
                String line;
                // The buffer is empty only when the first read returned -1 or 0, and that is how
                // callers see the end of input as null.
                if (sbuf.length() == 0) {
                    line = null;
                } else {
                    // drop the trailing CRLF
                    sbuf.setLength(sbuf.length() - 2);
                    line = sbuf.toString();
                }
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(line, READ_LINE_JP);
                }
                return line;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, READ_LINE_JP);
                }
                throw e;
            }
        } catch (Exception e) {
            // Runs for every exception whatever the tracing switch says, after the inner handler
            // has already reported it, then rethrows it unchanged.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Reads up to len bytes into b at off, stopping after a newline, and returns the count or -1.
     * It never asks the stream for more than totalExpected - totalRead bytes.
     */
    public int readLine(byte[] b, int off, int len) throws IOException {
        byte[] bArr = b;
        int i = off;
        int i2 = len;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(READ_LINE_BYTES_JP, this, this, new Object[]{bArr, Conversions.intObject(i), Conversions.intObject(i2)}));
                }
                int count;
                if (this.totalRead >= this.totalExpected) {
                    count = -1;
                } else {
                    // Clamps the request to the remaining budget. With totalExpected 100,
                    // totalRead 95 and len 8192, only 5 bytes are requested, so no byte past
                    // totalExpected is consumed.
                    if (len > this.totalExpected - this.totalRead) {
                        len = this.totalExpected - this.totalRead;
                    }
                    int result = this.in.readLine(b, off, len);
                    // Only positive counts advance totalRead, so a -1 from the stream is passed on
                    // without changing the total.
                    if (result > 0) {
                        this.totalRead += result;
                    }
                    count = result;
                }
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(count), READ_LINE_BYTES_JP);
                }
                return count;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, READ_LINE_BYTES_JP);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }
}
