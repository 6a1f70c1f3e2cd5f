<%-- The page of the flow "cmsAdd" (integration.cms.ui.AddCMSPageCommand): the result of an upload to
     the content management system, and the upload form. --%>
<%@ include file="/utils/login.jsp.include" %>
<%! static String html(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); } %>
<html>
<head><title>Add content</title>
<script>
var showResultStringA = "<html><body>";
var showResultStringB = "</body></html>";
</script>
</head>
<body>
<h1>Add content</h1>
<p id="message"><%= request.getAttribute("retMesg") == null ? "" : request.getAttribute("retMesg") %></p>
<p>File: <%= html(request.getAttribute("displayName")) %>, reference: <%= html(request.getAttribute("contentReference")) %></p>
<form method="post" enctype="multipart/form-data" action="<%= request.getContextPath() %>/cmsAdd.wpc">
  <input type="hidden" name="doit" value="upload">
  <input type="hidden" name="form_element_handle" value="<%= html(request.getParameter("form_element_handle")) %>">
  <p>Content management system <input name="selectedCMS"></p>
  <p>File <input type="file" name="file"></p>
  <p><input type="submit" value="Upload"></p>
</form>
</body>
</html>
