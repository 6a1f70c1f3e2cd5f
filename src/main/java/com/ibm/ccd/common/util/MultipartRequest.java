package com.ibm.ccd.common.util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * Wraps a multipart/form-data request: the whole body is read when the object is built, each
 * uploaded file is written into the save directory, and the form fields become the parameters of
 * this request.
 */
public class MultipartRequest extends HttpServletRequestWrapper
{
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " +
                                           "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
                                           "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /** form field name to Vector of its String values, in the order they came */
    private Hashtable m_parameters = new Hashtable();

    /** file field name to UploadedFile */
    private Hashtable m_files = new Hashtable();

    private String m_sSaveDirectory;

    private boolean m_bUniqueFileNames;

    /**
     * Reads the request body and saves its files.
     *
     * @param request the multipart/form-data request
     * @param saveDirectory the directory the uploaded files are written into
     * @param bUniqueFileNames true to store each file under a new unique name that keeps the
     *        uploaded name as its end, so uploads of the same name do not overwrite each other;
     *        false to store it under the uploaded name
     * @exception IOException if the request is not multipart/form-data, the directory cannot be
     *            written, or the body cannot be read
     */
    public MultipartRequest(HttpServletRequest request, String saveDirectory, boolean bUniqueFileNames)
        throws IOException
    {
        // The null check comes before new File, which would throw NullPointerException on a null
        // path.
        super(request);
        if (saveDirectory == null)
        {
            throw new IllegalArgumentException("saveDirectory cannot be null");
        }
        File dir = new File(saveDirectory);
        if (!dir.isDirectory())
        {
            throw new IOException("Not a directory: " + saveDirectory);
        }
        if (!dir.canWrite())
        {
            throw new IOException("Not writable: " + saveDirectory);
        }
        m_sSaveDirectory = saveDirectory;
        m_bUniqueFileNames = bUniqueFileNames;
        // Parsing writes files, so the directory and the naming flag must be set before it.
        readRequest(request);
    }

    /**
     * Only fields of the multipart body are listed; parameters of the wrapped request are not.
     */
    public Enumeration getParameterNames()
    {
        return m_parameters.keys();
    }

    /**
     * @return the first value of the form field, or null if there is no such field
     */
    public String getParameter(String name)
    {
        Vector values = (Vector) m_parameters.get(name);
        if (values == null || values.size() == 0)
        {
            return null;
        }
        return (String) values.elementAt(0);
    }

    /**
     * Values come in the order they were sent; null when the field is absent.
     */
    public String[] getParameterValues(String name)
    {
        Vector values = (Vector) m_parameters.get(name);
        if (values == null || values.size() == 0)
        {
            return null;
        }
        String[] result = new String[values.size()];
        values.copyInto(result);
        return result;
    }

    /**
     * @return the names of the file fields, including those sent with no file
     */
    public Enumeration getFileNames()
    {
        // Hashtable keys come in no particular order.
        return m_files.keys();
    }

    /**
     * @return the name the file was written under in the save directory, or null if no file was
     *         sent in that field
     */
    public String getFilesystemName(String name)
    {
        UploadedFile file = (UploadedFile) m_files.get(name);
        return (file == null) ? null : file.getFilesystemName();
    }

    /**
     * @return the file name the uploader gave, without its directories, or null
     */
    public String getDisplayFileName(String name)
    {
        UploadedFile file = (UploadedFile) m_files.get(name);
        return (file == null) ? null : file.getDisplayFileName();
    }

    /**
     * The Content-Type of the part, or "text/plain" if the part had none.
     */
    public String getContentType(String name)
    {
        UploadedFile file = (UploadedFile) m_files.get(name);
        return (file == null) ? null : file.getContentType();
    }

    /**
     * @return the file written in the save directory, or null if no file was sent in that field
     */
    public File getFile(String name)
    {
        UploadedFile file = (UploadedFile) m_files.get(name);
        return (file == null) ? null : file.getFile();
    }

    private void readRequest(HttpServletRequest request) throws IOException
    {
        String type = request.getContentType();
        // The media type is compared in lower case because it is case-insensitive.
        if (type == null || !type.toLowerCase().startsWith("multipart/form-data"))
        {
            throw new IOException("Posted content type isn't multipart/form-data");
        }
        String boundary = extractBoundary(type);
        if (boundary == null)
        {
            throw new IOException("Separation boundary was not specified");
        }

        MultipartInputStreamHandler in =
            new MultipartInputStreamHandler(request.getInputStream(), request.getContentLength());

        String line = in.readLine();
        if (line == null)
        {
            throw new IOException("Corrupt form data: premature ending");
        }
        // Nothing may come before the first boundary line.
        if (!line.startsWith(boundary))
        {
            throw new IOException("Corrupt form data: no leading boundary");
        }

        // A body holding only the closing boundary, such as "--abc--" for boundary "--abc", has no
        // parts.
        boolean done = line.startsWith(boundary + "--");
        while (!done)
        {
            done = readNextPart(in, boundary);
        }
    }

    /**
     * Reads one part, up to and including the boundary line that ends it.
     *
     * @return true if that was the last part
     */
    private boolean readNextPart(MultipartInputStreamHandler in, String boundary) throws IOException
    {
        String line = in.readLine();
        if (line == null || line.length() == 0)
        {
            // the body has ended, or the closing boundary was already read
            return true;
        }

        String[] dispInfo = extractDispositionInfo(line);
        String name = dispInfo[1];
        String filename = dispInfo[2];

        String contentType = "text/plain";
        line = in.readLine();
        if (line == null)
        {
            return true;
        }
        // Content-Type is recognized only as the line right after Content-Disposition; any other
        // headers are skipped by the loop below.
        if (line.toLowerCase().startsWith("content-type"))
        {
            // The value after the first colon, trimmed: "Content-Type: image/png" gives
            // "image/png".
            contentType = line.substring(line.indexOf(':') + 1).trim();
            line = in.readLine();
        }
        // the headers end with an empty line
        while (line != null && line.length() > 0)
        {
            line = in.readLine();
        }
        if (line == null)
        {
            return true;
        }

        if (filename == null)
        {
            // a form field: its value is every line up to the boundary
            StringBuffer sbValue = new StringBuffer();
            boolean bFirst = true;
            // Lines are joined with CRLF and the CRLF before the boundary is dropped: lines "a"
            // and "b" give "a\r\nb".
            while ((line = in.readLine()) != null && !line.startsWith(boundary))
            {
                if (!bFirst)
                {
                    sbValue.append("\r\n");
                }
                sbValue.append(line);
                bFirst = false;
            }
            // A name sent more than once collects all its values in one Vector.
            Vector values = (Vector) m_parameters.get(name);
            if (values == null)
            {
                values = new Vector();
                m_parameters.put(name, values);
            }
            values.addElement(sbValue.toString());
            // True on the closing boundary, or when the body ended without one.
            return (line == null) || line.startsWith(boundary + "--");
        }

        if (filename.length() == 0)
        {
            // a file field sent with no file: its content is empty, nothing is written
            m_files.put(name, new UploadedFile(null, null, null, contentType));
            return readUntilBoundary(in, boundary, null);
        }

        String fileSystemName = filename;
        File file;
        if (m_bUniqueFileNames)
        {
            // createTempFile makes a new empty file with a fresh name such as
            // "upload<digits>_report.pdf", so earlier uploads of the same name stay.
            file = File.createTempFile("upload", "_" + filename, new File(m_sSaveDirectory));
            fileSystemName = file.getName();
        }
        else
        {
            // An existing file of the same name is overwritten.
            file = new File(m_sSaveDirectory + "/" + filename);
        }
        OutputStream out = new BufferedOutputStream(new FileOutputStream(file), 8192);
        boolean bLast;
        try
        {
            bLast = readUntilBoundary(in, boundary, out);
        }
        finally
        {
            // The stream is closed even if reading fails; the partly written file is left in
            // place.
            out.close();
        }
        // The file is recorded only after all of its bytes were written.
        m_files.put(name, new UploadedFile(m_sSaveDirectory, fileSystemName, filename, contentType));
        return bLast;
    }

    /**
     * Copies the bytes of a file part to out, if not null, up to the boundary line. The CRLF just
     * before the boundary belongs to the boundary, so it is not written.
     *
     * @return true if the boundary read was the closing one
     */
    private boolean readUntilBoundary(MultipartInputStreamHandler in, String boundary, OutputStream out)
        throws IOException
    {
        byte[] bbuf = new byte[8192];
        // ISO-8859-1 maps each char to one byte, so the boundary can be matched byte for byte.
        byte[] bBoundary = boundary.getBytes("ISO-8859-1");
        boolean bPendingCRLF = false;
        int result;
        while ((result = in.readLine(bbuf, 0, bbuf.length)) != -1)
        {
            if (startsWith(bbuf, result, bBoundary))
            {
                // the boundary is followed by "--" on the closing one
                return result >= bBoundary.length + 2
                    && bbuf[bBoundary.length] == '-' && bbuf[bBoundary.length + 1] == '-';
            }
            if (out != null)
            {
                // A line's CRLF is held back until the next line shows that no boundary follows
                // it.
                if (bPendingCRLF)
                {
                    out.write('\r');
                    out.write('\n');
                }
                // For a line "ab\r\n", "ab" is written now and the CRLF only if another content
                // line comes.
                bPendingCRLF = (result >= 2 && bbuf[result - 2] == '\r' && bbuf[result - 1] == '\n');
                out.write(bbuf, 0, bPendingCRLF ? result - 2 : result);
            }
        }
        // A body that ends with no boundary is treated as the last part.
        return true;
    }

    /**
     * True if the first len bytes of buf begin with prefix.
     */
    private static boolean startsWith(byte[] buf, int len, byte[] prefix)
    {
        if (len < prefix.length)
        {
            return false;
        }
        for (int i = 0; i < prefix.length; i++)
        {
            if (buf[i] != prefix[i])
            {
                return false;
            }
        }
        return true;
    }

    /**
     * @return "--" and the boundary given in the content type, which is how each part starts
     */
    private static String extractBoundary(String contentType)
    {
        // 9 is the length of "boundary="; the last occurrence is used.
        int index = contentType.lastIndexOf("boundary=");
        if (index == -1)
        {
            return null;
        }
        String boundary = contentType.substring(index + 9);
        int end = boundary.indexOf(';');
        if (end != -1)
        {
            boundary = boundary.substring(0, end);
        }
        boundary = boundary.trim();
        // A quoted boundary loses its quotes: boundary="abc" gives "--abc".
        if (boundary.length() > 1 && boundary.charAt(0) == '"' && boundary.endsWith("\""))
        {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        return "--" + boundary;
    }

    /**
     * Reads the Content-Disposition header line of a part.
     *
     * @return the disposition, the field name and the file name without its directories; the file
     *         name is null for a form field and "" for a file field sent with no file
     */
    private static String[] extractDispositionInfo(String line) throws IOException
    {
        String[] retval = new String[3];
        String lowerLine = line.toLowerCase();

        // Searched in lower case, since header names are case-insensitive; 21 is the length of
        // "content-disposition: ".
        int start = lowerLine.indexOf("content-disposition: ");
        int end = lowerLine.indexOf(";");
        if (start == -1 || end == -1)
        {
            throw new IOException("Content disposition corrupt: " + line);
        }
        String disposition = lowerLine.substring(start + 21, end);
        if (!disposition.equals("form-data"))
        {
            throw new IOException("Invalid content disposition: " + disposition);
        }

        // 6 is the length of name=" and the search starts after the first ';'; the name is cut
        // from the original line to keep its case.
        start = lowerLine.indexOf("name=\"", end);
        end = lowerLine.indexOf("\"", start + 6);
        if (start == -1 || end == -1)
        {
            throw new IOException("Content disposition corrupt: " + line);
        }
        String name = line.substring(start + 6, end);

        String filename = null;
        // end + 2 steps past the closing quote of the name; 10 is the length of filename=".
        start = lowerLine.indexOf("filename=\"", end + 2);
        end = lowerLine.indexOf("\"", start + 10);
        // Without a filename attribute the part is a form field and filename stays null.
        if (start != -1 && end != -1)
        {
            filename = line.substring(start + 10, end);
            // browsers may send the whole client path: keep the name after the last separator
            int slash = Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\'));
            if (slash > -1)
            {
                // "C:\docs\a.txt" gives "a.txt", and "/tmp/a.txt" gives "a.txt".
                filename = filename.substring(slash + 1);
            }
        }

        retval[0] = disposition;
        retval[1] = name;
        retval[2] = filename;
        return retval;
    }
}
