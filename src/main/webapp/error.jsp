<%-- The flows' global-error: the failure of the request and its causes. --%>
<%@ page isErrorPage="true" %>
<html>
<head><title>Error</title></head>
<body>
<h1>Error</h1>
<ul>
<% for (Throwable t = exception; t != null; t = t.getCause()) { %>
  <li><%= String.valueOf(t).replace("&", "&amp;").replace("<", "&lt;") %></li>
<% } %>
</ul>
<p><a href="<%= request.getContextPath() %>/home.wpc">Home</a></p>
</body>
</html>
