/*
 * Starts a server on a free port, serves the working directory through DefaultServlet, and checks
 * that pom.xml's first line is "<project>".
 */
package io.tesla.webserver;

import java.net.URL;
import java.util.*;

import org.eclipse.jetty.servlet.*;

public class JettyWebServerTest
{

    public void testServlet()
        throws Exception
    {
        WebServer server = new JettyWebServer( 0 );
        server.addServlet( new DefaultServlet(), "/", "files", Collections.singletonMap( "resourceBase", "." ) );
        server.start();
        assert new Scanner( new URL( server.getUrl(), "pom.xml" ).openStream() ).nextLine().equals( "<project>" );
        server.stop();
    }

}
