/*
 * Runs an embedded Jetty server whose servlets all sit in one root context created with the
 * server. Every addServlet overload funnels into the four-argument form, which wraps the servlet
 * in a named holder carrying its init parameters. The port and URL are read back from the server
 * itself.
 */
package io.tesla.webserver;

import java.net.*;
import java.util.*;

import javax.net.ssl.SSLContext;
import javax.servlet.Servlet;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.*;

public class JettyWebServer extends Server implements WebServer
{

    /**
     * Passing this server as parent attaches the context to it, so servlets added later are served
     * under "/".
     */
    private final ServletContextHandler servlets = new ServletContextHandler( this, "/" );

    public JettyWebServer( int port )
    {
        super( port );
    }

    public int getPort()
    {
        // With port 0 the system-chosen port appears here only once the server has started.
        return getURI().getPort();
    }

    public URL getUrl()
        throws MalformedURLException
    {
        // The host is always localhost, whatever address the connector binds.
        return new URL( "http", "localhost", getPort(), "/" );
    }

    public void enableSsl( SSLContext sslContext )
    {
    }

    public void addAuthentication( String role, String user )
    {
    }

    public void addUser( String user, Object credential )
    {
    }

    public void addServlet( Servlet servlet, String path )
    {
        addServlet( servlet, path, null );
    }

    public void addServlet( Servlet servlet, String path, String name )
    {
        // Init parameters default to an empty map.
        addServlet( servlet, path, name, new HashMap<>() );
    }

    public void addServlet( Servlet servlet, String path, String name, Map<String, String> initParams )
    {
        ServletHolder holder = new ServletHolder( name, servlet );
        holder.setInitParameters( initParams );
        servlets.addServlet( holder, path );
    }

    public void enableProxy()
    {
    }

    public void addResourceContext( String path, String resourceBase )
    {
    }

    public void addWebAppContext( String webAppConfigFile )
    {
    }

    public void run()
        throws Exception
    {
        start();
        // Blocks the caller until the server stops.
        join();
    }

}
