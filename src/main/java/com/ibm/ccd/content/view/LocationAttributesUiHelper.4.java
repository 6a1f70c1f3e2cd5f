package com.ibm.ccd.content.view;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

public class LocationAttributesUiHelper {

	/**
	 * JspWriter wrapper that counts the characters written through it.
	 */
	public static class CountingJspWriter extends JspWriter {
		private JspWriter out;
		/**
		 * Total chars passed to the write methods. It is never reset, and clear() and
		 * clearBuffer() leave it unchanged, so it can exceed what reaches the client.
		 */
		private int cnt;
		
		@Override
		public void clear() throws IOException {
			out.clear();
		}

		@Override
		public void clearBuffer() throws IOException {
			out.clearBuffer();
		}

		@Override
		public void flush() throws IOException {
			out.flush();
		}

		@Override
		public void close() throws IOException {
			out.close();
		}

		@Override
		public int getBufferSize() {
			return out.getBufferSize();
		}

		@Override
		public int getRemaining() {
			return out.getRemaining();
		}

		@Override
		public boolean isAutoFlush() {
			return out.isAutoFlush();
		}

		@Override
		public void write(int c) throws IOException {
			cnt++;
			out.write(c);
		}

		@Override
		public void write(char[] cbuf) throws IOException {
			// Only length is added, so the count is in chars (UTF-16 code units), not bytes. A
			// null array throws before anything is counted or written.
			cnt += cbuf.length;
			out.write(cbuf);
		}

		@Override
		public void write(char[] cbuf, int off, int len) throws IOException {
			cnt += len;
			out.write(cbuf, off, len);
		}

		@Override
		public void write(String str) throws IOException {
			cnt += str.length();
			out.write(str);
		}

		@Override
		public void write(String str, int off, int len) throws IOException {
			// Counts len rather than str.length(), so only the written slice is tallied; off is
			// not checked here.
			cnt += len;
			out.write(str, off, len);
		}
	}

	public LocationAttributesUiHelper() {
	}

	public static void mainRenderer(Writer writer, HttpServletRequest request) {
	}

	public static void renderNode(Writer out, EntryNode en, Info info) throws IOException, AustinException {
		renderNode(out, en, info, true);
	}
	
	/**
	 * A null node renders nothing and leaves out untouched.
	 */
	public static void renderNode(Writer out, EntryNode en, Info info, boolean showHeader) throws IOException, AustinException {
		List leaves = new ArrayList();
		// Both lists start empty on every call, so nothing carries over between renders.
		List toDo = new ArrayList();
		if (en != null) {
			// Sort the node's children into leaves and groups, then render them.
			filterEntryNode(out, en, leaves, toDo, info, true);
			renderEntryNodes(out, en, leaves, toDo, info, showHeader);
		}
	}

}
