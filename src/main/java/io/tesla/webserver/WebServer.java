/*
 * Describes an embeddable web server that can be started and stopped, reports its port and URL,
 * and is configured with SSL, users and roles, servlets, proxying, static resources and web-app
 * contexts.
 */
package io.tesla.webserver;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.servlet.Servlet;

public interface WebServer
{

    void stop()
        throws Exception;

    void start()
        throws Exception;

    int getPort();

    /**
     * Declared to throw MalformedURLException, so callers must handle the case where no valid URL
     * can be formed.
     */
    URL getUrl()
        throws MalformedURLException;

    void enableSsl( SSLContext sslContext );

    void addAuthentication( String role, String user );

    void addUser( String user, Object credential );

    void addServlet( Servlet servlet, String path );

    void addServlet( Servlet servlet, String path, String name );
    
    void addServlet( Servlet servlet, String path, String name, Map<String, String> initParams );

    void enableProxy();

    void addResourceContext( String path, String resourceBase )
        throws MalformedURLException, IOException;

    void addWebAppContext( String webAppConfigFile )
        throws MalformedURLException, IOException;

    void run()
        throws Exception;

}
