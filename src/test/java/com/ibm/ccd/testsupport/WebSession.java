package com.ibm.ccd.testsupport;

import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/** A browser's session with the web application served by TestDatabase.startWebApp: its cookie kept from answer to answer. */
public class WebSession
{
    private final String base;
    private String cookie;

    public WebSession(String base)
    {
        this.base = base;
    }

    /** Sends the request (POST when a form is given, with its content type when one is given); the connection, answered. */
    public HttpURLConnection send(String path, String contentType, String form) throws Exception
    {
        HttpURLConnection http = (HttpURLConnection) new URL(base + path).openConnection();
        http.setInstanceFollowRedirects(false);
        if (cookie != null)
        {
            http.setRequestProperty("Cookie", cookie);
        }
        if (form != null)
        {
            http.setDoOutput(true);
            if (contentType != null)
            {
                http.setRequestProperty("Content-Type", contentType);
            }
            http.getOutputStream().write(form.getBytes("UTF-8"));
        }
        http.getResponseCode();
        if (http.getHeaderField("Set-Cookie") != null)
        {
            cookie = http.getHeaderField("Set-Cookie").split(";")[0];
        }
        return http;
    }

    /** A request that carries just these parameters, for a bean or view given the request of its form. */
    public static HttpServletRequest request(Map<String, String> params)
    {
        return (HttpServletRequest) Proxy.newProxyInstance(WebSession.class.getClassLoader(),
            new Class[] { HttpServletRequest.class },
            (proxy, method, args) -> method.getName().equals("getParameter") ? params.get(args[0]) : null);
    }

    /** The page answered. */
    public static String body(HttpURLConnection http) throws Exception
    {
        return new String((http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()).readAllBytes(), "UTF-8");
    }
}
